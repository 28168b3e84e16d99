/*
 * Opens the push-news detail screen for a tapped topic row. It passes the topic's base URL and the
 * row's NewsItem.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qz.gov.activity.ShowPushNewActivity;

class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final SpecialTopicView topicView;

    TopicItemClickListener(SpecialTopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose view has no tag are ignored. A non-null tag must be a NewsItem or the cast
        // throws.
        if (view.getTag() != null) {
            Intent intent = new Intent(topicView.activity, ShowPushNewActivity.class);
            intent.putExtra("rootURL", topicView.baseUrl);
            intent.putExtra("item", (NewsItem) view.getTag());
            topicView.activity.startActivity(intent);
        }
    }
}
