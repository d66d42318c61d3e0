/*
 * Lists station pairs for selection using the same row layout and ViewHolder-in-tag recycling as
 * the single-station adapter. Each row shows the pair's departure and arrival station names joined
 * by a dash.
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
import com.cytavex.androidside.models.StationsPair;

import java.util.List;

class SearchStationPairsAdapter extends ArrayAdapter<StationsPair> {

  private List<StationsPair> items = null;
  private final LayoutInflater inflater;

  SearchStationPairsAdapter(Activity activity, List<StationsPair> items) {
    super(activity, R.layout.row_from_to, items);
    this.items = items;
    inflater = activity.getLayoutInflater();
  }


  @Override
  public View getView(final int position, View convertView, final ViewGroup parent) {
    ViewHolder holder;
    if (convertView != null) {
      // The cast assumes every recycled view came from this adapter's else branch, which is where
      // the tag is set.
      holder = (ViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(R.layout.row_from_to, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }

    // For a pair whose from-station is named A and to-station is named B, the row reads "A - B"; a
    // null station on either side makes the getName call throw.
    holder.name.setText(String.format("%s - %s",
        items.get(position).getStationFrom().getName(),
        items.get(position).getStationTo().getName()));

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
