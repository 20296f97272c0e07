/*
 * Builds the Excel tab on DocumentTabFragment. Both constructors fix its four spreadsheet
 * extensions, onCreate subscribes one consumer per event type, and the overrides return the tab's
 * own loader, view binding, dialog and menu listeners and completion runnables. Every object
 * handed out is built around this fragment, which is how it reaches the tab's list and views.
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

import app.ui2.CompressResultTask;
import app.ui2.ExcelDeleteCompleteRunnable;
import app.ui2.ExcelFavouriteHandler;
import app.ui2.ExcelFileScanConsumer;
import app.ui2.ExcelPathConsumer;
import app.ui2.ExcelRefreshListener;
import app.ui2.ExcelRenameHandler;
import app.ui2.ExcelSelectionConsumer;
import app.ui2.ExcelSelectionHandler;
import app.ui2.FavoritesSyncListener;
import app.ui2.FileMenuItemClickListener;
import app.ui2.LoadMediaFilesRunnable;
import app.ui2.ManagerPermissionClickListener;
import app.ui2.ZipNameConfirmListener2;
import events.CategoryPaths;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import events.FileEvent;
import events.FileRenameEvent;
import events.SelectAllEvent;
import events.TaskResult;
import events.TypeSelected;

/** The "Excel" tab: the files ending in one of extensions. */
public class Filled_ExcelFragment extends DocumentTabFragment {

    /**
     * Android recreates the fragment through this public no-argument constructor, so extensions is
     * assigned here as well.
     */
    public Filled_ExcelFragment() {
        extensions = new String[]{".xls", ".xlsx", ".xlc", ".xld"};
    }

    public Filled_ExcelFragment(Filled_DocumentActivity activity) {
        super(activity);
        extensions = new String[]{".xls", ".xlsx", ".xlc", ".xld"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each event class is paired with one Excel consumer; the same eight classes are
        // subscribed by the other document tabs.
        super.onCreate(savedInstanceState);
        subscribe(TypeSelected.class, new ExcelSelectionHandler(this));
        subscribe(SelectAllEvent.class, new ExcelSelectionConsumer(this));
        subscribe(FileEvent.class, new ExcelFileScanConsumer(this));
        subscribe(CategoryPaths.class, new ExcelRefreshListener(this));
        subscribe(FileRenameEvent.class, new ExcelRenameHandler(this));
        subscribe(TaskResult.class, new ExcelPathConsumer(this));
        subscribe(CategoryToggle.class, new ExcelFavouriteHandler(this));
        subscribe(FavouriteChangeEvent.class, new FavoritesSyncListener(this));
    }


    @Override
    public Runnable loader() {
        // Returns a fresh LoadMediaFilesRunnable for this tab on each call; the all-documents tab
        // uses LoadMediaFilesRunnable2.
        return new LoadMediaFilesRunnable(this);
    }

    @Override
    public void bind(View view) {
        new Filled_ExcelFragment_ViewBinding(this, view);
    }

    @Override
    public View.OnClickListener zipNameListener(AppCompatEditText editText, Dialog dialog) {
        return new ZipNameConfirmListener2(this, editText, dialog);
    }

    @Override
    public View.OnClickListener deleteListener(Dialog dialog) {
        // The delete dialog's confirm listener is ManagerPermissionClickListener, built with that
        // dialog.
        return new ManagerPermissionClickListener(this, dialog);
    }

    @Override
    public PopupMenu.OnMenuItemClickListener menuListener() {
        return new FileMenuItemClickListener(this);
    }

    @Override
    public Runnable deleteDone(ArrayList<String> deleted) {
        // deleteDone and compressDone only wrap their arguments with this fragment; the work
        // happens when the returned runnables are run.
        return new ExcelDeleteCompleteRunnable(this, deleted);
    }

    @Override
    public Runnable compressDone(String zipPath, File source, File tempFolder) {
        return new CompressResultTask(this, zipPath, source, tempFolder);
    }
}
