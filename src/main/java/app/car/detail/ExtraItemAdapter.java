/*
 * Creates the rows of a list of rental extras, each of which has an add or remove button.
 * onCreateViewHolder inflates the extra_item layout, finds its seven child views, wraps them in an
 * ExtraItemBinding and hands both the binding and this adapter to an ExtraItemViewHolder. The
 * holder keeps the adapter so that a tap can reach extraItemClickListener, which is set from
 * outside, and the item list the adapter inherits.
 */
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

public final class ExtraItemAdapter extends BaseRecyclerAdapter {

    /**
     * May be null; a tap then notifies no one, but the row is still redrawn.
     */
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
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = ViewHelpersKt.inflateChecked(viewGroup, "parent", R.layout.extra_item, viewGroup, false);
        // Looks up each child view; the last ID tried is reported if one is missing
        int missingId = R.id.btn_add_remove_extra;
        ConstraintLayout btnAddRemoveExtra = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_add_remove_extra);
        // Each lookup runs only if the one before it succeeded, so missingId always holds the ID
        // that failed when the code falls through.
        if (btnAddRemoveExtra != null) {
            // The inflated root is itself the card, so it is cast once here and passed to the
            // binding twice, as the root and as the card.
            MaterialCardView cardView = (MaterialCardView) view;
            missingId = R.id.iv_add_remove_icon;
            CytavexImageView ivAddRemoveIcon = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_add_remove_icon);
            if (ivAddRemoveIcon != null) {
                missingId = R.id.iv_extra_image;
                CytavexImageView ivExtraImage = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_extra_image);
                if (ivExtraImage != null) {
                    missingId = R.id.text_view_per_day_or_rental;
                    CytavexTextView textViewPerDayOrRental = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_per_day_or_rental);
                    if (textViewPerDayOrRental != null) {
                        missingId = R.id.txt_add_remove_extra;
                        CytavexTextView txtAddRemoveExtra = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_add_remove_extra);
                        if (txtAddRemoveExtra != null) {
                            missingId = R.id.txt_extra_name;
                            CytavexTextView txtExtraName = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_extra_name);
                            if (txtExtraName != null) {
                                missingId = R.id.txt_extra_price;
                                CytavexTextView txtExtraPrice = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_extra_price);
                                if (txtExtraPrice != null) {
                                    // Argument order must match the ExtraItemBinding constructor:
                                    // root, button, card, the two images, then the four text
                                    // views.
                                    ExtraItemBinding binding = new ExtraItemBinding(cardView, btnAddRemoveExtra, cardView, ivAddRemoveIcon, ivExtraImage, textViewPerDayOrRental, txtAddRemoveExtra, txtExtraName, txtExtraPrice);
                                    return new ExtraItemViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without txt_extra_price
        // fails with that ID's full resource name in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
