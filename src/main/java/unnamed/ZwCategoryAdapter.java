/*
 * Shows each category by its name rather than its toString and tags the row with its ZwCategory.
 * The raw List is handed to ArrayAdapter unchecked. It must hold only ZwCategory items, or the
 * cast behind getItem(position).getName() throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows show the category's name and carry the ZwCategory as tag.
 */
public class ZwCategoryAdapter extends ArrayAdapter<ZwCategory> {
    @SuppressWarnings("unchecked")
    public ZwCategoryAdapter(Activity activity, List items) {
        super(activity, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getName());
        row.setTag(getItem(position));
        return row;
    }
}
