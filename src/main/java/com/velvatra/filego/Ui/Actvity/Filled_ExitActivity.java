package com.velvatra.filego.Ui.Actvity;

import android.os.Bundle;

import base.BaseActivity;
import callbacks.ExitClickListener;

import com.velvatra.filego.R;

/** Asks before leaving the app; its button ends the app. */
public class Filled_ExitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // Only the exit button gets a listener here; leaving the app is done by ExitClickListener.
        findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
    }
}
