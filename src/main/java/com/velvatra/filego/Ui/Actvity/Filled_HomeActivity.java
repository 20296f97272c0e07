package com.velvatra.filego.Ui.Actvity;

import base.BaseActivity;

/** The home screen. */
public class Filled_HomeActivity extends BaseActivity {
}
