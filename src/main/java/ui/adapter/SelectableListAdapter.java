/*
 * Array adapter over a list of strings that marks one row, the selected position, with a check
 * icon. The closed spinner view and the drop-down rows both go through getItemView, so they share
 * one layout and the same selection marking. Changing the selection asks the list to redraw its
 * rows.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavex.androidside.R;

import java.util.List;

public final class SelectableListAdapter extends ArrayAdapter<String> {
    private final List<String> items;
    /**
     * Starts at 0, so the first row is checked before any call; a value outside 0..size-1 leaves
     * every row unchecked.
     */
    private int selectedPosition;

    public SelectableListAdapter(Context ctx, List<String> items) {
        super(ctx, 0, items);
        this.items = items;
        this.selectedPosition = 0;
    }

    /**
     * notifyDataSetChanged makes the list rebind its visible rows, so the old row loses its icon
     * and the new one gains it.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public final View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused as is, so it must come from this same layout,
            // because both child views are looked up by id below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_selectable_list, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tvItemText);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.ivCheckedIcon);
        textView.setText(items.get(position));
        // The check icon is only visible on the selected row
        imageView.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}
