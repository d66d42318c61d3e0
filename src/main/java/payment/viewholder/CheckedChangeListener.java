/*
 * One checked-change listener serves many checkbox, radio and switch widgets across payment,
 * checkout and car-filter screens; the type code given at construction decides how target and data
 * are cast and which handler runs. Types 0, 2, 5 and 6 update a selection flag on a list item and
 * report a position. The other types forward the button and new checked state to static handlers
 * on the owning screen or view holder. Each type must be paired with the target and data classes
 * its branch casts to, or a ClassCastException is thrown.
 */
package payment.viewholder;

import android.support.v4.media.b_2;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckoutBinding;
import app.binding.FindRentCarBinding2;
import app.booking.SelectableBillingInfo;
import app.zalmefen.ActionDispatcher;
import app.cards2.CardPositionListener;
import app.dialog.BaseDialogFragment;
import app.payment.masterpass.MasterpassCardListFragment;
import app.payment.masterpass.MasterpassRegisterFragment;
import app.payment.masterpass.adapter.MasterpassCardViewHolder;
import checkout.cards.CardItem;
import app.payment.ui.CardPaymentOptionViewModel;
import app.ui.adapter.BaseListAdapter;
import app.ui.cards.CardListener;
import app.ui.installment.AddCardViewHolder;
import app.ui.installment.CardViewHolder;
import app.ui.list.ItemListener;
import car.filters.ui.PriceRangeViewHolder;
import car.filters.ui.SelectableListViewHolder;
import car.filters.ui.CheckBoxFilterViewHolder;
import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Selects the branch in onCheckedChanged; any value other than 0 to 9 falls to the price-range
    * handler.
    */
   public final int type;
   public final Object target;
   public final Object data;

   public CheckedChangeListener(Object target, int type, Object data) {
      this.type = type;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isSelected) {
      switch(this.type) {
      // Case 0 always stores true and ignores isSelected, so the radio button only ever selects;
      // the position is reported only when the holder's listener has been set.
      case 0:
         BillingAddressViewHolder billingHolder = (BillingAddressViewHolder)this.target;
         ((SelectableBillingInfo)this.data).isSelected = true;
         ItemListener itemListener = billingHolder.listener;
         if(itemListener != null) {
            int adapterPosition = billingHolder.getAdapterPosition();
            itemListener.onItemSelected(adapterPosition);
         }
         break;
      case 1:
         ObdeVikActivity.applySmsMailPermission((ObdeVikActivity)this.target, (User)this.data, isSelected);
         break;
      case 2:
         // Case 2 moves the Masterpass card selection: it marks the tapped card, clears the
         // previous one by its stored position, records the new position and card model in the
         // list fragment and the session, then redraws the list.
         MasterpassCardViewHolder cardHolder = (MasterpassCardViewHolder)this.target;
         CardItem cardItem = (CardItem)this.data;
         cardItem.isSelected = true;
         CardListener cardListener = cardHolder.masterpassCardListener;
         if(cardListener != null) {
            CardModel cardModel = cardItem.cardModel;
            int layoutPosition = cardHolder.getLayoutPosition();
            MasterpassCardListFragment cardListFragment = (MasterpassCardListFragment)((b_2)cardListener).b;
            BaseListAdapter cardAdapter = MasterpassCardListFragment.getAdapter(cardListFragment);
            BaseDialogFragment registerFragment = null;

            // Deselect the previously selected card before moving the selection.
            int lastSelectedPosition = MasterpassCardListFragment.getLastSelectedCardPos(cardListFragment);
            ((CardItem)cardAdapter.dataList.get(lastSelectedPosition)).isSelected = false;
            MasterpassCardListFragment.setLastSelectedCardPos(cardListFragment, layoutPosition);
            cardListFragment.session.visibleMasterpassCard = cardModel;
            // notifyDataSetChanged redraws every row, so the old card's cleared flag is shown as
            // well as the new selection.
            RecyclerView.Adapter adapter = MasterpassCardListFragment.getAdapter(cardListFragment);
            adapter.notifyDataSetChanged();
            // Inside ZalmeFenActivity, a card picked within a MasterpassRegisterFragment parent
            // also closes that dialog; in other activities the list stays open.
            if(cardListFragment.getActivity() instanceof ZalmeFenActivity) {
               Fragment parentFragment = cardListFragment.getParentFragment();
               if(parentFragment instanceof MasterpassRegisterFragment) {
                  registerFragment = (MasterpassRegisterFragment)parentFragment;
               }

               if(registerFragment != null) {
                  registerFragment.dismissDialog();
               }
            }
         }
         break;
      case 3:
         ZalmeFenActivity.onShuttleSwitchChanged((CheckoutBinding)this.target, (ZalmeFenActivity)this.data, button, isSelected);
         break;
      case 4:
         ZalmeFenActivity.setSmsAndMailPermission((ZalmeFenActivity)this.target, (User)this.data, button, isSelected);
         break;
      case 5:
         // Case 5 matches case 0 for saved cards: the flag is forced to true and the adapter
         // position goes to the CardPositionListener when one is set.
         CardViewHolder cardViewHolder = (CardViewHolder)this.target;
         ((CardPaymentOptionViewModel)this.data).isSelected = true;
         CardPositionListener cardPositionListener = cardViewHolder.listener;
         if(cardPositionListener != null) {
            cardPositionListener.onCardPositionSelected(cardViewHolder.getAdapterPosition());
         }
         break;
      case 6:
         // Case 6 copies the real checked state instead, so unchecking the add-card option clears
         // its flag, and the position is reported either way.
         AddCardViewHolder addCardViewHolder = (AddCardViewHolder)this.target;
         ((CardPaymentOptionViewModel)this.data).isSelected = isSelected;
         CardPositionListener addCardListener = addCardViewHolder.listener;
         if(addCardListener != null) {
            addCardListener.onCardPositionSelected(addCardViewHolder.getAdapterPosition());
         }
         break;
      case 7:
         CarSearchDialogFragment.onDropForPickUpChanged((CarSearchDialogFragment)this.target, (FindRentCarBinding2)this.data, button, isSelected);
         break;
      case 8:
         // For types 8 and 9 the view holder travels in data, not target; the default branch takes
         // its holder in target.
         SelectableListViewHolder.onExpandedChanged(this.target, (SelectableListViewHolder)this.data, button, isSelected);
         break;
      case 9:
         CheckBoxFilterViewHolder.onCheckedChanged((FilterItemModel)this.target, (CheckBoxFilterViewHolder)this.data, button, isSelected);
         break;
      default:
         PriceRangeViewHolder.onCheckedChanged((PriceRangeViewHolder)this.target, (FilterItemModel)this.data, button, isSelected);
      }

   }
}
