/*
 * Builds each row of an ArrayAdapter-backed list of installment options. getView inflates the row
 * layout given to the constructor, or reuses a recycled row. It then writes one text into
 * installment_option_textView: the count label followed by the total, formatted with the currency
 * symbol and rounded.
 */
package com.cytavex.androidside.presentation.screen.payment.hotelpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.InstallmentOption;

import java.util.List;

import app.currency2.CurrencyFormatter;
import util.StringResources;

/**
 * The rows of the hotel card form's installment popup (HotelPaymentCreditCardFragment): each
 * option of hotel/gethotelinstallmentoptions as its count (a single payment below 2) and its total.
 */
public class InstallmentOptionAdapter extends ArrayAdapter<InstallmentOption> {
    /**
     * Kept because getView inflates the layout itself instead of going through the superclass's
     * view building.
     */
    private final int layoutId;

    public InstallmentOptionAdapter(Context context, int layoutId, List<InstallmentOption> options) {
        super(context, layoutId, options);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is, so the layout must always contain
        // installment_option_textView.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        InstallmentOption option = getItem(position);
        // Example: an installmentCount of 1 (or 0) gives the single-payment label, while 3 gives
        // "3 " followed by the installment label; the formatted total is then appended after a
        // space.
        String count = option.installmentCount < 2 ? StringResources.getString("one_installment_label")
                : String.format("%d %s", option.installmentCount, StringResources.getString("installment_label"));
        ((TextView) view.findViewById(R.id.installment_option_textView)).setText(String.format("%s %s", count, CurrencyFormatter.formatWithSymbolRounded(option.totalAmount)));
        return view;
    }
}
