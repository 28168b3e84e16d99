/*
 * Titles the screen with the name of the ChannelInfo received as the channel extra; it sets no
 * content view.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ChannelInfo;

/**
 * A channel's news list, titled with its "channel" extra.
 */
public class ChannelNewListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(((ChannelInfo) getIntent().getSerializableExtra("channel")).getName());
    }
}
