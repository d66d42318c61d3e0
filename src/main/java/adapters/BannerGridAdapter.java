package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import binding.ChildViewFinder;
import app.binding.BannerItemBinding;
import app.ui.filter.ViewHelpers;
import app.banner3.BannerViewHolder;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Grid adapter for banner items; every holder uses the same layout and takes the listener set at
 * creation time.
 */
public final class BannerGridAdapter extends BaseListAdapter {

  public BannerClickListener2 bannerClickListener;

  public BannerGridAdapter(Context context) {
    super(context);
  }

  /**
   * Six children are required; the chain stops at the first null lookup and reports its id, so a
   * layout missing several views reports only the earliest in this order.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewHelpers.inflate(parent, 2131558781, parent, false);
    // id of the first child that could not be found, reported below
    int missingId = 2131362050;
    // The root is cast to LinearLayout further down, so the inflated layout's root must be one.
    CytavexTextView firstTextView =
        (CytavexTextView) ChildViewFinder.findChildViewById(view, 2131362050);
    if (firstTextView != null) {
      missingId = 2131362051;
      CytavexImageView imageView =
          (CytavexImageView) ChildViewFinder.findChildViewById(view, 2131362051);
      if (imageView != null) {
        missingId = 2131362052;
        LinearLayout linearLayout =
            (LinearLayout) ChildViewFinder.findChildViewById(view, 2131362052);
        if (linearLayout != null) {
          missingId = 2131362049;
          View childView = ChildViewFinder.findChildViewById(view, 2131362049);
          if (childView != null) {
            missingId = 2131362053;
            CytavexTextView secondTextView =
                (CytavexTextView) ChildViewFinder.findChildViewById(view, 2131362053);
            if (secondTextView != null) {
              missingId = 2131365889;
              View bottomView = ChildViewFinder.findChildViewById(view, 2131365889);
              if (bottomView != null) {
                BannerItemBinding binding = new BannerItemBinding((LinearLayout) view,
                    firstTextView, imageView, linearLayout, childView, secondTextView, bottomView);
                BannerViewHolder viewHolder = new BannerViewHolder(binding);
                // The listener is copied now; reassigning the field later does not reach holders
                // that already exist.
                viewHolder.bannerClickListener = bannerClickListener;
                return viewHolder;
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
