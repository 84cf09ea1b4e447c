package com.apptracker.android.listener;

/**
 * Stand-in for the listener of Leadbolt's AppTracker SDK, which no registry serves: the events
 * that Rst_dis listens to.
 */
public interface AppModuleListener {
    void onModuleLoaded(String location);

    void onModuleClosed(String location);

    void onModuleClicked(String location);

    void onModuleCached(String location);

    void onModuleFailed(String location, String errorMessage, boolean isCache);

    void onMediaFinished(boolean userCompletedMedia);
}
