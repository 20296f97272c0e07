package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import events.TaskResult;

public final class WordResultConsumer implements cd.b_2 {
    public final Filled_WordFragment fragment;

    public WordResultConsumer(Filled_WordFragment filled_WordFragment) {
        this.fragment = filled_WordFragment;
    }

    @Override
    public final void a_6(Object obj) {
        // obj must be a TaskResult. Its sortMode is passed to sortItems unchanged.
        this.fragment.sortFiles(((TaskResult) obj).sortMode);
    }
}
