/*
 * Shows a titled list of fare items in a dialog that fills the screen width and is 300 dp high.
 * Callers hand over the items with setFares and the text with setTitle before the dialog is
 * created. onCreate then builds a BrandedFareAdapter over those items, attaches it to the list and
 * writes the title. A setFares or setTitle call made after creation is not passed on to the views.
 * The close icon and the close button both dismiss the dialog.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import com.cytavex.androidside.presentation.screen.tickets.adapter.BrandedFareAdapter;
import app.mobile.client.presentation.screen.tickets.item.DradeLorItem;
import app.currency2.UiUtils;

import java.util.List;

public class FlightDradeLorDetailDialog extends BaseDialog {

    @BindView(R.id.close_imageView)
    public CytavexImageView closeImageView;

    @BindView(R.id.branded_fare_detail_title_textView)
    public CytavexTextView titleTextView;

    @BindView(R.id.branded_fare_detail_recyclerView)
    public CytavexRecyclerView dradeLorDetailRecyclerView;

    @BindView(R.id.close_button)
    public CytavexButton closeButton;

    /**
     * Created anew in each onCreate from the current fares list.
     */
    public BrandedFareAdapter adapter;

    /**
     * Handed to the adapter as it is in onCreate, and still null there if setFares was never
     * called.
     */
    public List<DradeLorItem> fares;

    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.layout_flight_journey_branded_fare_detail_dialog;
    }

    public FlightDradeLorDetailDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 300 dp is converted to pixels for the current screen density, so the dialog's height in
        // pixels varies between devices.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(getContext(), 300.0F));
        adapter = new BrandedFareAdapter(getContext());
        adapter.setItems(fares);
        dradeLorDetailRecyclerView.setAdapter(adapter);

        // Both close controls share the same behaviour, so either one simply dismisses the dialog.
        closeImageView.setOnClickListener(view -> FlightDradeLorDetailDialog.this.dismiss());
        closeButton.setOnClickListener(view -> FlightDradeLorDetailDialog.this.dismiss());
        titleTextView.setText(title);
    }

    ////////////////////////////////////////////////////////////////////////////////////
    /////////////////// Setter functions of class.
    ////////////////////////////////////////////////////////////////////////////////////

    public void setFares(List<DradeLorItem> fares) {
        this.fares = fares;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
