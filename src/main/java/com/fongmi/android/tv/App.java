/*
 * Holds process-wide statics set in onCreate and tracks the current activity through its own
 * lifecycle callbacks. Other code posts work to the main thread through post and postDelayed, each
 * of which makes a fresh Handler on the main looper. onCreate must run before anything reads
 * instance, context or gson.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import appcontext.AppContextHolder;

/**
 * The application: its instance and context, the activity on top, the main-thread poster and the
 * shared Gson.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    public static App instance;
    public static Context context;
    /**
     * The activity last created or resumed; cleared when that one is destroyed.
     */
    public static Activity activity;
    public final Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Shares the context with AppContextHolder through a weak reference.
        AppContextHolder.instance.delegate = new WeakReference<Context>(this);
        // Registering itself makes the activity callbacks below fire for each activity.
        registerActivityLifecycleCallbacks(this);
        net.HttpConfig.instance.restore();
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        // Same as postDelayed; the delay is counted from the moment of the call.
        postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        App.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        App.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is still the current one, so a newer activity
        // that has already resumed is kept.
        if (App.activity == activity) App.activity = null;
    }
}
