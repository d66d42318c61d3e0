/*
 * Gives a RecyclerView location rows and header rows for a list of FerryLocationItem entries.
 * getItemViewType sorts each item by whether it carries a header. onCreateViewHolder inflates the
 * shared location or header binding and wraps it in the matching ferry holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ValraFenHeaderBinding;
import app.binding.ValraFenLocationBinding;
import app.ui.adapter.BaseListAdapter;

import valrafen.FerryHeaderViewHolder;
import valrafen.FerryViewHolder;
import locationmodel.FerryLocationItem;
public final class HeaderLocationAdapter extends BaseListAdapter {
   public static int VIEW_TYPE_DEFAULT = 1;
   public static int VIEW_TYPE_HEADER = 2;

   @Override
   public int getItemViewType(int position) {
      FerryLocationItem item = (FerryLocationItem)this.dataList.get(position);
      // An item with a non-null header is a header row; all others are location rows.
      return item.header == null ? VIEW_TYPE_DEFAULT : VIEW_TYPE_HEADER;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Any view type other than VIEW_TYPE_DEFAULT falls through to the header branch, not only
      // VIEW_TYPE_HEADER.
      if (viewType == VIEW_TYPE_DEFAULT) {
         ValraFenLocationBinding binding = ValraFenLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new FerryViewHolder(binding);
      } else {
         ValraFenHeaderBinding binding = ValraFenHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new FerryHeaderViewHolder(binding);
      }
   }

   public HeaderLocationAdapter(Context context) {
      super(context);
   }
}
