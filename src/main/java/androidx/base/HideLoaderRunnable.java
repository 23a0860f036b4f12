/*
 * When run, reports load completion to the activity reached through the host's result listener and
 * load callback, then hides that callback's loader, in that order.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.HomeActivity;

public class HideLoaderRunnable implements Runnable {
    public final HomeActivity.LoadCallback.ResultListener.HomeActivityCallback host;

    public HideLoaderRunnable(HomeActivity.LoadCallback.ResultListener.HomeActivityCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.resultListener.loadCallback.activity.onLoadFinished();
        host.resultListener.loadCallback.loader.hide();
    }
}
