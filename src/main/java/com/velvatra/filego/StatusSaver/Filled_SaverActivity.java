/*
 * Hosts the status saver's image and video tabs after making sure the app holds
 * storage-access-framework permission on WhatsApp's statuses folder. onCreate wires the header and
 * tab views, highlights the image tab, then either builds the fragment pager at once when a tree
 * URI is stored or shows a bottom sheet whose allow button leads to openWhatsapp. openWhatsapp
 * opens the folder picker aimed at the path from getStatusDirectory. onActivityResult then keeps
 * the granted permission, saves the URI through TreeUriStore and builds the pager. The pager's
 * page listener calls selectTab to keep the tab highlight in step with the visible fragment.
 */
package com.velvatra.filego.StatusSaver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvatra.filego.R;

import base.BaseActivity;

import app.mediagrid.RecentStatusFragment;
import app.mediagrid.StatusFragment;
import app.mediagrid.OpenWhatsappListener;
import app.mediagrid.OpenSavedStatusListener;
import app.mediagrid.TreeUriStore;

import app.statussaver.listeners.SaveStatusClickListener;
import app.statussaver.listeners.MultiActionClickListener;
import app.statussaver.listeners.ActionClickListener;
import app.statussaver.listeners.SetAsClickListener2;

import java.io.File;
import java.util.ArrayList;

import callbacks.AdsHelper;

public class Filled_SaverActivity extends BaseActivity {
    public LinearLayout imageTab;
    public LinearLayout videoTab;
    public TextView videoTabText;
    public TextView imageTabText;
    /**
     * videoView and photoView are the tab indicators; selectTab leaves exactly one of them
     * visible.
     */
    public View videoView;
    public View photoView;
    public ViewPager viewPager;

