/*
 * Gives a RecyclerView flight rows and header rows for a list of FlightLocationItem entries, where
 * each flight row holds its own nested recycler view of sub-items. getItemViewType sorts items by
 * whether they carry a header. onCreateViewHolder either builds a header holder from a generated
 * binding or inflates the find_flight layout and looks up its four child views by hand. It passes
 * the stored sub-item listener into each new flight holder and fails with a named resource if a
 * view is absent.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FindFlightBinding;
import app.binding.ValraFenHeaderBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import valrafen.FlightHeaderViewHolder;
import valrafen.FlightViewHolder;
import locationmodel.FlightLocationItem;
public final class ExpandableLocationAdapter extends BaseListAdapter {
   public static int VIEW_TYPE_DEFAULT = 1;
   public static int VIEW_TYPE_HEADER = 2;
   /**
    * Read only when a flight holder is constructed, so the value at that moment is the one each
    * holder keeps.
    */
   private OnSubItemClickListener onSubItemClickListener;

   /**
    * Call before rows are created: holders made earlier keep whatever listener was stored when
    * they were built.
    */
   public final void setOnSubItemClickListener(android.support.v4.media.b_2 listener) {
      this.onSubItemClickListener = listener;
   }

   @Override
   public int getItemViewType(int position) {
      FlightLocationItem item = (FlightLocationItem)this.dataList.get(position);
      // Unlike the bus and rent-car adapters, the test is on header: an item with a null header is
      // a flight row.
      return item.header == null ? VIEW_TYPE_DEFAULT : VIEW_TYPE_HEADER;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == VIEW_TYPE_DEFAULT) {
         // The view is inflated without attaching it to parent, as RecyclerView attaches row views
         // itself.
         View view = ViewHelpersKt.inflate(parent, R.layout.find_flight, parent, false);
         // Id of the view being looked up, reported if it is missing
         int missingId = R.id.find_flight_expanding_recycler_view;
         // Each lookup runs only if the previous one succeeded, and missingId is moved forward
         // before each one. For example, if the recycler view and icon are found but the location
         // name text view is not, missingId still holds that text view's id when the chain falls
         // through.
         CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.find_flight_expanding_recycler_view);
         if (recyclerView != null) {
            missingId = R.id.find_flight_icon_image;
            CytavexImageView imageView = (CytavexImageView)ViewBindings.findChildViewById(view, R.id.find_flight_icon_image);
            if (imageView != null) {
               missingId = R.id.find_flight_location_name_text_view;
               CytavexTextView firstTextView = (CytavexTextView)ViewBindings.findChildViewById(view, R.id.find_flight_location_name_text_view);
               if (firstTextView != null) {
                  missingId = R.id.find_flight_main_location_name_text_view;
                  CytavexTextView secondTextView = (CytavexTextView)ViewBindings.findChildViewById(view, R.id.find_flight_main_location_name_text_view);
                  if (secondTextView != null) {
                     // The layout's root must be a LinearLayout, or this cast throws
                     // ClassCastException.
                     FindFlightBinding binding = new FindFlightBinding((LinearLayout)view, imageView, recyclerView, firstTextView, secondTextView);
                     return new FlightViewHolder(binding, this.onSubItemClickListener);
                  }
               }
            }
         }

         // Reached only when a lookup returned null; the resource name makes the error say which
         // view the layout lacks.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         ValraFenHeaderBinding binding = ValraFenHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new FlightHeaderViewHolder(binding);
      }
   }

   public ExpandableLocationAdapter(Context context) {
      super(context);
   }
}
