/*
 * Restarts the topic list from page 0 on a pull-to-refresh and clears the no-more mark, unless a
 * refresh is already running. It then marks the view as refreshing, and SpecialTopicView clears
 * that mark when the load ends.
 */
package unnamed;

class TopicRefreshListener implements RefreshListener {
    final SpecialTopicView topicView;

    TopicRefreshListener(SpecialTopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public void onRefresh() {
        if (!topicView.refreshing) {
            topicView.currentPage = 0;
            topicView.adapter.setNoMore(false);
            topicView.loadPage();
        }
        topicView.refreshing = true;
    }
}
