/*
 * Keeps the running Application in a static field so other code can reach a Context, and sets up
 * the HTTP client at start.
 */
package com.zenreria.zdzq;

import android.app.Application;

import app.core.HttpClientSetup;

public class App extends Application {
    private static App instance;

    /**
     * Null until the application has been created.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init call, so getInstance() already returns this app while that call
        // runs.
        instance = this;
        HttpClientSetup.init(this);
    }
}
