/*
 * Supplies passenger rows to a RecyclerView. A PassengerItem with a passenger becomes a
 * saved-passenger row, and one without a passenger becomes an add-passenger row. The two methods
 * are linked by view type: getItemViewType returns 0 or emptyViewType, and onCreateViewHolder
 * inflates the matching layout. passengerActionListener is copied into each holder only when that
 * holder is created, so it must be set before rows are first laid out.
 */
package app.passenger.adapter;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cytavex.analytics.SavedPassengerActionListener;

import app.binding.AddPassengerBinding;
import app.binding.SavedPassengerItemBinding;

import app.ui.filter.ViewHelpersKt;

import app.passenger.PassengerItem;

import com.cytavex.androidside.R;
import tordelin.ui.SavedPassengerHeaderViewHolder;
import tordelin.ui.SavedPassengerViewHolder;

public final class PassengerAdapter extends BaseListAdapter {
   /**
    * Any value other than 0 selects the add-passenger layout in onCreateViewHolder; if it is left
    * at 0, empty items get the saved-passenger layout.
    */
   public int emptyViewType;
   public SavedPassengerActionListener passengerActionListener;

   public PassengerAdapter(Context context) {
      super(context);
   }

   @Override
   public final int getItemViewType(int position) {
      int viewType;
      if(((PassengerItem)this.dataList.get(position)).passenger == null) {
         viewType = this.emptyViewType;
      } else {
         viewType = 0;
      }

      return viewType;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Type 0 means a real passenger; every other type falls through to the add-passenger layout
      // below.
      if(viewType == 0) {
         SavedPassengerItemBinding itemBinding = SavedPassengerItemBinding.bind(ViewHelpersKt.inflate2(parent, R.layout.saved_passenger_item, parent, false));
         SavedPassengerViewHolder holder = new SavedPassengerViewHolder(itemBinding);
         holder.savedPassengerActionListener = this.passengerActionListener;
         return holder;
      }

      AddPassengerBinding addBinding = AddPassengerBinding.bind(ViewHelpersKt.inflate2(parent, R.layout.add_passenger_view, parent, false));
      SavedPassengerHeaderViewHolder headerHolder = new SavedPassengerHeaderViewHolder(addBinding);
      headerHolder.savedPassengerActionListener = this.passengerActionListener;
      return headerHolder;
   }
}
