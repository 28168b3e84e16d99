/*
 * Drives the topic screen against the stub portal: paging until the footer reads 已加载全部,
 * pull-to-refresh, the empty and failed notices, and opening a news item from under the banner.
 * Each test opens SpecialTopicActivity through open and waits with Portal.await; @After stops the
 * stub.
 */
package com.qz.gov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.NewsItem;

@RunWith(RobolectricTestRunner.class)
public class SpecialTopicTest {
    /**
     * Four titles, then the footer's final text, as Portal.texts reads them.
     */
    static final List<String> ALL = Arrays.asList("环城绿道贯通", "绿道沿线新增驿站", "绿道规划公示", "市民建言绿道建设", "已加载全部");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopPortal() {
        Portal.stop();
    }

    static SpecialTopicActivity open(String id, boolean showHeader) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialTopicActivity.class)
                .putExtra("id", id).putExtra("title", "环城绿道").putExtra("showHeader", showHeader);
        return Robolectric.buildActivity(SpecialTopicActivity.class, intent).setup().get();
    }

    /**
     * Down at y 10 and up at y 300 make a 290 px pull, above PullRefreshListView's 60 dp threshold
     * at any density below about 4.8.
     */
    static void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
    }

    @Test
    public void loadsPageAfterPageAndRefreshes() throws Exception {
        Portal.start(Portal.SITE);
        SpecialTopicActivity activity = open("zt01", false);
        assertEquals("环城绿道", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        ListView list = activity.findViewById(R.id.listView);
        // The footer text becomes 已加载全部 only once the adapter is told that no pages remain.
        Portal.await(() -> Portal.texts(list).contains("已加载全部"));
        assertEquals(ALL, Portal.texts(list));
        assertNull(ShadowToast.getLatestToast());

        pullDown(list);
        // Checked right after the pull, before idling: the footer already reads 正在加载…, so the
        // refresh has reset noMore at once.
        assertTrue(Portal.texts(list).contains("正在加载…"));
        Portal.await(() -> Portal.texts(list).contains("已加载全部"));
        // The same five rows, not doubled, so the refresh replaced the items.
        assertEquals(ALL, Portal.texts(list));
    }

    @Test
    public void emptyPageAndFailedLoadShowNotice() throws Exception {
        File page = new File(folder.getRoot(), "www.city-portal.example/citygov/app/zhuant/zt02/index.json");
        page.getParentFile().mkdirs();
        // Quoted with | like the portal's pages: one page, index 0, no items.
        Files.write(page.toPath(), "{|pagecount|:1,|pageindex|:0,|list|:[]}".getBytes("UTF-8"));
        Portal.start(folder.getRoot());
        TextView info = open("zt02", false).findViewById(R.id.infoText);
        Portal.await(() -> "没有数据。".contentEquals(info.getText()));

        // The proxy properties still name the stopped port, so the next request fails with a
        // connection error and HttpManager's 网络连接失败 message.
        Portal.server.stop(0);
        TextView failed = open("zt01", false).findViewById(R.id.infoText);
        Portal.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
        // The failed load leaves the same empty notice as an empty page.
        assertEquals("没有数据。", failed.getText().toString());
    }

    @Test
    public void tapOpensNewsUnderBannerAndBackFinishes() throws Exception {
        Portal.start(Portal.SITE);
        SpecialTopicActivity activity = open("zt01", true);
        ListView list = activity.findViewById(R.id.listView);
        // Child 1 carries a tag once the first news row is bound; child 0 is the banner, which
        // sets none.
        Portal.await(() -> list.getChildCount() > 1 && list.getChildAt(1).getTag() != null);
        assertNull(list.getChildAt(0).getTag());
        assertEquals(1, list.getHeaderViewsCount());

        // Position 1 counts the header, so this taps the first news item.
        Portal.click(list, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://www.city-portal.example/citygov/app/zhuant/zt01/", intent.getStringExtra("rootURL"));
        assertEquals("环城绿道贯通", ((NewsItem) intent.getSerializableExtra("item")).getTitle());
        ShowPushNewActivity news = Robolectric.buildActivity(ShowPushNewActivity.class, intent).setup().get();
        // The title switches from the item's title to the document's own once the body loads.
        Portal.await(() -> "环城绿道全线贯通".contentEquals(news.getTitle()));
        // The content area holds the ScrollView, whose only child is the TextView.
        TextView content = (TextView) ((ViewGroup) ((ViewGroup) news.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // trim ignores whitespace around the converted text.
        assertEquals("全长42公里的环城绿道今日全线贯通。", content.getText().toString().trim());

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
