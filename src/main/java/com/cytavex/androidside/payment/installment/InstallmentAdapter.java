package com.cytavex.androidside.payment.installment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.event.InstallmentSelectedEvent;
import com.cytavex.androidside.models.ResponseInstallmentOptions;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * The installment options of the typed card in the older card form's list: a row each (the number
 * of installments and the total), a tap on a row posts an InstallmentSelectedEvent with its option.
 * Written from its caller (CreditCardFragment).
 */
public class InstallmentAdapter extends ArrayAdapter<ResponseInstallmentOptions.Data> {

    public InstallmentAdapter(Context context, List<ResponseInstallmentOptions.Data> options) {
        super(context, 0, options);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getContext().getResources().getDimensionPixelOffset(R.dimen.installment_row_height)));
            row.setGravity(Gravity.CENTER_VERTICAL);
        }
        final ResponseInstallmentOptions.Data option = getItem(position);
        row.setText(getContext().getString(R.string.oldpay_installment_row, option.getInstallmentCount(),
                String.format(new Locale("tr"), "%.2f", option.getTotalAmount())));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new InstallmentSelectedEvent(option));
            }
        });
        return row;
    }
}
