/*
 * Backs a RecyclerView list of BillingInfoHolder items that come in two row kinds. An item with
 * billingInformation becomes an address card, and an item whose billingInformation is null becomes
 * an add-billing-info button row. getItemViewType reads dataList to choose the kind.
 * onCreateViewHolder then inflates the matching layout, checks each required child view, wraps the
 * views in a binding and gives the holder the adapter's listener. Each holder copies the listener
 * reference when it is created, so a later setter call does not reach existing holders.
 */
package app.billinginfo.ui;

import app.action.BillingInfoActionListener;
import app.binding.AddBillingInfoBinding;
import app.binding.AddressItemBinding;
import app.zalmefen.ActionDispatcher;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import billing.BillingInfoHolder;
import billinginfo.BillingInfoAddViewHolder;
import billinginfo.BillingInfoViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BillingInfoAdapter extends BaseListAdapter {
    /**
     * View type for rows that have billing information; only this value gets the address card, and
     * any other value falls to the button branch.
     */
    private final int ITEM_TYPE_DEFAULT = 0;
    private final int ITEM_TYPE_BUTTON = 1;
    /**
     * Null until the setter runs; holders created before then receive null.
     */
    private BillingInfoActionListener billingInfoActionListener;

    public BillingInfoAdapter(BillingInfoActivity context) {
        super(context);
    }

    public final void setBillingInfoActionListener(ActionDispatcher billingInfoActionListener) {
        this.billingInfoActionListener = billingInfoActionListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every dataList element must be a BillingInfoHolder, or this cast throws
        // ClassCastException.
        BillingInfoHolder item = (BillingInfoHolder) this.dataList.get(position);
        // For example, a holder with billing information followed by one with null gives view
        // types 0 then 1, placing the add button after the address.
        return item.billingInformation == null ? this.ITEM_TYPE_BUTTON : this.ITEM_TYPE_DEFAULT;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.ITEM_TYPE_DEFAULT) {
            View view = ViewHelpersKt.inflate2(parent, R.layout.address_item, parent, false);
            // missingId always names the view being looked up, and each successful lookup advances
            // it to the next one. When a lookup returns null, control falls out of the nest with
            // missingId still naming that view, for example R.id.item_divider if only the divider
            // is absent.
            int missingId = R.id.item_address_text_view;
            CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_address_text_view);
            if (firstTextView != null) {
                missingId = R.id.item_change_address_text_view;
                CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_change_address_text_view);
                if (secondTextView != null) {
                    missingId = R.id.item_delete_address_text_view;
                    CytavexTextView thirdTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_delete_address_text_view);
                    if (thirdTextView != null) {
                        missingId = R.id.item_divider;
                        View firstDivider = ViewBindings.findChildViewById(view, R.id.item_divider);
                        if (firstDivider != null) {
                            missingId = R.id.item_firm_name_text_view;
                            CytavexTextView fourthTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_firm_name_text_view);
                            if (fourthTextView != null) {
                                missingId = R.id.item_tax_id_text_view;
                                CytavexTextView fifthTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_tax_id_text_view);
                                if (fifthTextView != null) {
                                    missingId = R.id.share_divider;
                                    View secondDivider = ViewBindings.findChildViewById(view, R.id.share_divider);
                                    if (secondDivider != null) {
                                        // The address_item root must be a MaterialCardView, or
                                        // this cast throws ClassCastException.
                                        AddressItemBinding binding = new AddressItemBinding((MaterialCardView) view,
                                                firstTextView, secondTextView, thirdTextView, firstDivider,
                                                fourthTextView, fifthTextView, secondDivider);
                                        BillingInfoViewHolder holder = new BillingInfoViewHolder(binding.getRootView());
                                        // The holder is built from the root view, and its binding
                                        // field is set only after its constructor returns.
                                        holder.binding = binding;
                                        holder.billingInfoActionListener = this.billingInfoActionListener;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric id into
            // its resource name so the message names the missing view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            View view = ViewHelpersKt.inflate2(parent, R.layout.add_billing_info, parent, false);
            int missingId = R.id.add_billing_info_button_layout;
            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.add_billing_info_button_layout);
            if (buttonLayout != null) {
                missingId = R.id.billing_info_add_billing_info_button_label_textview;
                CytavexTextView buttonTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.billing_info_add_billing_info_button_label_textview);
                if (buttonTextView != null) {
                    // The add_billing_info root must be a ConstraintLayout for this cast to
                    // succeed.
                    AddBillingInfoBinding binding = new AddBillingInfoBinding((ConstraintLayout) view, buttonLayout,
                            buttonTextView);
                    // Unlike the address holder, this holder receives its binding through the
                    // constructor.
                    BillingInfoAddViewHolder holder = new BillingInfoAddViewHolder(binding);
                    holder.billingInfoActionListener = this.billingInfoActionListener;
                    return holder;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
