/*
 * Only down and up events are inspected, and every event still reaches ListView, so scrolling and
 * taps are unchanged. "At the top" means the list is empty, or position 0 is first and its top
 * edge is not above the list's.
 */
package com.wapzq.wenchang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import unnamed.RefreshListener;

/**
 * A ListView that calls its RefreshListener once when it is pulled down from its top and let go
 * past a small distance. It stays refreshing until onRefreshComplete().
 */
public class PullRefreshListView extends ListView {
    private RefreshListener refreshListener;
    private boolean refreshing;
    /**
     * -1 means the current press did not start at the top, so its release is ignored.
     */
    private float downY = -1;

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
            downY = atTop ? ev.getY() : -1;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            float pulled = ev.getY() - downY;
            downY = -1;
            // 60 dp in pixels: at density 2 that is 120, so a pull from y 10 to y 300 (290)
            // qualifies.
            if (!refreshing && refreshListener != null && pulled > 60 * getResources().getDisplayMetrics().density) {
                refreshing = true;
                refreshListener.onRefresh();
            }
        }
        return super.onTouchEvent(ev);
    }
}
