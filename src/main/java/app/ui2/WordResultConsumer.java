/*
 * Forwards the sortMode of each TaskResult it receives to the Word fragment's sortFiles; any other
 * object type fails the cast with ClassCastException.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import events.TaskResult;
import io.reactivex.functions.Consumer;

public final class WordResultConsumer implements Consumer<Object> {
    public final Filled_WordFragment fragment;

    public WordResultConsumer(Filled_WordFragment filled_WordFragment) {
        this.fragment = filled_WordFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.sortFiles(((TaskResult) obj).sortMode);
    }
}
