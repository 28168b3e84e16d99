/*
 * Opens one directory level: the category arrives whole as the item extra, children included, and
 * supplies the heading and rows for ZwCategoryView.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ZwCategory;
import unnamed.ZwCategoryView;

/**
 * The children of the "item" category.
 */
public class ZwDataActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZwCategory item = (ZwCategory) getIntent().getSerializableExtra("item");
        setContentView(new ZwCategoryView(this, item.getName(), item.getChildren()).getView());
    }
}
