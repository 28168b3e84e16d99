/*
 * Checks the start screen against the stub portal: the sample site's three columns, which screen
 * each row opens and with which extras, and the error view's retry after a failed load. @After
 * stops the stub and restores the proxy properties after every test.
 */
package com.qz.gov.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopPortal() {
        Portal.stop();
    }

    @Test
    public void listsChannelsAndOpensThem() throws Exception {
        Portal.start(Portal.SITE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        // Waits for the background request's callback, which Portal.await lets run by idling the
        // main looper.
        Portal.await(() -> list.getCount() == 3);
        assertEquals(Arrays.asList("本地要闻", "部门动态", "通知公告"), Portal.texts(list));

        Portal.click(list, 1);
        // getNextStartedActivity pops the queued intent, so each click is read back in order.
        Intent sub = shadowOf(main).getNextStartedActivity();
        assertEquals(WcmSubChannelActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("105", sub.getStringExtra("cid"));
        assertEquals(5, sub.getIntExtra("type", 0));
        // Built from the captured intent, so the sub screen gets exactly the extras the click
        // produced, its url included.
        WcmSubChannelActivity subScreen = Robolectric.buildActivity(WcmSubChannelActivity.class, sub).setup().get();
        assertEquals("部门动态", subScreen.getTitle().toString());
        ListView subList = subScreen.findViewById(R.id.listView);
        Portal.await(() -> subList.getCount() == 2);
        assertEquals(Arrays.asList("交通运输", "教育卫生"), Portal.texts(subList));

        Portal.click(list, 2);
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(ChannelNewListActivity.class.getName(), news.getComponent().getClassName());
        ChannelNewListActivity newsScreen = Robolectric.buildActivity(ChannelNewListActivity.class, news).setup().get();
        assertEquals("通知公告", newsScreen.getTitle().toString());
    }

    @Test
    public void failedLoadShowsErrorAndRetriesOnTap() throws Exception {
        // An empty temporary folder gives the stub nothing to serve, so the column request fails.
        Portal.start(folder.getRoot());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = main.findViewById(R.id.errorView);
        Portal.await(() -> "加载栏目失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, error.getVisibility());

        // Copying the sample file in after startup relies on the stub reading files on each
        // request.
        File column = new File(folder.getRoot(), "www.city-portal.example/citygov/app/column.xml");
        column.getParentFile().mkdirs();
        Files.copy(new File(Portal.SITE, "www.city-portal.example/citygov/app/column.xml").toPath(), column.toPath());
        // The tap goes through ReloadClickListener to reload, which requests the column URL again.
        error.performClick();
        ListView list = main.findViewById(R.id.listView);
        Portal.await(() -> list.getCount() == 3);
        // GONE again once rows exist, since it is the list's empty view.
        assertEquals(View.GONE, error.getVisibility());
    }
}
