package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

/**
 * Stand-in for Leadbolt's AppTracker SDK, which no registry serves: only the members Rst_dis calls.
 * It reaches no ad server, so it has no ads to give: no ad is ever ready, and every module that is
 * loaded or cached is reported to the listener as failed.
 */
public final class AppTracker {
    private static final String NO_ADS = "no ads in this stand-in";
    private static AppModuleListener listener;

    private AppTracker() {
    }

    public static void setModuleListener(AppModuleListener moduleListener) {
        listener = moduleListener;
    }

    public static void startSession(Context context, String apiKey) {
    }

    public static boolean isAdReady(String location) {
        return false;
    }

    public static void destroyModule() {
    }

    public static void loadModuleToCache(Context context, String location) {
        fail(location, true);
    }

    public static void loadModule(Context context, String location) {
        fail(location, false);
    }

    private static void fail(String location, boolean isCache) {
        if (listener != null) {
            listener.onModuleFailed(location, NO_ADS, isCache);
        }
    }
}
