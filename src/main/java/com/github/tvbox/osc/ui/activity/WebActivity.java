package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.github.tvbox.osc.base.BaseActivity;

/** Shows the "title" extra as its title and loads the "url" extra. */
public class WebActivity extends BaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // Both extras come from the starting intent. For a web menu row, title is the row's name.
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
