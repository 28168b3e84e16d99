/*
 * Titles the screen with the name of the ZwCategory received as the item extra; it sets no content
 * view.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ZwCategory;

/**
 * A category's information list, titled with its "item" extra.
 */
public class ZwInfoListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(((ZwCategory) getIntent().getSerializableExtra("item")).getName());
    }
}
