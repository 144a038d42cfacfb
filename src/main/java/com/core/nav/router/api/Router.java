/*
 * Opens an activity by path. with, to, build and navigate are called in that order; navigate scans
 * the activities declared for this package, loads each class, and starts the first one whose Route
 * annotation has an equal path. An unknown path only logs a warning.
 */
package com.core.nav.router.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Opens the app's activity whose route annotation carries the path.
 */
public class Router {
    private static final String TAG = "Router";
    private final Context context;
    private String path;

    private Router(Context context) {
        this.context = context;
    }

    public static Router with(Context context) {
        return new Router(context);
    }

    public Router to(String path) {
        this.path = path;
        return this;
    }

    /**
     * Returns this unchanged; it only ends the builder chain.
     */
    public Router build() {
        return this;
    }

    public void navigate() {
        Class<?> page = find(path);
        if (page == null) {
            Log.w(TAG, "no page for " + path);
            return;
        }
        Intent intent = new Intent(context, page);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private Class<?> find(String path) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                Class<?> type = Class.forName(info.name);
                // getAnnotation sees Route only if that annotation is retained at run time.
                Route route = type.getAnnotation(Route.class);
                if (route != null && route.path().equals(path)) {
                    return type;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e(TAG, "pages not read", e);
        }
        return null;
    }
}
