/*
 * Creates option rows from item_currency_option, each with a check icon, a check layout, code and
 * name texts and a divider. onCreateViewHolder looks up the child views, wraps them in a
 * CurrencyOptionBinding and hands the adapter's OnItemCheckedListener to each
 * CurrencyOptionViewHolder. Every view type gets the same row.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.CurrencyOptionBinding;
import campaign.viewholder.CurrencyOptionViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class CampaignListAdapter extends BaseListAdapter {

    private OnItemCheckedListener onClickListener;

    public final void setOnClickListener(OnItemCheckedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate2(parent, R.layout.item_currency_option, parent, false);
        int checkIconImageViewId = R.id.check_icon_image_view_id;
        CytavexImageView checkIconImageView = (CytavexImageView) ViewBindings.findChildViewById(view, checkIconImageViewId);
        // Lookups run in the order check icon, check layout, code text, divider, name text. The
        // first missing view throws NullPointerException naming its resource, and the rest are not
        // searched.
        if (checkIconImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkIconImageViewId));
        }

        // The root is cast before the remaining lookups, so a root that is not a ConstraintLayout
        // fails here with ClassCastException even if all the children exist.
        ConstraintLayout rootView = (ConstraintLayout) view;
        int checkLayoutId = R.id.check_layout;
        RelativeLayout checkLayout = (RelativeLayout) ViewBindings.findChildViewById(view, checkLayoutId);
        if (checkLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkLayoutId));
        }

        int codeTextViewId = R.id.code_text_view_id;
        CytavexTextView codeTextView = (CytavexTextView) ViewBindings.findChildViewById(view, codeTextViewId);
        if (codeTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(codeTextViewId));
        }

        int dividerId = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, dividerId);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(dividerId));
        }

        int nameTextViewId = R.id.name_text_view_id;
        CytavexTextView nameTextView = (CytavexTextView) ViewBindings.findChildViewById(view, nameTextViewId);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(nameTextViewId));
        }

        // The same root object fills both the first and the third parameters of the binding.
        CurrencyOptionBinding binding = new CurrencyOptionBinding(
                rootView,
                checkIconImageView,
                rootView,
                checkLayout,
                codeTextView,
                divider,
                nameTextView
        );
        CurrencyOptionViewHolder holder = new CurrencyOptionViewHolder(binding);
        // The listener reference is copied at creation time, so setOnClickListener must be called
        // before rows are created for it to reach them.
        holder.onClickListener = this.onClickListener;
        return holder;
    }

    public CampaignListAdapter(Context context) {
        super(context);
    }
}
