/*
 * Starts the stub portal on the sample site and launches MainActivity. It drives the main looper
 * until the column list fills or a toast appears. It then prints the title and each row's text, or
 * the toast if the list stayed empty. The finally block stops the stub and restores the proxy
 * settings, even after a timeout.
 */
package com.qz.gov.activity;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the launcher screen under Robolectric against the stub portal's sample site,
 * printing what it shows. Run with: mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void start() throws Exception {
        Portal.start(Portal.SITE);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView list = activity.findViewById(R.id.listView);
            Portal.await(() -> list.getCount() > 0 || ShadowToast.getLatestToast() != null);
            System.out.println(activity.getTitle());
            for (String name : Portal.texts(list)) {
                System.out.println("  " + name);
            }
            if (list.getCount() == 0) {
                System.out.println("  " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            Portal.stop();
        }
    }
}
