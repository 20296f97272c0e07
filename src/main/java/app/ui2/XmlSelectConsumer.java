/*
 * Forwards the sortMode carried by a TaskResult event to the XML fragment's sortFiles, so the
 * fragment re-sorts each time such an event arrives.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import events.TaskResult;

// Xml Select Consumer
public final class XmlSelectConsumer implements callbacks2.Observer {
    public final Filled_XmlFragment fragment;

    public XmlSelectConsumer(Filled_XmlFragment filled_XmlFragment) {
        this.fragment = filled_XmlFragment;
    }

    public final void accept(Object obj) {
        TaskResult s = (TaskResult) obj;
        this.fragment.sortFiles(s.sortMode);
    }
}
