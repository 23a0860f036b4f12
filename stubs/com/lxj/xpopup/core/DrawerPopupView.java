package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's DrawerPopupView, which no reachable registry serves; written from its
 * callers. show() inflates getImplLayoutId() into the popup once, calls onCreate(), the setup that
 * the popups override, and lays the popup over its Activity; dismiss() closes it and calls
 * onDestroy().
 */
public abstract class DrawerPopupView extends FrameLayout {

    public DrawerPopupView(Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public void onDestroy() {
    }

    public void show() {
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            onCreate();
        }
        ((Activity) getContext()).addContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        onDestroy();
    }
}
