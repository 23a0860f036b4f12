package com.github.tvbox.osc.base;

import android.app.Application;

import androidx.base.SourceBean;

import com.orhanobut.hawk.Hawk;

public class App extends Application {
    public static App instance;
    /** The bean that the episode drawer hands to the player. */
    public SourceBean sourceBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before Hawk.init. UrlUtils.openUri reads instance, and every Hawk call needs init to
        // have run.
        instance = this;
        Hawk.init(this).build();
    }
}
