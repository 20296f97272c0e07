package imaging;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target whose subclasses take the loaded resource alone, with no transition. */
public abstract class ImageTarget<T> extends CustomTarget<T> {

    public abstract void onResourceReady(Object resource);

    /**
     * final, so subclasses never see the transition and get the resource alone.
     */
    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        // The cast to Object calls the abstract one-argument method.
        onResourceReady((Object) resource);
    }
}
