/*
 * Shows one news document: the NewsItem's title appears at once. The title and HTML content then
 * come from rootURL plus recUrl and fill a scrolling TextView. Callbacks run on the main thread,
 * and every failure ends in a toast.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpManager;
import unnamed.NewsItem;
import unnamed.TextCallback;

/**
 * 新闻正文：loads "rootURL" + the item's recUrl and shows the document's title and content.
 */
public class ShowPushNewActivity extends Activity implements TextCallback {
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsItem item = (NewsItem) getIntent().getSerializableExtra("item");
        setTitle(item.getTitle());
        contentText = new TextView(this);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(contentText);
        setContentView(scrollView);
        // Requested only after contentText exists, so onSuccess can always fill it.
        HttpManager.getInstance().get(getIntent().getStringExtra("rootURL") + item.getRecUrl(), this);
    }

    @Override
    public void onSuccess(String body) {
        // The replace order matters: double quotes become single quotes first, then | becomes the
        // JSON quote, e.g. |t|:|say "hi"| turns into "t":"say 'hi'". In the reverse order every
        // quote would end up single.
        try {
            // Strings are quoted with |, as in the topic pages.
            JSONObject document = new JSONObject(body.replaceAll("\"", "'").replaceAll("\\|", "\""));
            setTitle(document.getString("title"));
            contentText.setText(Html.fromHtml(document.getString("content"), Html.FROM_HTML_MODE_LEGACY));
        } catch (JSONException e) {
            // A missing title or content key lands here too and is shown like any other load
            // failure.
            onError("数据加载异常");
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
