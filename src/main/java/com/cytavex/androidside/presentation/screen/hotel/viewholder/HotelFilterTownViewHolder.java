/*
 * Binds one town filter row, showing the filter name and checked state on a checkbox and its count
 * in a label, and passes checkbox taps with the new checked state to an optional listener.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.hotel.filter.OnFilterClickListener;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterItem;

public class HotelFilterTownViewHolder extends BaseViewHolder<HotelFilterItem> {

    @BindView(R.id.filter_name)
    public CytavexCheckBox checkBox;

    @BindView(R.id.filter_count)
    public CytavexTextView count;

    public OnFilterClickListener onFilterClickListener;

    public HotelFilterTownViewHolder(View itemView) {
        super(itemView);

        // Fills the @BindView fields through the generated binding class, and must run before bind
        // uses checkBox or count.
        ButterKnife.bind(this, itemView);
        CytavexActivity context = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(HotelFilterItem item) {
        // Appends a closing parenthesis to the count, so count 7 gives "7)".
        count.setText(new StringBuilder("").append(item.count).append(")").toString());
        checkBox.setText(item.name);
        checkBox.setChecked(item.isClicked);
        // Captures this item, so a recycled row reports the filter bound last. The checked state
        // is read at tap time, after the toggle. A null listener makes taps only toggle the box.
        checkBox.setOnClickListener(view -> {
            if (onFilterClickListener != null) {
                onFilterClickListener.onFilterClick(item.id, item.name, checkBox.isChecked());
            }
        });
    }
}
