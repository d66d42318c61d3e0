/*
 * Binds one installment option row. It shows the count-and-amount and total texts and, when
 * present, a title with its own background. The row also gets new frame layout parameters whose
 * top margin depends on whether that title is shown.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.booking.InstallmentSection;
import util.StringResources;

public class InstallmentOptionViewHolder extends BaseViewHolder<InstallmentSection> {
    @BindView(R.id.installment_count_and_amount_textView)
    public CytavexTextView countAndAmountTextView;

    @BindView(R.id.installment_total_amount_textView)
    public CytavexTextView totalAmountTextView;

    @BindView(R.id.installment_title_textView)
    public CytavexTextView titleTextView;

    public InstallmentOptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(InstallmentSection data) {
        // New parameters are built on every bind and replace the row's existing ones, with full
        // width and content height, so a reused row never keeps an earlier option's spacing.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int mar = (int) itemView.getContext().getResources().getDimension(R.dimen.spacing_16pt);
        // The top margin stays zero unless a title is shown, when it becomes spacing_8pt. With a
        // title the margins are left 16pt, top 8pt, right 16pt, bottom 8pt; without one the top is
        // 0.
        int t = 0;
        int l = (int) itemView.getContext().getResources().getDimension(R.dimen.spacing_16pt);
        int b = (int) itemView.getContext().getResources().getDimension(R.dimen.spacing_8pt);

        // The count and total amount texts are set for every option, with a title or without, so a
        // reused row never keeps a previous option's amounts.
        countAndAmountTextView.setText(data.installmentCountAndAmount);
        totalAmountTextView.setText(data.installmentTotalAmount);
        if (StringResources.isNullOrEmpty(data.title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(data.title);
            titleTextView.setBackgroundResource(data.titleBackgroundColor);
            t = (int) itemView.getContext().getResources().getDimension(R.dimen.spacing_8pt);
        }

        params.setMargins(l, t, mar, b);
        itemView.setLayoutParams(params);
    }
}
