/*
 * Application subclass that, on startup, stores itself as a static context, opens a private
 * preferences file and keeps one shared editor in static fields, which stay null until onCreate
 * runs.
 */
package com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class SleepingFan extends Application{

    public static Context context;

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    @Override
    public void onCreate(){

        super.onCreate();

        context = this;

        preferences = context.getSharedPreferences("SleepingFanAndroidSmallValuesStorage", Context.MODE_PRIVATE);

        editor = preferences.edit();
    }
}
