/*
 * Closes the activity that hosts the category view when its back button is tapped.
 */
package unnamed;

import android.view.View;

class ZwBackClickListener implements View.OnClickListener {
    final ZwCategoryView zwView;

    ZwBackClickListener(ZwCategoryView zwView) {
        this.zwView = zwView;
    }

    @Override
    public void onClick(View v) {
        zwView.activity.finish();
    }
}
