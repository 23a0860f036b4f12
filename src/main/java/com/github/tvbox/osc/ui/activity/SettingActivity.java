package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.base.BaseActivity;

/** A screen of the larger app, opened from the home drawer; its content is not in this part. */
public class SettingActivity extends BaseActivity {
}
