/*
 * Robolectric tests for the directory screen: each test taps rows in its list and reads the shadow
 * activity's queue of started intents to check which screen a row opens, the extras it carries and
 * the slide transition it sets. The first test uses the list that ZwActivity builds itself; the
 * second builds a ZwCategoryView over two given entries and then opens the screens they start.
 * That second test runs between Portal.start and Portal.stop. Both tests share the open and
 * content helpers.
 */
package com.qz.gov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ZwCategory;
import unnamed.ZwCategoryView;

@RunWith(RobolectricTestRunner.class)
public class ZwCategoryTest {
    /** Taps a row and returns the intent it started, checking the slide transition. */
    static Intent open(Activity activity, ListView list, int position, Class<?> screen) {
        Portal.click(list, position);
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity takes the oldest recorded start off the queue, so open must be
        // called once per tap and in tap order; a tap that starts nothing leaves null here, and
        // the next line throws.
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(R.anim.push_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_right_out, shadow.getPendingTransitionExitAnimationResourceId());
        return intent;
    }

    static View content(Activity activity) {
        // Child 0 of the android.R.id.content frame is the root view passed to setContentView; the
        // second test reads it as a ViewGroup whose first child is the text, and as the WebView
        // itself.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void builtInDirectoryOpensEachKind() {
        ZwActivity zw = Robolectric.buildActivity(ZwActivity.class).setup().get();
        assertEquals("政务公开", ((TextView) zw.findViewById(R.id.zwTitleText)).getText().toString());
        ListView list = zw.findViewById(R.id.listView);
        List<String> names = Portal.texts(list);
        // Later rows are found with indexOf rather than a fixed position, so this count and the
        // first three labels are the only checks on order; a missing label gives -1 and the tap
        // fails.
        assertEquals(25, names.size());
        assertEquals(Arrays.asList("领导介绍", "机构设置", "概况介绍"), names.subList(0, 3));

        open(zw, list, 0, LeaderActivity.class);
        Intent jgsz = open(zw, list, 1, ContentListActivity.class);
        assertEquals("机构设置", jgsz.getStringExtra("title"));
        assertEquals("http://xxgk.province-portal.example/countyxxgk/szf/sjgldxx/jgsz/", jgsz.getStringExtra("url"));
        // Defaulting to 0 means an intent with no flag extra fails here instead of passing.
        assertEquals(1, jgsz.getIntExtra("flag", 0));
        Intent info = open(zw, list, 2, ZwInfoListActivity.class);
        assertEquals("概况介绍", Robolectric.buildActivity(ZwInfoListActivity.class, info).setup().get().getTitle().toString());

        Intent data = open(zw, list, names.indexOf("财政信息"), ZwDataActivity.class);
        ZwDataActivity children = Robolectric.buildActivity(ZwDataActivity.class, data).setup().get();
        assertEquals("财政信息", ((TextView) children.findViewById(R.id.zwTitleText)).getText().toString());
        assertEquals(Arrays.asList("财政预决算", "专项经费", "三公经费", "行政经费", "行政事业性收费"),
                Portal.texts((ListView) children.findViewById(R.id.listView)));

        // The back button ends the directory screen rather than starting another one.
        zw.findViewById(R.id.backButton).performClick();
        assertTrue(zw.isFinishing());
    }

    @Test
    public void suppliedEntriesOpenDocumentAndWebPage() throws Exception {
        // The finally block always calls Portal.stop, even when an assertion fails, so a later
        // test never inherits it.
        Portal.start(Portal.SITE);
        try {
            Activity host = Robolectric.buildActivity(ZwActivity.class).setup().get();
            // One entry has kind 1 and an empty URL, the other kind 3 and a URL; the expected
            // screens below tie kind 1 to ShowPushNewActivity and kind 3 to ShowWebViewActivity.
            List<ZwCategory> items = Arrays.asList(new ZwCategory("组织机构", "", 1),
                    new ZwCategory("门户网站", "http://www.city-portal.example/", 3));
            ListView list = new ZwCategoryView(host, "目录", items).getView().findViewById(R.id.listView);

            Intent doc = open(host, list, 0, ShowPushNewActivity.class);
            ShowPushNewActivity news = Robolectric.buildActivity(ShowPushNewActivity.class, doc).setup().get();
            TextView text = (TextView) ((ViewGroup) content(news)).getChildAt(0);
            // The text is filled in after setup, so the test waits on a condition instead of
            // asserting at once.
            Portal.await(() -> text.getText().toString().contains("二十个工作部门"));
            // The expected title is not the entry's label "组织机构", so this is checked only after
            // the text has arrived.
            assertEquals("机构设置", news.getTitle().toString());

            Intent web = open(host, list, 1, ShowWebViewActivity.class);
            ShowWebViewActivity page = Robolectric.buildActivity(ShowWebViewActivity.class, web).setup().get();
            assertEquals("门户网站", page.getTitle().toString());
            // Robolectric's WebView fetches nothing, so this checks the URL given to loadUrl, not
            // what the page shows.
            assertEquals("http://www.city-portal.example/", shadowOf((WebView) content(page)).getLastLoadedUrl());
        } finally {
            Portal.stop();
        }
    }
}
