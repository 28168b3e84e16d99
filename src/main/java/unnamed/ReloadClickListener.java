/*
 * Each tap starts a new request through reload; ChannelFragment attaches this listener to its
 * error view.
 */
package unnamed;

import android.view.View;

/**
 * Any click on the attached view calls fragment.reload().
 */
class ReloadClickListener implements View.OnClickListener{
    final ChannelFragment fragment;

    ReloadClickListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reload();
    }
}
