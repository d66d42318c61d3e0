package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import binding.ChildViewFinder;
import app.binding.GaldaVikBannerBinding;
import app.ui.filter.ViewHelpers;
import app.banner3.GaldaVikBannerViewHolder;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Adapter whose holders all use one banner layout; the listener field is copied into each holder
 * when the holder is created.
 */
public final class BannerListAdapter extends BaseListAdapter {

  public BannerClickListener bannerClickListener;
  public GaldaVikBannerViewHolder bannerViewHolder;

  /**
   * Looks up each required child in a fixed order; the first lookup that returns null stops the
   * chain, and its id is reported in the exception.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewHelpers.inflate(parent, 2131558713, parent, false);
    // id of the first child that could not be found, reported below
    int missingId = 2131362174;
    View childView = ChildViewFinder.findChildViewById(view, 2131362174);
    if (childView != null) {
      missingId = 2131362191;
      CytavexRecyclerView recyclerView =
          (CytavexRecyclerView) ChildViewFinder.findChildViewById(view, 2131362191);
      if (recyclerView != null) {
        missingId = 2131363807;
        CytavexImageView imageView =
            (CytavexImageView) ChildViewFinder.findChildViewById(view, 2131363807);
        if (imageView != null) {
          missingId = 2131363808;
          LinearLayout linearLayout =
              (LinearLayout) ChildViewFinder.findChildViewById(view, 2131363808);
          if (linearLayout != null) {
            missingId = 2131363809;
            CytavexTextView textView =
                (CytavexTextView) ChildViewFinder.findChildViewById(view, 2131363809);
            if (textView != null) {
              GaldaVikBannerBinding binding = new GaldaVikBannerBinding(
                  (RelativeLayout) view, childView, recyclerView, imageView, linearLayout, textView);
              GaldaVikBannerViewHolder holder = new GaldaVikBannerViewHolder(binding);
              // Only the most recently created holder is kept; each new holder replaces the
              // previous reference.
              bannerViewHolder = holder;
              // The listener is copied at creation time, so assigning bannerClickListener later
              // leaves existing holders with the old value.
              holder.bannerClickListener = bannerClickListener;
              return holder;
            }
          }
        }
      }
    }
    // Reached only when a lookup failed; missingId then holds the id of that first missing child.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public BannerListAdapter(Context context) {
    super(context);
  }
}