    public static final int NO_FLAG = 0;
    /**
     * Links the picker launched in openWhatsapp to its result in onActivityResult.
     */
    public int whatsappRequestCode = 101;
    /**
     * Created only when no tree URI is stored; onActivityResult dismisses it after a grant.
     */
    public BottomSheetDialog permissionDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Flag 1024 makes the window full screen.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.status_saver_main_layout);

        // The statuses folder under external storage, at the relative path chosen by
        // getStatusDirectory.
        File statusDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + getStatusDirectory());
        String saveFile = statusDirectory.toString();

        imageTab = (LinearLayout) findViewById(R.id.ll_image);
        videoTab = (LinearLayout) findViewById(R.id.ll_video);
        videoTabText = (TextView) findViewById(R.id.tv_video);
        imageTabText = (TextView) findViewById(R.id.tv_image);
        videoView = findViewById(R.id.vv_video);
        photoView = findViewById(R.id.vv_photo);




        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new SaveStatusClickListener(this,1));
        ((ImageView) findViewById(R.id.iv_lock)).setOnClickListener(new OpenSavedStatusListener(Filled_SaverActivity.this));

        videoTab.setOnClickListener(new MultiActionClickListener(1,this));
        imageTab.setOnClickListener(new ActionClickListener(this,1));
        // The image tab starts highlighted, matching page 0 of the pager built later.
        selectTab(photoView, imageTabText);
        // With a tree URI already stored the pager is built right away; otherwise access must
        // first be granted through the dialog.
        if (!TreeUriStore.getTreeUri(this).equals("")) {
            setupViewPager();
        } else {
            this.permissionDialog = new BottomSheetDialog(this, 0);

            permissionDialog.setContentView(R.layout.filled_wt_permession_dialog);
            // Back and outside touches can't dismiss the sheet, so the user must use the close
            // icon or the allow button.
            permissionDialog.setCancelable(false);
            permissionDialog.setCanceledOnTouchOutside(false);

            ((ImageView) permissionDialog.findViewById(R.id.closeicon)).setOnClickListener(new SetAsClickListener2(this,1));
            ((TextView) permissionDialog.findViewById(R.id.allow)).setOnClickListener(new OpenWhatsappListener(Filled_SaverActivity.this));
            permissionDialog.show();
        }
    }

    @SuppressLint("WrongConstant")
    public void openWhatsapp(View view) {
        boolean installed = true;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that throw alone decides the result.
            getPackageManager().getPackageInfo("com.whatsapp", 1);
        } catch (PackageManager.NameNotFoundException unused) {
            installed = false;
        }
        if (installed) {
            StorageManager storageManager = (StorageManager) getSystemService(STORAGE_SERVICE);
            // Slashes are percent-encoded because the path becomes part of a document ID inside
            // the URI.
            String statusDir = getStatusDirectory().replace("/", "%2F");
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, the primary volume's own tree intent supplies the initial URI, which
                // is rewritten below.
                StorageVolume storageVolume = storageManager.getPrimaryStorageVolume();
                intent = storageVolume.createOpenDocumentTreeIntent();
                Uri  parcelableExtra = (Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI");

                // Point the picker at the statuses folder instead of the volume root
                String uri = parcelableExtra.toString();
                // Turns the volume root into a document inside it. For example, ".../root/primary"
                // becomes ".../document/primary%3AWhatsApp%2FMedia%2F.Statuses", where %3A is an
                // encoded colon and %2F an encoded slash.
                String changedStr = uri.replace("/root/", "/document/");
                String modifiedStr = changedStr + "%3A" + statusDir;
                parcelableExtra =Uri.parse(modifiedStr);

                intent.putExtra("android.provider.extra.INITIAL_URI", parcelableExtra);
            } else {
                intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // Below Q the start location is built directly on the primary external storage
                // document, e.g. primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses.
                Uri parse = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + statusDir);
                intent.putExtra("android.provider.extra.INITIAL_URI", parse);
            }
            // Flags 1 and 2 grant read and write on the returned URI, 64 makes the grant
            // persistable, and 128 extends it to every URI under the chosen tree.
            intent.addFlags(2);
            intent.addFlags(1);
            intent.addFlags(128);
            intent.addFlags(64);
            startActivityForResult(intent, whatsappRequestCode);
            return;
        }
        // Reached only when the package lookup failed.
        Toast.makeText(this, "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; a cancelled picker or another request code leaves the dialog on screen.
        if (i == whatsappRequestCode && i2 == -1) {
            Uri data = intent.getData();
            Log.e("onActivityResult: ", "" + intent.getData());
            try {
                // Mode 3 persists both read and write, so the grant outlives a restart; a failure
                // is logged and the URI is still saved.
                getContentResolver().takePersistableUriPermission(data, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Relies on permissionDialog having been created in onCreate's no-URI branch.
            permissionDialog.dismiss();
            // Once the URI is saved, the next onCreate skips the dialog and builds the pager
            // directly.
            TreeUriStore.saveTreeUri(Filled_SaverActivity.this, data.toString());
            setupViewPager();
        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets both tab labels to the normal text color, then colors the given label orange, hides
     * both indicators and shows only the given one; callers pass matching pairs such as photoView
     * with imageTabText.
     */
    public final void selectTab(View view, TextView textView) {
        imageTabText.setTextColor(getResources().getColor(R.color.text_color));
        videoTabText.setTextColor(getResources().getColor(R.color.text_color));
        textView.setTextColor(getResources().getColor(R.color.button_orange));
        photoView.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a path relative to the external storage root. The newer Android/media/com.whatsapp
     * location wins when it exists as a directory; otherwise the older WhatsApp/Media/.Statuses
     * path is returned even if it is absent.
     */
    public final String getStatusDirectory() {
        String str = "WhatsApp/Media/.Statuses";
        if (new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses").isDirectory()) {
            return "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        }
        return str;
    }

    public final void setupViewPager() {
        try {
            // Ad loading is wrapped so that a failure there doesn't stop the pager from being
            // built.
            AdsHelper.showNativeFeedIfEnabled(Filled_SaverActivity.this, (FrameLayout) findViewById(R.id.native_container), (RelativeLayout) findViewById(R.id.native_ads));
        }catch (Exception e){
            e.printStackTrace();
        }

        Log.e("Tag", "LoadStatys");
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Page 0 is the recent-status fragment titled "Image" and page 1 the status fragment
        // titled "Video"; each fragment is added with its title so the two lists stay aligned.
        Filled_SaverActivity.StatusPagerAdapter statusPagerAdapter = new Filled_SaverActivity.StatusPagerAdapter(getSupportFragmentManager());
        RecentStatusFragment recentStatusFragment = new RecentStatusFragment();
        statusPagerAdapter.fragments.add(recentStatusFragment);
        statusPagerAdapter.titles.add("Image");
        StatusFragment statusfragment = new StatusFragment();
        statusPagerAdapter.fragments.add(statusfragment);
        statusPagerAdapter.titles.add("Video");
        this.viewPager.setAdapter(statusPagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float v, int i) {
            }

            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageSelected(int i) {
                // Page 0 highlights the image tab; any other index falls through to the video tab.
                if (i == 0) {
                    Filled_SaverActivity main22Activity = Filled_SaverActivity.this;
                    main22Activity.selectTab(main22Activity.photoView, main22Activity.imageTabText);
                    return;
                }
                Filled_SaverActivity  main22Activity2 = Filled_SaverActivity.this;
                main22Activity2.selectTab(main22Activity2.videoView, main22Activity2.videoTabText);
            }
        });
    }

    /**
     * Adapter backed by two parallel lists. getPageTitle returns titles.get(i), getItem returns
     * fragments.get(i), and getCount returns fragments.size(), so titles needs at least as many
     * entries as fragments.
     */
    public final class StatusPagerAdapter extends FragmentPagerAdapter {
        /**
         * Untyped lists holding Fragment and title entries; getItem and getPageTitle cast on read.
         */
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        public StatusPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) this.titles.get(i);
        }

        @Override
        public final Fragment getItem(int i) {
            return (Fragment) this.fragments.get(i);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }
    }


}
