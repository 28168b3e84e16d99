/*
 * Points the JVM's http proxy properties at a local stub, so the app's HttpURLConnection requests
 * for the portal host reach it. Tests lay files out as host/path under the served folder. start
 * saves the previous property values and stop restores them, so start must come first. await idles
 * the main looper in 20 ms steps so that callbacks posted by HttpManager's threads run, and it
 * fails after 10 seconds.
 */
package com.qz.gov.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import portal.PortalStub;

/**
 * The stub portal behind the JVM's proxy settings, and the main looper driven until a condition
 * holds.
 */
class Portal {
    static final File SITE = new File("stubs/site");
    static HttpServer server;
    private static String proxyHost;
    private static String proxyPort;

    static void start(File folder) throws Exception {
        server = PortalStub.start(folder);
        // setProperty returns the earlier value, possibly null, which restore uses to either clear
        // or reset the property.
        proxyHost = System.setProperty("http.proxyHost", "127.0.0.1");
        proxyPort = System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    static void stop() {
        server.stop(0);
        restore("http.proxyHost", proxyHost);
        restore("http.proxyPort", proxyPort);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** The text that each row of the list shows (a two-line row: its first line). */
    static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Starts after the header views, because with headers getAdapter returns a wrapper whose
        // positions count them. Adapter footer rows such as 已加载全部 are items and are included.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView text = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(android.R.id.text1);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    static void click(ListView list, int position) {
        // Binds a fresh row for the position and uses the position as the id. Positions include
        // headers, so with one header, position 1 is the first item.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
