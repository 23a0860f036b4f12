package com.github.tvbox.osc.base;

import android.app.Activity;

/** The app's screens start from this Activity. */
public class BaseActivity extends Activity {
}
