/*
 * Opens the screen for a tapped channel row. It reads the ChannelInfo held as the row view's tag.
 * Type 5 channels open the sub-channel screen, with name, id, URL and type passed as separate
 * extras. Every other type opens the news list screen, with the whole ChannelInfo passed as one
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.qz.gov.activity.ChannelNewListActivity;
import com.qz.gov.activity.WcmSubChannelActivity;

class ChannelItemClickListener implements AdapterView.OnItemClickListener{
    final ChannelFragment fragment;

    ChannelItemClickListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on every row's tag being a ChannelInfo, since the cast and the log line below use
        // it. The position and id arguments are not used.
        ChannelInfo channel = (ChannelInfo) view.getTag();
        Log.v("WCM", "name:" +channel.getName()+",type:" +channel.getType());
        if(channel.getType()==5){
            // 二级栏目
            Intent intent = new Intent(fragment.activity, WcmSubChannelActivity.class);
            intent.putExtra("name", channel.getName());
            intent.putExtra("cid", channel.getId());
            intent.putExtra("url", channel.getUrl());
            intent.putExtra("type", channel.getType());
            fragment.activity.startActivity(intent);
        }else{

            Intent intent = new Intent(fragment.activity, ChannelNewListActivity.class);
            // The whole object goes as one extra here, while the type 5 branch splits it into
            // fields.
            intent.putExtra("channel", channel);

            fragment.activity.startActivity(intent);
        }
    }
}
