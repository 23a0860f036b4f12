package com.github.tvbox.osc.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.base.HideLoaderRunnable;
import androidx.base.MenuConfig;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.google.gson.Gson;
import com.pyys.tv.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The launcher. It shows the loader while the home menu config is read off the main thread, and
 * once the load ends the menu button opens the home drawer.
 */
public class HomeActivity extends BaseActivity {
    public Dialog loader;
    /** Stays null when the config cannot be read. */
    public MenuConfig menuConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        loader = new Dialog(this);
        loader.setContentView(new ProgressBar(this));
        // Shown before the loader thread starts, so the load can never end before the dialog is
        // up.
        loader.show();
        // The asset read and the Gson parse run off the main thread.
        new Thread(new LoadCallback(this, loader)).start();
    }

    /**
     * Until this runs the menu button has no listener, so early clicks do nothing.
     */
    public void onLoadFinished() {
        findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup on each click, built from whatever menuConfig holds then, null
                // included.
                new HomeDrawerPopup(HomeActivity.this, menuConfig).show();
            }
        });
    }

    /** Reads assets/menu.json with Gson and hands the result on. */
    public static class LoadCallback implements Runnable {
        public final HomeActivity activity;
        public final Dialog loader;

        public LoadCallback(HomeActivity activity, Dialog loader) {
            this.activity = activity;
            this.loader = loader;
        }

        @Override
        public void run() {
            MenuConfig config = null;
            // Any read or parse failure leaves config null, and onResult still runs.
            try (Reader reader = new InputStreamReader(activity.getAssets().open("menu.json"), StandardCharsets.UTF_8)) {
                config = new Gson().fromJson(reader, MenuConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs on the loader thread.
            new ResultListener(this).onResult(config);
        }

        /** Keeps the loaded config and posts HideLoaderRunnable to the main thread. */
        public static class ResultListener {
            public final LoadCallback loadCallback;

            public ResultListener(LoadCallback loadCallback) {
                this.loadCallback = loadCallback;
            }

            public void onResult(MenuConfig config) {
                // Written before the post, so the main-thread code run by that post sees the
                // config.
                loadCallback.activity.menuConfig = config;
                // The dialog and views may only be touched on the main thread.
                loadCallback.activity.runOnUiThread(new HideLoaderRunnable(new HomeActivityCallback(this)));
            }

            public static class HomeActivityCallback {
                public final ResultListener resultListener;

                public HomeActivityCallback(ResultListener resultListener) {
                    this.resultListener = resultListener;
                }
            }
        }
    }
}
