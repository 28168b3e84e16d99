/*
 * Sets a fixed title and no content view, so only the title bar carries anything.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 领导介绍.
 */
public class LeaderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("领导介绍");
    }
}
