/*
 * Creates the view holder for a banner list from R.layout.galda_vik_banner, checking five required
 * children in a fixed order. It stops with an exception at the first child that is missing. When
 * all five are found, it wraps them in a GaldaVikBannerBinding and a GaldaVikBannerViewHolder. The
 * new holder gets the current listener, and the adapter also keeps a reference to it in
 * bannerViewHolder.
 */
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

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BannerListAdapter extends BaseListAdapter {

  /**
   * Copied into each holder when it is created, so a holder only ever sees the value the field had
   * at that moment.
   */
  public BannerClickListener bannerClickListener;
  /**
   * Overwritten on every onCreateViewHolder call, so with several holders this points only at the
   * most recently created one, and it is null until the first one is made.
   */
  public GaldaVikBannerViewHolder bannerViewHolder;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewHelpers.inflate(parent, R.layout.galda_vik_banner, parent, false);
    // id of the first child that could not be found, reported below
    int missingId = R.id.galda_vik_banner_divider;
    View childView = ChildViewFinder.findChildViewById(view, R.id.galda_vik_banner_divider);
    if (childView != null) {
      missingId = R.id.galda_vik_item_recyclerview;
      CytavexRecyclerView recyclerView =
          (CytavexRecyclerView) ChildViewFinder.findChildViewById(view, R.id.galda_vik_item_recyclerview);
      if (recyclerView != null) {
        missingId = R.id.item_banner_image_view;
        CytavexImageView imageView =
            (CytavexImageView) ChildViewFinder.findChildViewById(view, R.id.item_banner_image_view);
        if (imageView != null) {
          missingId = R.id.item_banner_layout;
          LinearLayout linearLayout =
              (LinearLayout) ChildViewFinder.findChildViewById(view, R.id.item_banner_layout);
          if (linearLayout != null) {
            missingId = R.id.item_banner_title_text_view;
            CytavexTextView textView =
                (CytavexTextView) ChildViewFinder.findChildViewById(view, R.id.item_banner_title_text_view);
            if (textView != null) {
              GaldaVikBannerBinding binding = new GaldaVikBannerBinding(
                  (RelativeLayout) view, childView, recyclerView, imageView, linearLayout, textView);
              GaldaVikBannerViewHolder holder = new GaldaVikBannerViewHolder(binding);
              bannerViewHolder = holder;
              // A holder created while this field is still null keeps null even if the field is
              // set later.
              holder.bannerClickListener = bannerClickListener;
              return holder;
            }
          }
        }
      }
    }
    // The message names the child tried last, for example R.id.item_banner_layout if the image
    // view was found but the layout was not.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public BannerListAdapter(Context context) {
    super(context);
  }
}
