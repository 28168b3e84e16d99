/*
 * Builds the screen from a ZwCategoryView with a fixed heading and null children, and uses only
 * its view.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ZwCategoryView;

/**
 * 政务公开：the built-in directory.
 */
public class ZwActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ZwCategoryView(this, "政务公开", null).getView());
    }
}
