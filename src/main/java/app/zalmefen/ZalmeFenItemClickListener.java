/*
 * Item click listener for a popup list on the checkout screen. It captures the activity, adapter,
 * binding and popup at construction, and on each click hands them with the clicked position to
 * ZalmeFenActivity.onShuttleSelected.
 */
package app.zalmefen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import app.binding.CheckoutBinding;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

public final class ZalmeFenItemClickListener implements AdapterView.OnItemClickListener {
    public final ZalmeFenActivity activity;
    public final ArrayAdapter adapter;
    public final CheckoutBinding binding;
    public final ListPopupWindow popup;

    public ZalmeFenItemClickListener(ZalmeFenActivity zalmeFenActivity, ArrayAdapter arrayAdapter, CheckoutBinding checkoutBinding, ListPopupWindow reasonPopup) {
        this.activity = zalmeFenActivity;
        this.adapter = arrayAdapter;
        this.binding = checkoutBinding;
        this.popup = reasonPopup;
    }

    /**
     * Forwards only the position, so the handler must resolve the chosen item through the captured
     * adapter.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CheckoutBinding checkoutBinding = this.binding;
        ListPopupWindow reasonPopup = this.popup;
        ZalmeFenActivity.onShuttleSelected(this.activity, this.adapter, checkoutBinding, reasonPopup, i);
    }
}
