/*
 * Gives a RecyclerView location rows and header rows for a list of RentCarLocationItem entries.
 * getItemViewType sorts each item by whether it carries a rent-car location. onCreateViewHolder
 * inflates the shared location or header binding and wraps it in the matching rent-car holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ValraFenHeaderBinding;
import app.binding.ValraFenLocationBinding;
import app.ui.adapter.BaseListAdapter;

import valrafen.RentCarHeaderViewHolder;
import valrafen.RentCarViewHolder;
import locationmodel.RentCarLocationItem;
public final class RentCarLocationAdapter extends BaseListAdapter {
   public static int VIEW_TYPE_DEFAULT = 1;
   public static int VIEW_TYPE_HEADER = 2;

   @Override
   public int getItemViewType(int position) {
      RentCarLocationItem item = (RentCarLocationItem)this.dataList.get(position);
      // A null rentCarLocation is what marks a header entry; every item with a location is a
      // default row.
      return item.rentCarLocation != null ? VIEW_TYPE_DEFAULT : VIEW_TYPE_HEADER;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Any view type other than VIEW_TYPE_DEFAULT falls through to the header branch, not only
      // VIEW_TYPE_HEADER.
      if (viewType == VIEW_TYPE_DEFAULT) {
         ValraFenLocationBinding binding = ValraFenLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new RentCarViewHolder(binding);
      } else {
         ValraFenHeaderBinding binding = ValraFenHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new RentCarHeaderViewHolder(binding);
      }
   }

   public RentCarLocationAdapter(Context context) {
      super(context);
   }
}
