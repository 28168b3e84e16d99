/*
 * Receives the response for one topic page requested by SpecialTopicView.loadPage and parses it as
 * JSON. The results go to the view as handler messages instead of touching widgets directly. It
 * writes pageCount and serverPageIndex back onto the view and clears its loading flag on each
 * path, so the next loadPage call can run.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

class TopicPageCallback implements TextCallback {
    final SpecialTopicView topicView;

    TopicPageCallback(SpecialTopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public void onError(String message) {
        // Cleared first so that a retry or the next page can start.
        topicView.loading = false;
        // A 404 is taken as the end of the pages. No toast is shown, the load ends and the list
        // is marked complete.
        if (message.indexOf("错误代码：404") == -1) {
            // Any error without the 404 text shows its message and ends the load with the no-data
            // notice.
            topicView.showToast(message);
            topicView.sendEmptyMessage(1012);
        } else {
            /**
             * 404时视为没有更多数据，不提示。
             */
            topicView.sendEmptyMessage(1011);
            topicView.sendEmptyMessage(1014);
        }
    }

    @Override
    public void onSuccess(String body) {
        try {

            // The body uses the pipe character as its string quote. Real double quotes become
            // single quotes first, then each pipe becomes a double quote. For example,
            // {|list|:[...]} turns into {"list":[...]}.
            body = body.replaceAll("\"", "'");
            body = body.replaceAll("\\|", "\"");
            JSONObject object = new JSONObject(body);
            JSONArray array = object.getJSONArray("list");
            // getInt throws if pagecount or pageindex is missing, and the catch below handles it.
            topicView.pageCount = object.getInt("pagecount");
            topicView.serverPageIndex = object.getInt("pageindex");
            // A list with at most one entry counts as no data. Only the first server page shows
            // the empty notice; later pages just return.
            if (array == null || array.length() <= 1) {
                // 没有新闻数据。
                if (topicView.serverPageIndex == 0) {
                    topicView.sendEmptyMessage(1012);
                }
                return;
            }
            // Only the first server page clears the list, so later pages append to it.
            if (topicView.serverPageIndex == 0) {
                topicView.sendEmptyMessage(1010); // 第一页到达时先清空列表
            }

            for (int j = 0; j < array.length(); j++) {
                JSONObject item = array.getJSONObject(j);
                // Entries with a null or absent id are skipped. getString throws for any other
                // missing field, which aborts the rest of the page.
                if (!item.isNull("id")) {
                    NewsItem newsItem = new NewsItem();
                    String titleImg = item.getString("titleimg");
                    // A non-empty titleimg is relative to the topic folder, so "a.jpg" becomes
                    // baseUrl + "a.jpg".
                    if (!"".equals(titleImg)) {
                        newsItem.setImageUrl(topicView.baseUrl + titleImg);
                    }
                    newsItem.setId(item.getString("id"));
                    newsItem.setPostTime(item.getString("posttime"));
                    newsItem.setRecUrl(item.getString("recurl"));
                    newsItem.setTitle(item.getString("title"));
                    newsItem.setAttachPic(item.getString("attachpic"));
                    newsItem.setDocLink(item.getString("doclink"));
                    newsItem.setDocFlag(item.getString("docflag"));
                    newsItem.setAttribute(item.getString("attribute"));
                    newsItem.setContent(item.getString("content"));
                    Message msg = new Message();
                    msg.what = 1009;
                    Bundle data = new Bundle();
                    data.putSerializable("item", newsItem);
                    msg.setData(data);
                    // Each item goes as its own message, so items reach the adapter in list order.
                    topicView.sendMessage(msg);
                }
            }
            // Queued after all item messages, so the progress view hides only after the items are
            // added.
            topicView.sendEmptyMessage(1011);
        } catch (Exception e) {
            e.printStackTrace();
            topicView.showToast("数据加载异常");
            topicView.sendEmptyMessage(1012);
        } finally {
            // Runs on success, on the early return and on failure alike.
            topicView.loading = false;
        }
    }
}
