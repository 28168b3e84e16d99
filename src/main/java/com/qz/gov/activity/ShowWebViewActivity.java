/*
 * Fills the screen with a WebView and then loads the url extra into it; no WebViewClient is set,
 * so the WebView's default link handling applies.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the "url" extra in a WebView, titled with the "title" extra.
 */
public class ShowWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
