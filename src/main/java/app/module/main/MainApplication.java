/*
 * Stores the application in AppContextHolder during process start, after the framework's own
 * onCreate has run.
 */
package app.module.main;

import android.app.Application;

import runtime.support.kit.core.tools.AppContextHolder;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
    }
}
