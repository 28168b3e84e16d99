/*
 * Sets only the window title, from the title extra; no content view is set, so the window stays
 * empty.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 内容列表, titled with its "title" extra.
 */
public class ContentListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
