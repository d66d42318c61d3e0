/*
 * Shows one fare-detail item as a title and a detail text, hiding each text view whose value is
 * null.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.mobile.client.presentation.screen.tickets.item.DradeLorItem;

public class FlightDradeLorDetailViewHolder extends BaseViewHolder<DradeLorItem> {

    @BindView(R.id.branded_fare_title_textView)
    public CytavexTextView titleTextView;
    @BindView(R.id.branded_fare_detail_textView)
    public CytavexTextView detailTextView;

    public FlightDradeLorDetailViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind locates the matching _ViewBinding class and fills both annotated fields
        // before bind can use them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(DradeLorItem item) {


        // Each branch sets visibility both ways, since a recycled holder may still carry GONE from
        // an earlier item; an empty but non-null string is still shown.
        if (item.title == null) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(item.title);
        }

        if (item.detail == null) {
            detailTextView.setVisibility(View.GONE);
        } else {
            detailTextView.setVisibility(View.VISIBLE);
            detailTextView.setText(item.detail);
        }
    }
}
