/*
 * Implemented by whatever reloads the list; PullRefreshListView calls it on a qualifying pull.
 */
package unnamed;

/**
 * Called when the user pulls a list down to refresh it.
 */
public interface RefreshListener {
    void onRefresh();
}
