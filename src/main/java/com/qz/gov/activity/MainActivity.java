/*
 * Hosts a ChannelFragment in the content area and passes the intent's extras on as its arguments.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ChannelFragment;

/**
 * 启动页：栏目列表。The intent's extras are the fragment's arguments ("url" for another column).
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the FragmentManager restores the earlier fragment; adding
        // again would stack two lists.
        if (savedInstanceState == null) {
            ChannelFragment fragment = new ChannelFragment();
            // With no extras this passes null, and the fragment keeps its default column URL.
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
