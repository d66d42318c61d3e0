/*
 * Shows fare-date rows in two layouts, chosen per row. getItemViewType reads each
 * FareDateSelection and returns VIEW_TYPE_DATE when its dateModel is set, otherwise
 * VIEW_TYPE_DEFAULT. onCreateViewHolder then inflates either a detail layout or a travel-dates
 * layout and verifies every required child. It wraps the binding in a BusTicketInfoViewHolder
 * tagged with the same type, so the holder knows which binding it carries.
 */
package app.ticket.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ui.adapter.BaseListAdapter;
import app.binding.DradeLorLayoutBinding;
import app.binding.TravelDatesBinding;
import app.pnr.model.FareDateSelection;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.BusTicketInfoViewHolder;
import androidx.viewbinding.ViewBindings;

public final class DateAdapter extends BaseListAdapter {

  /**
   * Values 1 and 2 serve both as RecyclerView view types and as the tag passed into each holder.
   * They are static but not final, so reassigning one changes both what getItemViewType returns
   * and what onCreateViewHolder matches.
   */
  public static int VIEW_TYPE_DEFAULT = 1;
  public static int VIEW_TYPE_DATE = 2;

  public DateAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemViewType(int position) {
    // Every element must be a FareDateSelection or the cast throws; a null element throws
    // NullPointerException on the field read.
    FareDateSelection value = (FareDateSelection) dataList.get(position);
    // Example: a row whose dateModel is non-null returns 2 and gets the travel-dates layout; with
    // dateModel null it returns 1 and gets the detail layout.
    if (value.dateModel != null)
      return VIEW_TYPE_DATE;
    return VIEW_TYPE_DEFAULT;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Only an exact match with VIEW_TYPE_DEFAULT takes this branch; any other value, not only
    // VIEW_TYPE_DATE, builds the travel-dates layout.
    if (viewType == VIEW_TYPE_DEFAULT) {
      View view = ViewHelpersKt.inflate2(viewGroup, R.layout.drade_lor_layout, viewGroup, false);
      int missingId;
      // missingId is set before each lookup, so a break reports the first of the three children
      // that is absent.
      missingView: {
        missingId = R.id.drade_lor_detail_text_view;
        CytavexTextView text2130 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.drade_lor_detail_text_view);
        if (text2130 == null) {
          break missingView;
        }
        missingId = R.id.drade_lor_title_text_view;
        CytavexTextView text2139 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.drade_lor_title_text_view);
        if (text2139 == null) {
          break missingView;
        }
        missingId = R.id.branded_included_img_id;
        CytavexImageView image2125 = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.branded_included_img_id);
        if (image2125 == null) {
          break missingView;
        }
        // The root is cast to LinearLayout. The image goes in before the two text views, even
        // though it is looked up last, so the argument order follows the binding constructor
        // rather than the lookups.
        DradeLorLayoutBinding viewBinding = new DradeLorLayoutBinding((LinearLayout) view, image2125, text2130, text2139);
        return new BusTicketInfoViewHolder(viewBinding, VIEW_TYPE_DEFAULT);
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } else {
      View view = ViewHelpersKt.inflate2(viewGroup, R.layout.travel_dates, viewGroup, false);
      int missingId;
      // Seven children are required here; missingId tracks the one being looked up, so a break
      // names the first one absent.
      missingView: {
        missingId = R.id.cancel_date_layout;
        LinearLayout layout2341 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cancel_date_layout);
        if (layout2341 == null) {
          break missingView;
        }
        missingId = R.id.cancel_label_txt_view_id;
        CytavexTextView text2342 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.cancel_label_txt_view_id);
        if (text2342 == null) {
          break missingView;
        }
        missingId = R.id.cancel_value_txt_view_id;
        CytavexTextView text2344 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.cancel_value_txt_view_id);
        if (text2344 == null) {
          break missingView;
        }
        missingId = R.id.change_date_layout;
        LinearLayout layout2429 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.change_date_layout);
        if (layout2429 == null) {
          break missingView;
        }
        missingId = R.id.change_label_txt_view_id;
        CytavexTextView text2430 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.change_label_txt_view_id);
        if (text2430 == null) {
          break missingView;
        }
        missingId = R.id.change_value_txt_view_id;
        CytavexTextView text2431 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.change_value_txt_view_id);
        if (text2431 == null) {
          break missingView;
        }
        missingId = R.id.dates_layout_id;
        LinearLayout layout2685 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dates_layout_id);
        if (layout2685 == null) {
          break missingView;
        }
        // After the root, which is again cast to LinearLayout, the arguments follow the lookup
        // order.
        TravelDatesBinding viewBinding = new TravelDatesBinding((LinearLayout) view, layout2341, text2342, text2344,
                layout2429, text2430, text2431, layout2685);
        return new BusTicketInfoViewHolder(viewBinding, VIEW_TYPE_DATE);
      }
      // Reached only when one of the seven lookups returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
