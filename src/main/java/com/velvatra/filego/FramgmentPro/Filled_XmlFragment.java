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

import app.ui2.DateComparator;
import app.ui2.DeleteCompleteRunnable;
import app.ui2.FileSizeComparator;
import app.ui2.NameAscendingComparatorAlt;
import app.ui2.NameComparator3;
import app.ui2.SizeDescendingComparatorB;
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
        return new XmlFileScanTask(this);
    }

    @Override
    public void bind(View view) {
        new Filled_XmlFragment_ViewBinding(this, view);
    }

    /** 1 name A-Z, 2 Z-A, 3 size largest first, 4 smallest first, 5 date newest, 6 oldest. */
    @Override
    public void sortFiles(int sortType) {
        if (fileItems.size() == 0) {
            return;
        }
        switch (sortType) {
            case 1:
                Collections.sort(fileItems, new NameAscendingComparatorAlt());
                break;
            case 2:
                Collections.sort(fileItems, new NameComparator3());
                break;
            case 3:
                Collections.sort(fileItems, new SizeDescendingComparatorB());
                break;
            case 4:
                Collections.sort(fileItems, new FileSizeComparator());
                break;
            case 5:
                Collections.sort(fileItems, new DateComparator(true));
                break;
            case 6:
                Collections.sort(fileItems, new DateComparator(false));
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
        return new XmlZipClickListener(this, editText, dialog);
    }

    @Override
    public View.OnClickListener deleteListener(Dialog dialog) {
        return new XmlPermissionClickListener(this, dialog);
    }

    @Override
    public PopupMenu.OnMenuItemClickListener menuListener() {
        return new XmlMenuClickListener(this);
    }

    @Override
    public Runnable deleteDone(ArrayList<String> deleted) {
        return new DeleteCompleteRunnable(this, deleted);
    }

    @Override
    public Runnable compressDone(String zipPath, File source, File tempFolder) {
        return new XmlCompressDoneRunnable(this, zipPath, source, tempFolder);
    }
}
