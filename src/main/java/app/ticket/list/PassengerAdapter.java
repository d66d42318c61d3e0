/*
 * Lists passengers as radio-button rows and tracks a single selection by adapter position.
 * setSelectedPosition moves that position, refreshes the old and new rows and reports the new
 * position. Binding checks a row's button only when its position equals the stored one. Each
 * holder gets a MultiCallbackDispatcher built with this adapter, and each bind attaches a fresh
 * CheckedChangeListener to the row's button.
 */
package app.ticket.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.EbiletPassengerItemBinding;
import app.bus.BaseViewHolder;
import app.hotel.CheckedChangeListener;
import app.model.tickets.PassengerSelection;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.PassengerViewHolder;
import androidx.viewbinding.ViewBindings;

public final class PassengerAdapter extends BaseListAdapter {
  /**
   * NO_POSITION means nothing is selected yet, so at first every radio button binds unchecked.
   */
  private int selectedPosition = RecyclerView.NO_POSITION;

  /**
   * Receives each new position from setSelectedPosition; while it is null the selection still
   * changes but nobody is told.
   */
  private OnPositionSelectedListener itemSelectListener;

  public PassengerAdapter(Context context) {
    super(context);
  }

  // Moves the selection to the given row, refreshes both rows and reports the new position.
  public static void setSelectedPosition(PassengerAdapter adapter, int selectedPosition) {
    // The old position is read before being overwritten so that row can be redrawn unchecked.
    int previousSelectedPosition = adapter.selectedPosition;
    adapter.selectedPosition = selectedPosition;

    // Skipped on the first selection, when there is no earlier row. Passing the same position
    // again refreshes that row twice and still fires the listener.
    if (previousSelectedPosition != RecyclerView.NO_POSITION) {
        adapter.notifyItemChanged(previousSelectedPosition);
    }

    // Example: moving from row 1 to row 3 refreshes both rows, and rebinding then unchecks row 1
    // and checks row 3.
    adapter.notifyItemChanged(adapter.selectedPosition);

    OnPositionSelectedListener itemSelectListener = adapter.itemSelectListener;
    if (itemSelectListener != null) {
        itemSelectListener.onPositionSelected(adapter.selectedPosition);
    }
  }

  /**
   * Takes a MultiCallbackDispatcher but stores it as an OnPositionSelectedListener, so whatever
   * dispatcher is passed here is what setSelectedPosition notifies.
   */
  public void setItemSelectListener(MultiCallbackDispatcher itemSelectListener) {
    this.itemSelectListener = itemSelectListener;
  }

  @Override
  public void bindViewHolder(BaseViewHolder viewHolder, int position) {
    // Holders must be PassengerViewHolder and items PassengerSelection, or the casts throw.
    PassengerViewHolder passengerViewHolder = (PassengerViewHolder) viewHolder;
    PassengerSelection value = (PassengerSelection) dataList.get(position);

    passengerViewHolder.viewBinding.itemEbiletPassengerFullName.setText(value.fullName);
    // The listener is replaced before setChecked, so a state change caused by setChecked reaches
    // the listener for this row rather than one left over from the holder's previous row.
    passengerViewHolder.viewBinding.itemEbiletPassengerRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(11, passengerViewHolder));

    passengerViewHolder.viewBinding.itemEbiletPassengerRadioButton.setChecked(position == selectedPosition);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Same steps as bindViewHolder; a change to one should be made in the other too, or rows would
    // bind differently depending on the entry point.
    PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;
    PassengerSelection value = (PassengerSelection) dataList.get(position);

    passengerViewHolder.viewBinding.itemEbiletPassengerFullName.setText(value.fullName);
    passengerViewHolder.viewBinding.itemEbiletPassengerRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(11, passengerViewHolder));

    passengerViewHolder.viewBinding.itemEbiletPassengerRadioButton.setChecked(position == selectedPosition);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = ViewHelpersKt.inflate2(viewGroup, R.layout.ebilet_passenger_item, viewGroup, false);
    int missingId;
    // missingId holds the ID being looked up, so a break names the first missing child in the
    // exception.
    missingView: {
      missingId = R.id.item_ebilet_passenger_full_name;
      CytavexTextView fullNameView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_ebilet_passenger_full_name);
      if (fullNameView == null) {
        break missingView;
      }
      missingId = R.id.item_ebilet_passenger_radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.item_ebilet_passenger_radio_button);
      if (radioButton == null) {
        break missingView;
      }
      EbiletPassengerItemBinding viewBinding = new EbiletPassengerItemBinding((LinearLayout) view, fullNameView, radioButton);
      PassengerViewHolder passengerViewHolder = new PassengerViewHolder(viewBinding);
      // Each holder gets its own new dispatcher, built with this adapter, as its selectListener.
      passengerViewHolder.selectListener = new MultiCallbackDispatcher(28, this);
      return passengerViewHolder;
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
