/*
 * Routes a tapped category row to the screen that shows it, using the ZwCategory kept as the row's
 * tag. Categories with children open another category screen. Leaf categories are dispatched on
 * their type, 0 through 4, and any other type opens nothing. Each opened screen uses the same
 * slide transition, applied right after startActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qz.gov.activity.ContentListActivity;
import com.qz.gov.activity.LeaderActivity;
import com.qz.gov.activity.R;
import com.qz.gov.activity.ShowPushNewActivity;
import com.qz.gov.activity.ShowWebViewActivity;
import com.qz.gov.activity.ZwDataActivity;
import com.qz.gov.activity.ZwInfoListActivity;

class ZwCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ZwCategoryView zwView;

    ZwCategoryItemClickListener(ZwCategoryView zwView) {
        this.zwView = zwView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with no tag are ignored, and a non-null tag must be a ZwCategory.
        if (view.getTag() != null) {
            ZwCategory item = (ZwCategory) view.getTag();
            // The children check comes before the type check, so a parent opens ZwDataActivity
            // whatever its type.
            if (item.hasChildren()) {
                Intent intent = new Intent();
                intent.setClass(zwView.activity, ZwDataActivity.class);
                intent.putExtra("item", item);
                zwView.activity.startActivity(intent);
                // Must follow startActivity so that it replaces the default animation for this
                // launch.
                zwView.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            } else {
                // 具体数据。
                if (item.getType() == 0) {
                    // 进入具体数据列表
                    Intent intent = new Intent();
                    // Type 0 hands the whole category to the info list screen.
                    intent.setClass(zwView.activity, ZwInfoListActivity.class);
                    intent.putExtra("item", item);
                    zwView.activity.startActivity(intent);
                    zwView.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                } else if (item.getType() == 1) {
                    // 机构设置。以新闻格式的JSON显示
                    NewsItem newsItem = new NewsItem();
                    // Type 1 does not use the tapped item's name or URL. A fixed relative recUrl
                    // and title are sent, with a separate rootURL extra.
                    newsItem.setRecUrl("201311/t20131108_1105143.json");
                    newsItem.setTitle("机构设置");
                    Intent intent = new Intent(zwView.activity, ShowPushNewActivity.class);
                    intent.putExtra("rootURL", "http://town.province-portal.example/app/zhengwu/");
                    intent.putExtra("item", newsItem);
                    zwView.activity.startActivity(intent);
                    zwView.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                } else if (item.getType() == 2) {
                    /**
                     * 领导介绍
                     */
                    Intent intent = new Intent();
                    // Type 2 sends no extras, so the leader screen gets nothing from the tapped
                    // item.
                    intent.setClass(zwView.activity, LeaderActivity.class);
                    zwView.activity.startActivity(intent);
                    zwView.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                } else if (item.getType() == 3) {
                    /**
                     * 使用WebView显示新闻网址
                     */
                    Intent intent = new Intent();
                    // Type 3 shows the item's URL in a web view titled with its name.
                    intent.setClass(zwView.activity, ShowWebViewActivity.class);
                    intent.putExtra("title", item.getName());
                    intent.putExtra("url", item.getUrl());
                    zwView.activity.startActivity(intent);
                    zwView.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                } else if (item.getType() == 4) {
                    // 内容列表
                    Intent intent = new Intent();
                    intent.setClass(zwView.activity, ContentListActivity.class);
                    intent.putExtra("title", item.getName());
                    intent.putExtra("url", item.getUrl());
                    // Type 4 sends the same title and URL as type 3, plus flag 1.
                    intent.putExtra("flag", 1);
                    zwView.activity.startActivity(intent);
                    zwView.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                }
            }
        }
    }
}
