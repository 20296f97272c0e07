/*
 * Builds the tab that lists every document type. Both constructors fill extensions, onCreate
 * subscribes one handler per event type, and the overrides supply this tab's loader, view binding,
 * dialog listeners, popup menu listener and the runnables for finished deletes and compressions.
 * Each handler and listener is constructed with this fragment, so they all act on the same tab
 * state.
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

import app.ui2.AllDocClearConsumer;
import app.ui2.AllDocFavouritesConsumer;
import app.ui2.AllDocOpenClickListener;
import app.ui2.AllDocSelectionHandler;
import app.ui2.AllDocZipClickListener;
import app.ui2.AllDocumentDeleteRefresher;
import app.ui2.AllDocumentEventHandler;
import app.ui2.AllDocumentListHandler;
import app.ui2.AllDocumentMenuListener;
import app.ui2.AllDocumentResultHandler;
import app.ui2.AllDocumentUpdateHandler;
import app.ui2.CompressDoneRunnable;
import app.ui2.FileRenamedConsumer;
import app.ui2.LoadMediaFilesRunnable2;
import events.CategoryPaths;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import events.FileEvent;
import events.FileRenameEvent;
import events.SelectAllEvent;
import events.TaskResult;
import events.TypeSelected;

/** The "ALLDoc" tab: the files ending in one of extensions. */
public class Filled_AllDocumentFragment extends DocumentTabFragment {

    /**
     * Android recreates fragments through the public no-argument constructor, so it sets
     * extensions just as the other constructor does.
     */
    public Filled_AllDocumentFragment() {
        // Fifteen extensions, covering every entry of the Word, Excel and Xml tabs, plus .pdf, the
        // .ppt family and the text types.
        extensions = new String[]{".pdf", ".doc", ".docx", ".xls", ".xlsx", ".xlc", ".xld", ".ppt", ".pptx", ".ppsx", ".pptm", ".txt", ".tex", ".text", ".xml"};
    }

    public Filled_AllDocumentFragment(Filled_DocumentActivity activity) {
        super(activity);
        extensions = new String[]{".pdf", ".doc", ".docx", ".xls", ".xlsx", ".xlc", ".xld", ".ppt", ".pptx", ".ppsx", ".pptm", ".txt", ".tex", ".text", ".xml"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The eight subscriptions come after super.onCreate, and each event class has exactly one
        // consumer in this tab.
        super.onCreate(savedInstanceState);
        subscribe(TypeSelected.class, new AllDocClearConsumer(this));
        subscribe(SelectAllEvent.class, new AllDocSelectionHandler(this));
        subscribe(FileEvent.class, new AllDocumentResultHandler(this));
        subscribe(CategoryPaths.class, new AllDocumentEventHandler(this));
        subscribe(FileRenameEvent.class, new FileRenamedConsumer(this));
        subscribe(TaskResult.class, new AllDocumentListHandler(this));
        subscribe(CategoryToggle.class, new AllDocFavouritesConsumer(this));
        subscribe(FavouriteChangeEvent.class, new AllDocumentUpdateHandler(this));
    }


    @Override
    public Runnable loader() {
        // A fresh runnable bound to this fragment is built on each call; the Excel tab uses
        // LoadMediaFilesRunnable instead.
        return new LoadMediaFilesRunnable2(this);
    }

    @Override
    public void bind(View view) {
        new Filled_AllDocumentFragment_ViewBinding(this, view);
    }

    @Override
    public View.OnClickListener zipNameListener(AppCompatEditText editText, Dialog dialog) {
        return new AllDocZipClickListener(this, editText, dialog);
    }

    @Override
    public View.OnClickListener deleteListener(Dialog dialog) {
        // The delete dialog's confirm button gets AllDocOpenClickListener, built with that dialog.
        return new AllDocOpenClickListener(this, dialog);
    }

    @Override
    public PopupMenu.OnMenuItemClickListener menuListener() {
        return new AllDocumentMenuListener(this);
    }

    @Override
    public Runnable deleteDone(ArrayList<String> deleted) {
        // The deleted paths go unchanged to the runnable that updates this tab after a delete.
        return new AllDocumentDeleteRefresher(this, deleted);
    }

    @Override
    public Runnable compressDone(String zipPath, File source, File tempFolder) {
        // zipPath, source and tempFolder pass straight through to the runnable that finishes
        // compression for this tab.
        return new CompressDoneRunnable(this, zipPath, source, tempFolder);
    }
}
