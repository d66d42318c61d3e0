/*
 * Builds one kind of row for a RecyclerView, an expanded flight entry with two images and two text
 * views. onCreateViewHolder inflates the simple_item_adapter layout and looks up each required
 * child in turn. When all four are found, it assembles an ExpandedValraFenBinding and wraps it in
 * an ExpandedFlightViewHolder. If one is missing, it throws with that view's resource name.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ExpandedValraFenBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import valrafen.ExpandedFlightViewHolder;

public final class SimpleItemAdapter extends BaseListAdapter {
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The view is inflated without attaching it to parent; RecyclerView attaches row views
      // itself.
      View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.simple_item_adapter, parent, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.expanded_valra_fen_arrow_icon_image;
      CytavexImageView firstImageView = (CytavexImageView)ViewBindings.findChildViewById(view, R.id.expanded_valra_fen_arrow_icon_image);
      // Each lookup runs only if the previous one succeeded, and missingId is advanced before each
      // one. For example, if both images are found but the location name text view is not, the
      // error names expanded_valra_fen_location_name_text_view.
      if (firstImageView != null) {
         missingId = R.id.expanded_valra_fen_icon_image;
         CytavexImageView secondImageView = (CytavexImageView)ViewBindings.findChildViewById(view, R.id.expanded_valra_fen_icon_image);
         if (secondImageView != null) {
            missingId = R.id.expanded_valra_fen_location_name_text_view;
            CytavexTextView firstTextView = (CytavexTextView)ViewBindings.findChildViewById(view, R.id.expanded_valra_fen_location_name_text_view);
            if (firstTextView != null) {
               missingId = R.id.expanded_valra_fen_main_location_name_text_view;
               CytavexTextView secondTextView = (CytavexTextView)ViewBindings.findChildViewById(view, R.id.expanded_valra_fen_main_location_name_text_view);
               if (secondTextView != null) {
                  // The layout's root must be a LinearLayout, or this cast throws
                  // ClassCastException.
                  ExpandedValraFenBinding binding = new ExpandedValraFenBinding((LinearLayout)view, firstImageView, secondImageView, firstTextView, secondTextView);
                  return (RecyclerView.ViewHolder)(new ExpandedFlightViewHolder(binding));
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name makes the error say which view
      // the layout lacks.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public SimpleItemAdapter(Context context) {
      super(context);
   }
}
