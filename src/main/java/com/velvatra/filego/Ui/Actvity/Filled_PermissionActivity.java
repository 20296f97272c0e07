package com.velvatra.filego.Ui.Actvity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.velvatra.filego.R;
import com.velvatra.filego.event.Model.MyApplication;
import com.velvatra.filego.service.ImageDataService;

import base.BaseActivity;

import java.util.ArrayList;

import callbacks.StoragePermissionClickListener;

import androidx.core.content.PermissionChecker;

/**
 * Entry screen that asks for storage access and opens the home screen once it is granted.
 */
public class Filled_PermissionActivity extends BaseActivity {

    public Toolbar toolbar;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        System.out.println("PERMISSION  : " + i2);
        System.out.println("PERMISSION  : " + i);
        // Only request code 2 is handled here; results for any other request code are ignored.
        if (i != 2) {
            return;
        }
        // Without all-files access the user only gets a toast and the screen stays open.
        if (!Environment.isExternalStorageManager()) {
            Toast.makeText(this, "Please allow for access all files", Toast.LENGTH_LONG).show();
            return;
        }
        // On API 30 and later all-files access is enough for home. Otherwise a request with code 1 is
        // made for the runtime storage permission and onRequestPermissionsResult continues from there.
        if (checkOrRequestStoragePermission()) {
            goToHome();
        }

    }

    @SuppressLint({"WrongConstant"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is the value of WindowManager.LayoutParams.FLAG_FULLSCREEN.
        getWindow().addFlags(1024);
        getWindow().getDecorView().setSystemUiVisibility(2);
        setContentView(R.layout.activity_permission);
        // Stays true while this screen is up; only goToHome sets it back to false.
        MyApplication.isPermissionScreen = true;
        toolbar = findViewById(R.id.toolbar);

        AppCompatTextView $view = findViewById(R.id.btn_allow);
        $view.setOnClickListener(new StoragePermissionClickListener(Filled_PermissionActivity.this));

        getDelegate().setSupportActionBar(toolbar);
        getDelegate().getSupportActionBar().setTitle("   " + getResources().getString(R.string.app_name));


        boolean booleanValue;
        // Below API 23 the permission is granted at install, so the check passes; from API 30 on,
        // all-files access is what counts. A result of 0 is PackageManager.PERMISSION_GRANTED, and
        // an existing grant skips straight to home.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0)) {
            booleanValue = true;
        } else {
            booleanValue = false;
        }
        if (booleanValue) {
            goToHome();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Set again on pause so the flag stays true while this screen is in the background; a
        // finishing screen (goToHome) leaves it false.
        if (!isFinishing()) {
            MyApplication.isPermissionScreen = true;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // Code 1 matches the requests made in checkOrRequestStoragePermission. The length check
        // covers an empty result. Only the first entry is tested, so when write and read are both
        // requested, granting write alone is enough.
        if (i == 1 && strArr.length >= 1 && iArr[0] == 0) {
            goToHome();
        }
        System.out.println("PERMISSION : " + i);
    }

    /**
     * Returns true if write access (all-files access from API 30) is held or the API is below 23.
     * Otherwise it requests the missing write and read permissions with code 1 and returns false;
     * the answer arrives in onRequestPermissionsResult.
     */
    public final boolean checkOrRequestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0)) {
            return true;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        boolean z = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            arrayList2.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            z = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!z) {
            arrayList.add("Read Storage");
        }
        boolean z2 = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            arrayList2.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            z2 = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!z2) {
            arrayList.add("Read Storage");
        }
        if (arrayList2.size() > 0) {
            if (arrayList.size() > 0) {
                for (int i = 0; i < 1; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] strArr = new String[arrayList2.size()];
                        requestPermissions((String[]) arrayList2.toArray(strArr), 1);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] strArr2 = new String[arrayList2.size()];
                requestPermissions((String[]) arrayList2.toArray(strArr2), 1);
            }
        }
        return false;
    }

    public final void goToHome() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startService(new Intent(this, ImageDataService.class));
        } else {
            startService(new Intent(this, ImageDataService.class));
        }
        MyApplication.isPermissionScreen = false;
        startActivity(new Intent(this, Filled_HomeActivity.class));
        // Finishing here means Back from the home screen does not return to this screen.
        finish();
    }
}
