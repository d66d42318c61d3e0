/*
 * Builds the view holders for a banner grid by inflating R.layout.banner_item and checking that
 * each required child view exists before it wraps them. The children are looked up in a fixed
 * order, and the first one that is missing stops creation with an exception. When all six are
 * found, they are packed into a BannerItemBinding, and that binding is wrapped in a
 * BannerViewHolder. The holder is also handed the listener held by this adapter.
 */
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

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BannerGridAdapter extends BaseListAdapter {

  /**
   * Read each time a holder is created, so setting it after holders exist does not reach those
   * holders.
   */
  public BannerClickListener2 bannerClickListener;

  public BannerGridAdapter(Context context) {
    super(context);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewHelpers.inflate(parent, R.layout.banner_item, parent, false);
    // id of the first child that could not be found, reported below
    int missingId = R.id.banner_button_text;
    CytavexTextView firstTextView =
        (CytavexTextView) ChildViewFinder.findChildViewById(view, R.id.banner_button_text);
    if (firstTextView != null) {
      missingId = R.id.banner_image;
      CytavexImageView imageView =
          (CytavexImageView) ChildViewFinder.findChildViewById(view, R.id.banner_image);
      if (imageView != null) {
        missingId = R.id.banner_layout;
        LinearLayout linearLayout =
            (LinearLayout) ChildViewFinder.findChildViewById(view, R.id.banner_layout);
        if (linearLayout != null) {
          missingId = R.id.banner_selected;
          View childView = ChildViewFinder.findChildViewById(view, R.id.banner_selected);
          if (childView != null) {
            missingId = R.id.banner_text;
            CytavexTextView secondTextView =
                (CytavexTextView) ChildViewFinder.findChildViewById(view, R.id.banner_text);
            if (secondTextView != null) {
              missingId = R.id.transparency;
              View bottomView = ChildViewFinder.findChildViewById(view, R.id.transparency);
              if (bottomView != null) {
                // The layout's root is cast to LinearLayout, so R.layout.banner_item must have a
                // LinearLayout at its root or this cast throws ClassCastException.
                BannerItemBinding binding = new BannerItemBinding((LinearLayout) view,
                    firstTextView, imageView, linearLayout, childView, secondTextView, bottomView);
                BannerViewHolder viewHolder = new BannerViewHolder(binding);
                // The listener is copied here rather than looked up later, so a holder keeps
                // whatever value the field had at this moment, including null.
                viewHolder.bannerClickListener = bannerClickListener;
                return viewHolder;
              }
            }
          }
        }
      }
    }
    // For example, if banner_text is absent, missingId was last set to R.id.banner_text, so the
    // exception names that id's resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
