/*
 * Seek bar listener for the beauty editor that calls applyBeauty on the activity only when a touch
 * on the slider ends, so moving the thumb runs no processing until release.
 */
package edit.listeners;

import android.widget.SeekBar;

import com.velvatra.filego.Ui.Edit.Filled_EditBeautyActivity;

public final class BeautySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Filled_EditBeautyActivity activity;

    public BeautySeekBarListener(Filled_EditBeautyActivity filled_EditBeautyActivity) {
        this.activity = filled_EditBeautyActivity;
    }

    /**
     * Progress values reported during the drag are ignored here.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.applyBeauty();
    }
}
