/*
 * Shows a payment card list with three row kinds: saved cards, an information text, and an
 * add-a-different-card row. getItemViewType sorts each item by which of its fields is set.
 * onCreateViewHolder then inflates the matching layout and binds its required child views by hand.
 * It hands the stored card listener to the saved-card and add-card holders. If a required child
 * view is absent from a layout, creation stops with an exception that names that view's resource.
 */
package app.ui.cards;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.SavedCardItemBinding;
import app.binding.MasterpassCardListBinding2;
import app.binding.AddDifferentCardBinding;

import app.ui.filter.ViewHelpersKt;

import checkout.cards.CardItem;
import cardholder.SavedCardViewHolder;
import cardholder.InfoViewHolder;
import cardholder.AddCardViewHolder;
public final class MasterpassCardAdapter extends BaseListAdapter {
    /**
     * The saved-card type is fixed at 0, and onCreateViewHolder tests for 0 before infoViewType.
     * Both these fields must therefore be set to distinct non-zero values. If they are left at
     * their default of 0, every row is built as a saved card.
     */
    public int defaultViewType;
    public int infoViewType;
    private MasterpassCardListener listener;

    public MasterpassCardAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the listener that is given to holders created after this call. Holders already built
     * keep the listener they were given.
     */
    public final void setMasterpassCardListener(android.support.v4.media.b_2 masterpassCardListener) {
        listener = masterpassCardListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Items must be CardItem instances. A card model takes precedence over info text, so an
        // item with both is shown as a saved card.
        CardItem cardItem = (CardItem) dataList.get(position);
        if (cardItem.cardModel != null) {
            return 0;
        }
        return cardItem.infoText != null ? this.infoViewType : this.defaultViewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type that is neither 0 nor infoViewType falls to the add-card branch.
        if (viewType == 0) {
            View inflate = ViewHelpersKt.inflate2(parent, R.layout.saved_card_item, parent, false);
            // Each lookup first sets i to the ID it is about to read. When a lookup returns null,
            // i still holds that ID, and the exception after the nested checks names it. For
            // example, an absent line view gives a message ending in the line view's resource
            // name.
            int i = R.id.cardBrandImageView;
            CytavexImageView cytavexImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cardBrandImageView);
            if (cytavexImageView != null) {
                i = R.id.lineView;
                View findChildViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lineView);
                if (findChildViewById != null) {
                    i = R.id.nameSurnameTextView;
                    CytavexTextView cytavexTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nameSurnameTextView);
                    if (cytavexTextView != null) {
                        i = R.id.phoneNumberTextView;
                        CytavexTextView cytavexTextView2 = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.phoneNumberTextView);
                        if (cytavexTextView2 != null) {
                            i = R.id.savedCardBaseLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.savedCardBaseLayout);
                            if (constraintLayout != null) {
                                i = R.id.savedCardRadioButton;
                                MaterialRadioButton materialRadioButton = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.savedCardRadioButton);
                                if (materialRadioButton != null) {
                                    i = R.id.savedCardTextView;
                                    CytavexTextView cytavexTextView3 = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.savedCardTextView);
                                    if (cytavexTextView3 != null) {
                                        // The layout root must be a MaterialCardView; any other
                                        // root makes this cast throw ClassCastException.
                                        SavedCardItemBinding binding = new SavedCardItemBinding((MaterialCardView)inflate, cytavexImageView, findChildViewById, cytavexTextView, cytavexTextView2, constraintLayout, materialRadioButton, cytavexTextView3);
                                        SavedCardViewHolder savedCardViewHolder = new SavedCardViewHolder(binding);
                                        savedCardViewHolder.masterpassCardListener = this.listener;
                                        return savedCardViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the seven lookups has returned null.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == this.infoViewType) {
            // The info row uses its own layout, with a LinearLayout root and a single required
            // text view.
            View inflate2 = ViewHelpersKt.inflate2(parent, R.layout.masterpass_card_list, parent, false);
            int i2 = R.id.infoTextView;
            CytavexTextView cytavexTextView4 = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.infoTextView);
            if (cytavexTextView4 != null) {
                MasterpassCardListBinding2 binding = new MasterpassCardListBinding2((LinearLayout) inflate2, cytavexTextView4);
                InfoViewHolder infoViewHolder = new InfoViewHolder(binding.getRootView());
                // The info holder receives the binding but no card listener.
                infoViewHolder.binding = binding;
                return infoViewHolder;
            }
            String resourceName2 = inflate2.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        } else {
            View inflate3 = ViewHelpersKt.inflate2(parent, R.layout.add_different_card, parent, false);
            int i3 = R.id.addDifferentCardBaseLayout;
            // The add-card row needs both its base layout and its text view. i3 tracks the current
            // lookup the same way i does in the saved-card branch.
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.addDifferentCardBaseLayout);
            if (linearLayout != null) {
                i3 = R.id.addDifferentCardTextView;
                CytavexTextView cytavexTextView5 = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.addDifferentCardTextView);
                if (cytavexTextView5 != null) {
                    // The root is cast only after both lookups succeed, and it must be a
                    // ConstraintLayout.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout)inflate3;
                    AddDifferentCardBinding binding = new AddDifferentCardBinding(constraintLayout2, linearLayout, cytavexTextView5);
                    AddCardViewHolder addCardViewHolder = new AddCardViewHolder(binding);
                    addCardViewHolder.masterpassCardListener = this.listener;
                    return addCardViewHolder;
                }
            }
            String resourceName3 = inflate3.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }
}
