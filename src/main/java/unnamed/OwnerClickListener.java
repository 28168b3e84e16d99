package unnamed;

import android.view.View;

/**
 * Any click on the attached view calls fragment.reload().
 */
class OwnerClickListener implements View.OnClickListener{
    final ChannelFragment fragment;

    OwnerClickListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reload();
    }
}
