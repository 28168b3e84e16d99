/*
 * Wraps the caller's list, not a copy, so add and clear change that same list and refresh the
 * views. The count is one more than the items, and the last position is the footer: 3 items give a
 * count of 4 with the footer at 3. An empty list still shows a footer, which sends 11015 before
 * any item exists.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * News rows (title and post time), then a footer row. Showing the footer while more pages may
 * come asks the view for the next page (message 11015).
 */
public class NewsListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<NewsItem> items;
    private final SpecialTopicView topicView;
    /**
     * Set when no pages remain. It changes the footer only on the next rebind, since setNoMore
     * itself does not notify.
     */
    private boolean noMore;

    public NewsListAdapter(Activity activity, List<NewsItem> items, SpecialTopicView topicView) {
        this.activity = activity;
        this.items = items;
        this.topicView = topicView;
    }

    public void add(NewsItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    @Override
    public int getCount() {
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep convertView from crossing between the one-line footer and the
        // two-line news rows, whose layouts and casts differ.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == items.size()) {
            TextView footer = (TextView) (convertView != null ? convertView : LayoutInflater.from(activity)
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
            footer.setText(noMore ? "已加载全部" : "正在加载…");
            if (!noMore) {
                // Sent on every bind of the footer while noMore is false; the adapter does not
                // de-duplicate, so repeated binds send repeated messages.
                topicView.sendEmptyMessage(11015);
            }
            return footer;
        }
        View row = convertView != null ? convertView : LayoutInflater.from(activity)
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        NewsItem item = items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getPostTime());
        // The NewsItem tag maps a row back to its entry; the footer row sets no tag.
        row.setTag(item);
        return row;
    }
}
