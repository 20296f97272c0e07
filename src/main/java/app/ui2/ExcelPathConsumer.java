package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.TaskResult;

public final class ExcelPathConsumer implements cd.b_2 {
  public final Filled_ExcelFragment fragment;

  public ExcelPathConsumer(Filled_ExcelFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Re-sorts the Excel list in the sort order the TaskResult carries.
   */
  @Override
  public final void a_6(Object event) {

    TaskResult result = (TaskResult) event;
    fragment.sortFiles(result.sortMode);
  }
}
