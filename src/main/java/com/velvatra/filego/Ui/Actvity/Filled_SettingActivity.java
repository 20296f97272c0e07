package com.velvatra.filego.Ui.Actvity;

import base.BaseActivity;

/** The settings screen the home menu opens, filled by the settings work. */
public class Filled_SettingActivity extends BaseActivity {
}
