/*
 * Gives a RecyclerView two row kinds for a list of BusLocationItem entries: items that carry a bus
 * location become location rows and every other item becomes a header row. getItemViewType sorts
 * each item into a kind, and onCreateViewHolder inflates the binding for that kind and wraps it in
 * the matching bus holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ValraFenHeaderBinding;
import app.binding.ValraFenLocationBinding;
import app.ui.adapter.BaseListAdapter;

import valrafen.BusHeaderViewHolder;
import valrafen.BusViewHolder;
import locationmodel.BusLocationItem;
public final class BusLocationAdapter extends BaseListAdapter {
   public static int VIEW_TYPE_DEFAULT = 1;
   public static int VIEW_TYPE_HEADER = 2;

   @Override
   public int getItemViewType(int position) {
      BusLocationItem item = (BusLocationItem)this.dataList.get(position);
      // A null busLocation is what marks an entry as a header, so a header item must leave
      // busLocation unset.
      return item.busLocation != null ? VIEW_TYPE_DEFAULT : VIEW_TYPE_HEADER;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Any view type other than VIEW_TYPE_DEFAULT falls through to the header branch, not only
      // VIEW_TYPE_HEADER.
      if (viewType == VIEW_TYPE_DEFAULT) {
         ValraFenLocationBinding binding = ValraFenLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new BusViewHolder(binding);
      } else {
         ValraFenHeaderBinding binding = ValraFenHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new BusHeaderViewHolder(binding);
      }
   }

   public BusLocationAdapter(Context context) {
      super(context);
   }
}
