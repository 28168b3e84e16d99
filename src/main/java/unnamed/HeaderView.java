/*
 * A fixed-colour block of a set height. Its AbsListView.LayoutParams are the kind a ListView
 * requires of its rows and headers.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

/**
 * The banner above a topic's news list: a plain placeholder block.
 */
public class HeaderView extends BaseView {
    public HeaderView(Activity activity) {
        super(activity);
        view = new View(activity);
        view.setBackgroundColor(0xFF1E88E5);
        // 96 dp in pixels, e.g. 192 at density 2.
        int height = (int) (96 * activity.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
    }
}
