/*
 * Consumer that re-sorts the Excel fragment's files using the sort mode carried by each TaskResult
 * event.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.TaskResult;
import io.reactivex.functions.Consumer;

public final class ExcelPathConsumer implements Consumer<Object> {
  public final Filled_ExcelFragment fragment;

  public ExcelPathConsumer(Filled_ExcelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object event) {

    // Any event that is not a TaskResult throws ClassCastException.
    TaskResult result = (TaskResult) event;
    fragment.sortFiles(result.sortMode);
  }
}
