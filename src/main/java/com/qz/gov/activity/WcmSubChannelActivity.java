/*
 * Runs MainActivity's fragment setup unchanged, so its url extra picks the list to load, then
 * replaces the title.
 */
package com.qz.gov.activity;

import android.os.Bundle;

/**
 * 二级栏目：the channel list of the "url" extra, titled with the "name" extra.
 */
public class WcmSubChannelActivity extends MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
    }
}
