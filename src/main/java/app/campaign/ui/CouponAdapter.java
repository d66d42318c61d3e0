/*
 * Creates language option rows from item_language_option, each with a check image, a country
 * image, a divider and a name text. onCreateViewHolder looks up these four views and builds a
 * LanguageOptionBinding. It then gives every LanguageOptionViewHolder the adapter's
 * OnItemToggleListener, whatever the view type.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.LanguageOptionBinding;
import campaign.viewholder.LanguageOptionViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class CouponAdapter extends BaseListAdapter {

    /**
     * Null until set; holders built before then get null.
     */
    private OnItemToggleListener onClickListener;

    public final void setOnClickListener(OnItemToggleListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate2(parent, R.layout.item_language_option, parent, false);

        // One id variable is reassigned per lookup, so a missing view throws NullPointerException
        // that names its own resource, and the lookups after it are skipped.
        int checkImageViewId = R.id.check_image_view_id;
        CytavexImageView checkImageView = (CytavexImageView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (checkImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        checkImageViewId = R.id.country_image_view_id;
        CytavexImageView countryImageView = (CytavexImageView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (countryImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        checkImageViewId = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, checkImageViewId);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        checkImageViewId = R.id.name_text_view_id;
        CytavexTextView nameTextView = (CytavexTextView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        // The root, cast to ConstraintLayout, is passed twice, as the first and fourth parameters.
        // A layout with another root type throws ClassCastException here.
        LanguageOptionBinding binding = new LanguageOptionBinding(
                (ConstraintLayout) view,
                checkImageView,
                countryImageView,
                (ConstraintLayout) view,
                divider,
                nameTextView
        );

        LanguageOptionViewHolder holder = new LanguageOptionViewHolder(binding);
        // The listener is copied at creation, so setOnClickListener must come before the rows are
        // created for them to report toggles.
        holder.onClickListener = this.onClickListener;

        return holder;
    }

    public CouponAdapter(Context context) {
        super(context);
    }
}
