/*
 * Builds the Word tab, limited to .doc and .docx in both constructors. onCreate subscribes one
 * consumer per event type, and the overrides return Word-specific scanning, binding, dialog, menu
 * and completion objects, each built with this fragment so they share its state. These are the
 * same hooks the Excel, Xml and all-documents tabs implement, each with its own classes.
 */
package com.velvatra.filego.FramgmentPro;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.io.File;
import java.util.ArrayList;

import app.ui2.CompressCompleteRunnable;
import app.ui2.WordDeleteRefresher;
import app.ui2.WordEventHandler;
import app.ui2.WordFavouriteConsumer;
import app.ui2.WordFileRenameListener;
import app.ui2.WordFileScanTask;
import app.ui2.WordMenuItemClickListener;
import app.ui2.WordPermissionRetryListener;
import app.ui2.WordResultConsumer;
import app.ui2.WordScanResultHandler;
import app.ui2.WordSelectionHandler;
import app.ui2.WordSelectionHandler2;
import app.ui2.WordSelectionResetHandler;
import app.ui2.ZipNameConfirmListener;
import events.CategoryPaths;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import events.FileEvent;
import events.FileRenameEvent;
import events.SelectAllEvent;
import events.TaskResult;
import events.TypeSelected;

/** The "Word" tab: the files ending in one of extensions. */
public class Filled_WordFragment extends DocumentTabFragment {

    /**
     * The public no-argument constructor is what Android calls to recreate the fragment, so
     * extensions is set here too.
     */
    public Filled_WordFragment() {
        extensions = new String[]{".doc", ".docx"};
    }

    public Filled_WordFragment(Filled_DocumentActivity activity) {
        super(activity);
        extensions = new String[]{".doc", ".docx"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same eight event classes as the other document tabs, each routed to one Word
        // consumer; FileRenameEvent is also the event the APK screen posts after a rename.
        super.onCreate(savedInstanceState);
        subscribe(TypeSelected.class, new WordSelectionResetHandler(this));
        subscribe(SelectAllEvent.class, new WordSelectionHandler2(this));
        subscribe(FileEvent.class, new WordScanResultHandler(this));
        subscribe(CategoryPaths.class, new WordEventHandler(this));
        subscribe(FileRenameEvent.class, new WordFileRenameListener(this));
        subscribe(TaskResult.class, new WordResultConsumer(this));
        subscribe(CategoryToggle.class, new WordFavouriteConsumer(this));
        subscribe(FavouriteChangeEvent.class, new WordSelectionHandler(this));
    }


    @Override
    public Runnable loader() {
        // Loading uses WordFileScanTask, with a new instance per call.
        return new WordFileScanTask(this);
    }

    @Override
    public void bind(View view) {
        new Filled_WordFragment_ViewBinding(this, view);
    }

    @Override
    public View.OnClickListener zipNameListener(AppCompatEditText editText, Dialog dialog) {
        // Receives the name field and the dialog it belongs to, along with this fragment.
        return new ZipNameConfirmListener(this, editText, dialog);
    }

    @Override
    public View.OnClickListener deleteListener(Dialog dialog) {
        return new WordPermissionRetryListener(this, dialog);
    }

    @Override
    public PopupMenu.OnMenuItemClickListener menuListener() {
        return new WordMenuItemClickListener(this);
    }

    @Override
    public Runnable deleteDone(ArrayList<String> deleted) {
        // The list of deleted paths is passed through unchanged.
        return new WordDeleteRefresher(this, deleted);
    }

    @Override
    public Runnable compressDone(String zipPath, File source, File tempFolder) {
        // Returns a runnable bound to this tab that gets the zip path, the source and the
        // temporary folder as given.
        return new CompressCompleteRunnable(this, zipPath, source, tempFolder);
    }
}
