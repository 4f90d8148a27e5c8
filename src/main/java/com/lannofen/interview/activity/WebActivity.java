/*
 * Shows the page whose address comes in the intent's url extra, in the layout's web_view.
 */
package com.lannofen.interview.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.lannofen.interview.R;
import com.lannofen.interview.base.BaseActivity;

/**
 * describe：网页，加载 "url"
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The WebView must exist by now, so this runs after super.onCreate.
        super.onCreate(savedInstanceState);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
