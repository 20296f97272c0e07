/*
 * Builds the Xml tab, which lists only .xml files. The constructors set that one extension, and
 * onCreate subscribes a consumer for each of eight event classes. The overrides return Xml classes
 * for loading, view binding, the zip-name and delete dialogs, the popup menu and the finished
 * delete and compress steps. All of them take this fragment, so they operate on the same tab.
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

import app.ui2.DeleteCompleteRunnable;
import app.ui2.XmlCompressDoneRunnable;
import app.ui2.XmlDeleteCompleteHandler;
import app.ui2.XmlFavouriteUpdateHandler;
import app.ui2.XmlFavouritesHandler;
import app.ui2.XmlFileListConsumer;
import app.ui2.XmlFileScanTask;
import app.ui2.XmlFileUpdateHandler;
import app.ui2.XmlMenuClickListener;
import app.ui2.XmlPathsConsumer;
import app.ui2.XmlPermissionClickListener;
import app.ui2.XmlSelectAllHandler;
import app.ui2.XmlSelectConsumer;
import app.ui2.XmlZipClickListener;
import events.CategoryPaths;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import events.FileEvent;
import events.FileRenameEvent;
import events.SelectAllEvent;
import events.TaskResult;
import events.TypeSelected;

/** The "Xml" tab: the files ending in one of extensions. */
public class Filled_XmlFragment extends DocumentTabFragment {

    /**
     * Android recreates fragments through this public no-argument constructor, so it must set
     * extensions like the other one.
     */
    public Filled_XmlFragment() {
        extensions = new String[]{".xml"};
    }

    public Filled_XmlFragment(Filled_DocumentActivity activity) {
        super(activity);
        extensions = new String[]{".xml"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Eight event classes, one Xml consumer each, matching the set the other document tabs
        // subscribe.
        subscribe(TypeSelected.class, new XmlDeleteCompleteHandler(this));
        subscribe(SelectAllEvent.class, new XmlSelectAllHandler(this));
        subscribe(FileEvent.class, new XmlFileListConsumer(this));
        subscribe(CategoryPaths.class, new XmlPathsConsumer(this));
        subscribe(FileRenameEvent.class, new XmlFileUpdateHandler(this));
        subscribe(TaskResult.class, new XmlSelectConsumer(this));
        subscribe(CategoryToggle.class, new XmlFavouritesHandler(this));
        subscribe(FavouriteChangeEvent.class, new XmlFavouriteUpdateHandler(this));
    }


    @Override
    public Runnable loader() {
        // A new XmlFileScanTask bound to this fragment is returned on every call.
        return new XmlFileScanTask(this);
    }

    @Override
    public void bind(View view) {
        new Filled_XmlFragment_ViewBinding(this, view);
    }

    @Override
    public View.OnClickListener zipNameListener(AppCompatEditText editText, Dialog dialog) {
        return new XmlZipClickListener(this, editText, dialog);
    }

    @Override
    public View.OnClickListener deleteListener(Dialog dialog) {
        // The delete dialog gets XmlPermissionClickListener as its confirm handler.
        return new XmlPermissionClickListener(this, dialog);
    }

    @Override
    public PopupMenu.OnMenuItemClickListener menuListener() {
        return new XmlMenuClickListener(this);
    }

    @Override
    public Runnable deleteDone(ArrayList<String> deleted) {
        // Only wraps the deleted paths with this fragment; the refresh itself runs when the
        // runnable is run.
        return new DeleteCompleteRunnable(this, deleted);
    }

    @Override
    public Runnable compressDone(String zipPath, File source, File tempFolder) {
        // Hands the three compression results to XmlCompressDoneRunnable unchanged.
        return new XmlCompressDoneRunnable(this, zipPath, source, tempFolder);
    }
}
