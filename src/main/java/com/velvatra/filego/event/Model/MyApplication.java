package com.velvatra.filego.event.Model;

import android.app.Application;

/** The application base: app-wide flags. */
public class MyApplication extends Application {

    /** Set while the storage permission screen is in front. */
    public static boolean isPermissionScreen = false;

    /** Set when the user leaves the app from the exit screen. */
    public static boolean exitFlag = false;
}
