/*
 * Binds a journey_item card: a MaterialCardView root holding image views, text views, a divider
 * and a RelativeLayout. Either inflate overload creates the layout and passes the root to bind.
 * bind resolves the twelve children in field order and throws a NullPointerException naming the
 * first missing id. Only after all twelve succeed is the constructor called, with the root cast to
 * MaterialCardView. getRootView and getRoot return that same card, once narrowly typed and once as
 * View.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class JourneyItemBinding implements ViewBinding {
    
    /**
     * This is typed as View, so bind accepts any widget that carries item_divider_first.
     */
    public final View itemDividerFirst;
    
    public final CytavexImageView itemDurationImageView;
    
    public final CytavexTextView itemDurationTextView;
    
    public final CytavexImageView itemGoIntoImageView;
    
    public final CytavexTextView itemGoIntoTextView;
    
    public final CytavexTextView itemJourneyCountTextView;
    
    public final CytavexTextView itemJourneyDestinationTextView;
    
    public final CytavexImageView itemJourneyImageView;
    
    public final CytavexTextView itemJourneyOriginTextView;
    
    public final CytavexTextView itemJourneyTitleTextView;
    
    public final CytavexImageView journeyArrowImage;
    
    public final RelativeLayout locationLayoutId;
    
    /**
     * bind casts the root to MaterialCardView, so the layout's top element must be that class or a
     * subclass.
     */
    private final MaterialCardView rootView;
    
    /**
     * Several parameters share CytavexTextView or CytavexImageView, so argument order must track
     * field order; a swap compiles and shows up only as wrong content on screen.
     */
    public JourneyItemBinding(@NonNull final MaterialCardView rootView,
            @NonNull final View itemDividerFirst,
            @NonNull final CytavexImageView itemDurationImageView,
            @NonNull final CytavexTextView itemDurationTextView,
            @NonNull final CytavexImageView itemGoIntoImageView,
            @NonNull final CytavexTextView itemGoIntoTextView,
            @NonNull final CytavexTextView itemJourneyCountTextView,
            @NonNull final CytavexTextView itemJourneyDestinationTextView,
            @NonNull final CytavexImageView itemJourneyImageView,
            @NonNull final CytavexTextView itemJourneyOriginTextView,
            @NonNull final CytavexTextView itemJourneyTitleTextView,
            @NonNull final CytavexImageView journeyArrowImage,
            @NonNull final RelativeLayout locationLayoutId) {
        // These are plain assignments with no null checks, since @NonNull is enforced by lint
        // only.
        this.rootView = rootView;
        this.itemDividerFirst = itemDividerFirst;
        this.itemDurationImageView = itemDurationImageView;
        this.itemDurationTextView = itemDurationTextView;
        this.itemGoIntoImageView = itemGoIntoImageView;
        this.itemGoIntoTextView = itemGoIntoTextView;
        this.itemJourneyCountTextView = itemJourneyCountTextView;
        this.itemJourneyDestinationTextView = itemJourneyDestinationTextView;
        this.itemJourneyImageView = itemJourneyImageView;
        this.itemJourneyOriginTextView = itemJourneyOriginTextView;
        this.itemJourneyTitleTextView = itemJourneyTitleTextView;
        this.journeyArrowImage = journeyArrowImage;
        this.locationLayoutId = locationLayoutId;
    }

    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * No parent is offered, so the root stays detached and its layout_* attributes are not turned
   * into layout params.
   */
  public static JourneyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JourneyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, while a non-null parent
    // still shapes its layout params. Attaching then goes through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.journey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static JourneyItemBinding bind(View rootView) {
    // Lookups run in field order and each miss throws at once. With both the divider and the arrow
    // image absent, the message names only item_divider_first.
    View itemDividerFirst = rootView.findViewById(R.id.item_divider_first);
    if (itemDividerFirst == null) {
      throw missingView(rootView, R.id.item_divider_first);
    }
    CytavexImageView itemDurationImageView = rootView.findViewById(R.id.item_duration_image_view);
    if (itemDurationImageView == null) {
      throw missingView(rootView, R.id.item_duration_image_view);
    }
    CytavexTextView itemDurationTextView = rootView.findViewById(R.id.item_duration_text_view);
    if (itemDurationTextView == null) {
      throw missingView(rootView, R.id.item_duration_text_view);
    }
    CytavexImageView itemGoIntoImageView = rootView.findViewById(R.id.item_go_into_image_view);
    if (itemGoIntoImageView == null) {
      throw missingView(rootView, R.id.item_go_into_image_view);
    }
    // Some of these ids end in _textView and others in _text_view. Each lookup uses the exact R.id
    // name, so the layout must keep the same spelling for every view.
    CytavexTextView itemGoIntoTextView = rootView.findViewById(R.id.item_go_into_textView);
    if (itemGoIntoTextView == null) {
      throw missingView(rootView, R.id.item_go_into_textView);
    }
    CytavexTextView itemJourneyCountTextView = rootView.findViewById(R.id.item_journey_count_textView);
    if (itemJourneyCountTextView == null) {
      throw missingView(rootView, R.id.item_journey_count_textView);
    }
    CytavexTextView itemJourneyDestinationTextView = rootView.findViewById(R.id.item_journey_destination_textView);
    if (itemJourneyDestinationTextView == null) {
      throw missingView(rootView, R.id.item_journey_destination_textView);
    }
    CytavexImageView itemJourneyImageView = rootView.findViewById(R.id.item_journey_image_view);
    if (itemJourneyImageView == null) {
      throw missingView(rootView, R.id.item_journey_image_view);
    }
    CytavexTextView itemJourneyOriginTextView = rootView.findViewById(R.id.item_journey_origin_textView);
    if (itemJourneyOriginTextView == null) {
      throw missingView(rootView, R.id.item_journey_origin_textView);
    }
    CytavexTextView itemJourneyTitleTextView = rootView.findViewById(R.id.item_journey_title_textView);
    if (itemJourneyTitleTextView == null) {
      throw missingView(rootView, R.id.item_journey_title_textView);
    }
    CytavexImageView journeyArrowImage = rootView.findViewById(R.id.journey_arrow_image);
    if (journeyArrowImage == null) {
      throw missingView(rootView, R.id.journey_arrow_image);
    }
    RelativeLayout locationLayoutId = rootView.findViewById(R.id.location_layout_id);
    if (locationLayoutId == null) {
      throw missingView(rootView, R.id.location_layout_id);
    }
    // The cast runs after all twelve lookups succeed, so a root of the wrong type fails with
    // ClassCastException rather than with the missing-view message.
    return new JourneyItemBinding((MaterialCardView) rootView, itemDividerFirst, itemDurationImageView, itemDurationTextView, itemGoIntoImageView, itemGoIntoTextView, itemJourneyCountTextView, itemJourneyDestinationTextView, itemJourneyImageView, itemJourneyOriginTextView, itemJourneyTitleTextView, journeyArrowImage, locationLayoutId);
  }

  /**
   * This is a factory that returns the exception, so each check reads as a throw statement.
   * getResourceName gives the id in package:id/name form and throws Resources.NotFoundException
   * for an unknown id.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
