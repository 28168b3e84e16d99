/*
 * Shows the column list for one URL. onCreateView builds the views, wires row clicks and
 * error-view taps, then calls reload, which shows the loading view and requests the URL. The
 * result comes back through a ColumnLoadCallback holding this fragment. The views and adapter are
 * package-visible fields, so that callback and the listeners in this package can reach them.
 * reload needs onCreateView to have run first.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.qz.gov.activity.R;

/**
 * 栏目列表。Loads the column XML, or the "url" argument when one is given.
 */
public class ChannelFragment extends Fragment {
    static final String COLUMN_URL = "http://www.city-portal.example/citygov/app/column.xml";

    Activity activity;
    View loadingView;
    View errorView;
    ArrayAdapter<ChannelInfo> channelAdapter;
    private String url = COLUMN_URL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        if (getArguments() != null) {
            // Returns COLUMN_URL when the key is missing or null; any other url, as sub-channel
            // screens pass, loads that list instead.
            url = getArguments().getString("url", COLUMN_URL);
        }
        View view = inflater.inflate(R.layout.channel_view, container, false);
        ListView listView = view.findViewById(R.id.listView);
        loadingView = view.findViewById(R.id.loadingView);
        errorView = view.findViewById(R.id.errorView);
        // Rows show the name rather than ChannelInfo's toString and carry the ChannelInfo itself
        // as the row's tag.
        channelAdapter = new ArrayAdapter<ChannelInfo>(activity, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getName());
                row.setTag(getItem(position));
                return row;
            }
        };
        listView.setAdapter(channelAdapter);
        // The error view shows only while the list is empty.
        listView.setEmptyView(errorView);
        listView.setOnItemClickListener(new ChannelItemClickListener(this));
        errorView.setOnClickListener(new ReloadClickListener(this));
        reload();
        return view;
    }

    void showError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    void reload() {
        loadingView.setVisibility(View.VISIBLE);
        // Hidden so that a retry shows only the loading view until the callback reports back.
        errorView.setVisibility(View.GONE);
        HttpManager.getInstance().get(url, new ColumnLoadCallback(this));
    }
}
