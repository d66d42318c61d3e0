/*
 * Shows one row per FirmFilterItem with a checkbox and either a partner logo or a name label. Each
 * item's selected flag is the source of truth: getView copies it into the checkbox, and click
 * listeners on the checkbox, logo and name flip it back on the item found through the position
 * stored in each view's tag. Because the adapter holds the same list the fragment holds, these
 * flips are what getFilterState later reads.
 */
package com.cytavex.androidside.searchresult.filter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;

import java.util.List;

/**
 * Adapter class to show firm lists to user
 */
public class FirmFilterAdapter extends ArrayAdapter<FirmFilterItem> {

    private final LayoutInflater inflater;
    private List<FirmFilterItem> firms = null;

    public FirmFilterAdapter(Context context, List<FirmFilterItem> items) {
        super(context, R.layout.row_filter, items);
        this.firms = items;
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        final ViewHolder rowHolder;
        final FirmFilterItem item = this.firms.get(position);

        if (rowView == null) {
            rowView = this.inflater.inflate(R.layout.row_filter, parent, false);
            rowHolder = new ViewHolder(rowView);

            // Tags are reset on every call in both branches, because a recycled row's views still
            // carry the old position.
            rowHolder.checkboxresim.setTag(position);
            rowHolder.firmaLogo.setTag(position);
            rowHolder.firmaIsmi.setTag(position);
            rowView.setTag(rowHolder);
        } else {
            rowHolder = (ViewHolder) rowView.getTag();

            rowHolder.checkboxresim.setTag(position);
            rowHolder.firmaLogo.setTag(position);
            rowHolder.firmaIsmi.setTag(position);
        }

        rowHolder.firmId = item.firmId;

        // A nonzero id shows the partner logo loaded by id; firm id 0 shows the name label
        // instead, and this method sets no text on it.
        if (rowHolder.firmId != 0) {
            rowHolder.firmaIsmi.setVisibility(View.GONE);
            rowHolder.firmaLogo.setVisibility(View.VISIBLE);
            ImageLoader.load(getContext(), rowHolder.firmaLogo, SessionManager.getInstance().getPartnerLogoUrl(rowHolder.firmId));
        } else {
            rowHolder.firmaIsmi.setVisibility(View.VISIBLE);
            rowHolder.firmaLogo.setVisibility(View.GONE);
        }

        // The checkbox is set from the model before the listeners below are attached, and
        // setChecked does not fire an OnClickListener, so it does not flip the item.
        rowHolder.checkboxresim.setChecked(item.selected);
        rowHolder.checkboxresim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer tag = (Integer)v.getTag();

                // The checkbox has already toggled itself on click, so only the model flag is
                // flipped here.
                firms.get(tag).selected = !firms.get(tag).selected;
            }
        });

        rowHolder.firmaLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer tag = (Integer) v.getTag();
                firms.get(tag).selected = !firms.get(tag).selected;
                // The logo and name are not part of the checkbox, so the model and the checkbox
                // are both flipped to keep them in step.
                rowHolder.checkboxresim.setChecked(!rowHolder.checkboxresim.isChecked());
            }
        });

        rowHolder.firmaIsmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer tag = (Integer) v.getTag();
                firms.get(tag).selected = !firms.get(tag).selected;
                rowHolder.checkboxresim.setChecked(!rowHolder.checkboxresim.isChecked());
            }
        });

        return rowView;
    }

    static class ViewHolder {
        @BindView(R.id.imageView2)
        ImageView firmaLogo;

        @BindView(R.id.checkBox)
        CheckBox checkboxresim;

        @BindView(R.id.textView2)
        TextView firmaIsmi;

        /**
         * Holds the firm id of the item this row shows; getView updates it on each call.
         */
        int firmId;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
