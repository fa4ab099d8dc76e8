/*
 * ArrayAdapter for the fan grid that fills each cell's ImageView with the item's image resource,
 * reusing recycled views instead of inflating new ones.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Adapter of the fan grid: each item is the row layout's ImageView showing that fan's picture.
 */
public class FanAdapter extends ArrayAdapter<FanItem> {

    public final int rowLayout;

    public FanAdapter(Context context, int rowLayout, ArrayList<FanItem> fans) {
        super(context, rowLayout, fans);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be an ImageView, or this cast throws; a recycled convertView
        // is reused instead of inflating again.
        ImageView row = (ImageView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false));
        row.setImageResource(getItem(position).image);
        return row;
    }
}
