package com.velvatra.filego.FramgmentPro;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.ui2.CompressCompleteRunnable;
import app.ui2.NameAscComparator;
import app.ui2.NameDescComparator;
import app.ui2.SizeComparator;
import app.ui2.ValueAscComparator;
import app.ui2.ValueDescComparator;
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

    public Filled_WordFragment() {
        extensions = new String[]{".doc", ".docx"};
    }

    public Filled_WordFragment(Filled_DocumentActivity activity) {
        super(activity);
        extensions = new String[]{".doc", ".docx"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        return new WordFileScanTask(this);
    }

    @Override
    public void bind(View view) {
        new Filled_WordFragment_ViewBinding(this, view);
    }

    /** 1 name A-Z, 2 Z-A, 3 size largest first, 4 smallest first, 5 date newest, 6 oldest. */
    @Override
    public void sortFiles(int sortType) {
        if (fileItems.size() == 0) {
            return;
        }
        switch (sortType) {
            case 1:
                Collections.sort(fileItems, new NameAscComparator());
                break;
            case 2:
                Collections.sort(fileItems, new NameDescComparator());
                break;
            case 3:
                Collections.sort(fileItems, new ValueDescComparator());
                break;
            case 4:
                Collections.sort(fileItems, new ValueAscComparator());
                break;
            case 5:
                Collections.sort(fileItems, new SizeComparator(true));
                break;
            case 6:
                Collections.sort(fileItems, new SizeComparator(false));
                break;
            default:
                return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View.OnClickListener zipNameListener(AppCompatEditText editText, Dialog dialog) {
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
        return new WordDeleteRefresher(this, deleted);
    }

    @Override
    public Runnable compressDone(String zipPath, File source, File tempFolder) {
        return new CompressCompleteRunnable(this, zipPath, source, tempFolder);
    }
}
