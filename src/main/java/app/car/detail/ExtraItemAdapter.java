package app.car.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.ExtraItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for selectable extras; every holder shares this adapter, so a holder can reach
 * extraItemClickListener.
 */
public final class ExtraItemAdapter extends BaseRecyclerAdapter {

    private Function3 extraItemClickListener;

    public final Function3 getExtraItemClickListener() {
        return this.extraItemClickListener;
    }

    /**
     * Called with the adapter's extras, the clicked extra and whether it is now added.
     */
    public final void setExtraItemClickListener(Function3 extraItemClickListener) {
        this.extraItemClickListener = extraItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every child view must be found, or creation fails with the resource name of the first
        // one missing.
        View view = ViewHelpersKt.inflateChecked(viewGroup, "parent", R.layout.extra_item, viewGroup, false);
        // Looks up each child view; the last ID tried is reported if one is missing
        int missingId = 2131362148;
        ConstraintLayout btnAddRemoveExtra = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362148);
        if (btnAddRemoveExtra != null) {
            // The root is the card itself and is passed twice to the binding, as the root and as
            // the card.
            MaterialCardView cardView = (MaterialCardView) view;
            missingId = 2131364131;
            CytavexImageView ivAddRemoveIcon = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364131);
            if (ivAddRemoveIcon != null) {
                missingId = 2131364138;
                CytavexImageView ivExtraImage = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364138);
                if (ivExtraImage != null) {
                    missingId = 2131365623;
                    CytavexTextView textViewPerDayOrRental = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365623);
                    if (textViewPerDayOrRental != null) {
                        missingId = 2131365954;
                        CytavexTextView txtAddRemoveExtra = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365954);
                        if (txtAddRemoveExtra != null) {
                            missingId = 2131365971;
                            CytavexTextView txtExtraName = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365971);
                            if (txtExtraName != null) {
                                missingId = 2131365972;
                                CytavexTextView txtExtraPrice = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365972);
                                if (txtExtraPrice != null) {
                                    ExtraItemBinding binding = new ExtraItemBinding(cardView, btnAddRemoveExtra, cardView, ivAddRemoveIcon, ivExtraImage, textViewPerDayOrRental, txtAddRemoveExtra, txtExtraName, txtExtraPrice);
                                    return new ExtraItemViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; missingId holds the ID that returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
