/*
 * Feeds a RecyclerView of payment cards held as CardPaymentOptionViewModel items in the inherited
 * dataList, showing only the first card or all of them depending on isExpanded. getItemViewType
 * picks a view type for each item, and onCreateViewHolder turns type 2 into a CardViewHolder over
 * a hand-built CardItemBinding and every other type into an AddCardViewHolder. Both listeners are
 * handed to holders when the holders are created, so they must be set before the list is first
 * laid out.
 */
package app.cards2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CardItemBinding;
import app.binding.ItemOtherCardBinding;
import app.payment.ui.CardPaymentOptionViewModel;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import app.ui.installment.AddCardViewHolder;
import app.ui.installment.CardViewHolder;

import com.cytavex.androidside.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.List;

public final class CardListAdapter extends BaseListAdapter {

    /**
     * Handed to each holder at creation; replacing it later does not reach holders that already
     * exist.
     */
    private CardPositionListener listener;
    private List<CardPaymentOptionViewModel> itemList;
    public final int TYPE_SECONDARY = 1;
    public final int TYPE_MASTERPASS = 2;
    /**
     * Read by getItemCount on every layout pass; after changing it the caller has to notify the
     * RecyclerView of the data change for the new count to show.
     */
    public boolean isExpanded = false;

    private CardSelectListener addNewCardListener;

    public CardListAdapter(Context context) {
        super(context);
    }

    public void setAddNewCardListener(CardSelectListener addNewCardListener) {
        this.addNewCardListener = addNewCardListener;
    }

    @Override
    public int getItemCount() {
        // When collapsed, the list shows at most one row: 0 items give 0 and 5 items give 1. When
        // expanded, every item is shown.
        if(isExpanded){
            return dataList.size();
        }

        return Math.min(dataList.size(), 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of dataList must be a CardPaymentOptionViewModel, or this cast throws
        // ClassCastException. A MasterPass card wins over a secondary title, so an item with both
        // gets TYPE_MASTERPASS, and an item with neither gets 0.
        CardPaymentOptionViewModel item = (CardPaymentOptionViewModel) dataList.get(position);
        if(item.masterPassCard != null){
            return TYPE_MASTERPASS;
        }
        if(item.secondaryTitle != null){
            return TYPE_SECONDARY;
        }

        return 0;
    }

    public void setListener(CardPositionListener listener) {
       this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only TYPE_MASTERPASS gets the card layout; type 0 and TYPE_SECONDARY both fall through
        // to the add-card holder below.
        if(viewType == TYPE_MASTERPASS) {
            View view = ViewHelpersKt.inflate(parent, R.layout.card_item, parent, false);
            // id of the child view that is looked up next, reported if it is missing
            int missingId = R.id.add_different_card_text_view;
            // Lookups run one after another and stop at the first null. For example, a layout that
            // has the first two children but lacks item_card_name_text_view ends with missingId
            // set to that id.
            CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.add_different_card_text_view);
            if (firstTextView != null) {
                missingId = R.id.card_background_layout_id;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.card_background_layout_id);
                if (relativeLayout != null) {
                    missingId = R.id.item_card_name_text_view;
                    CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_card_name_text_view);
                    if (secondTextView != null) {
                        missingId = R.id.item_card_number_container;
                        LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_card_number_container);
                        if (firstLinearLayout != null) {
                            missingId = R.id.item_card_number_text_view;
                            CytavexTextView thirdTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_card_number_text_view);
                            if (thirdTextView != null) {
                                missingId = R.id.item_select_radio_button;
                                MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.item_select_radio_button);
                                if (radioButton != null) {
                                    missingId = R.id.masterpaass_bank_logo_image_view;
                                    CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.masterpaass_bank_logo_image_view);
                                    if (imageView != null) {
                                        missingId = R.id.right_container_id;
                                        LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.right_container_id);
                                        if (secondLinearLayout != null) {
                                            // The root is cast to ConstraintLayout, so card_item
                                            // must have a ConstraintLayout root. The children go
                                            // in the order the CardItemBinding constructor takes
                                            // them.
                                            CardItemBinding binding = new CardItemBinding((ConstraintLayout) view, firstTextView,
                                                    relativeLayout, secondTextView, firstLinearLayout, thirdTextView, radioButton,
                                                    imageView, secondLinearLayout);
                                            CardViewHolder viewHolder = new CardViewHolder(binding, context);
                                            // The listeners are copied into the holder here rather
                                            // than looked up on each click, so setListener and
                                            // setAddNewCardListener must run before this holder is
                                            // created.
                                            viewHolder.listener = listener;
                                            viewHolder.newCardListener = addNewCardListener;
                                            return viewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one lookup returned null; getResourceName turns the numeric id
            // into its resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The add-card row inflates card_list_adapter and binds it through
            // ItemOtherCardBinding.bind instead of manual lookups. It gets only the position
            // listener, not the add-new-card listener.
            AddCardViewHolder viewHolder = new AddCardViewHolder(ItemOtherCardBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_adapter, parent, false)));
            viewHolder.listener = listener;
            return viewHolder;
        }

    }
}
