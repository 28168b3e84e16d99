/*
 * Rebuilds a Topic from the id and title extras and hands it to SpecialTopicView, whose view
 * becomes the whole screen. showHeader is false unless the caller sets it.
 */
package com.qz.gov.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.SpecialTopicView;
import unnamed.Topic;

/**
 * 专题页面, started with the topic's "id" and "title" and an optional "showHeader".
 */
public class SpecialTopicActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Topic topic = new Topic(intent.getStringExtra("id"), intent.getStringExtra("title"));
        setContentView(new SpecialTopicView(this, topic, intent.getBooleanExtra("showHeader", false)).getView());
    }
}
