/*
 * Lists bus locations for station search. getView reuses a row view when the list hands one back;
 * otherwise it inflates row_from_to and stores a new ViewHolder on the row as its tag. It then
 * shows the name of the location at that position.
 */
package com.cytavex.androidside.selectstation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.models.ResponseBusLocations;

import java.util.List;

public class SearchStationAdapter extends ArrayAdapter<ResponseBusLocations.Data> {

    private List<ResponseBusLocations.Data> items = null;

    private final LayoutInflater inflater;

    public SearchStationAdapter(Activity activity, List<ResponseBusLocations.Data> items) {
        super(activity, R.layout.row_from_to, items);
        // getView reads items from this reference rather than through getItem, so positions index
        // this list directly.
        this.items = items;
        inflater = activity.getLayoutInflater();
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params while leaving attachment to the list itself.
            convertView = inflater.inflate(R.layout.row_from_to, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.name.setText(items.get(position).getName());

        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.tvFromToRow)
        TextView name;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
