/*
 * Holds direct, typed references to the views of a campaign detail layout, so callers reach each
 * view through a public field instead of searching the hierarchy. The constructor is the only
 * entry point: it stores every argument as given, and afterwards only getRoot reads state,
 * returning the LinearLayout passed first. Nothing here inflates, looks up or checks a view, so
 * whoever builds the binding must already hold every view and pass them in the declared order. All
 * fields are final, so one binding stays tied to one view tree for its whole life.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CampaignFlowLayout;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Implementing ViewBinding means generic host code can call getRoot to attach or reuse the
 * top-level view without knowing this concrete layout type.
 */
public final class CampaignDetailBinding implements ViewBinding {
  /**
   * The NonNull markers on these fields are read by lint and tooling only; at runtime nothing
   * stops a null passed to the constructor from landing in a field.
   */
  @NonNull
  public final RelativeLayout campaignCodeCopyLayoutId;

  @NonNull
  public final CytavexTextView campaignDetailAccomodationDateId;

  @NonNull
  public final LinearLayout campaignDetailAccomodationDateLayoutId;

  @NonNull
  public final CytavexTextView campaignDetailAccomodationDateTitleId;

  @NonNull
  public final LinearLayout campaignDetailCodeLayoutId;

  @NonNull
  public final LinearLayout campaignDetailCodeProviderLayoutId;

  @NonNull
  public final CytavexTextView campaignDetailCodeTextId;

  @NonNull
  public final CytavexTextView campaignDetailCodeTitleId;

  @NonNull
  public final CytavexTextView campaignDetailDescriptionTextViewId;

  @NonNull
  public final LinearLayout campaignDetailEndOfTheTimeLayoutId;

  @NonNull
  public final CytavexTextView campaignDetailEndOfTheTimeTitleId;

  @NonNull
  public final CytavexImageView campaignDetailExitButtonId;

  @NonNull
  public final CytavexImageView campaignDetailImageViewId;

  @NonNull
  public final CytavexTextView campaignDetailNameTextViewId;

  @NonNull
  public final CytavexTextView campaignDetailPageTitleTextViewId;

  /**
   * This and campaignProviderCodesRecyclerViewId are both CytavexRecyclerView, so code that sets
   * adapters must choose the field by name; the types give no protection against using the wrong
   * one.
   */
  @NonNull
  public final CytavexRecyclerView campaignDetailRecyclerViewId;

  @NonNull
  public final CytavexTextView campaignDetailValidityDateTextId;

  @NonNull
  public final RelativeLayout campaignEndTimeTextLayoutId;

  @NonNull
  public final CytavexTextView campaignEndTimeTextViewId;

  @NonNull
  public final CampaignFlowLayout campaignFlowLayoutId;

  @NonNull
  public final CytavexRecyclerView campaignProviderCodesRecyclerViewId;

  /**
   * Each value field here (dayText, hourText, minuteText) has a title field of the same
   * CytavexTextView type beside it, so writing to the wrong one of a pair compiles and shows text
   * in the other view.
   */
  @NonNull
  public final CytavexTextView dayText;

  @NonNull
  public final CytavexTextView dayTitleTextId;

  @NonNull
  public final CytavexTextView hourText;

  @NonNull
  public final CytavexTextView hourTitleTextId;

  @NonNull
  public final CytavexTextView minuteText;

  @NonNull
  public final CytavexTextView minuteTitleTextId;

  @NonNull
  public final RelativeLayout redirectButtonId;

  @NonNull
  public final CytavexTextView redirectTextViewId;

  @NonNull
  public final LinearLayout shareLayoutId;

  @NonNull
  public final CytavexTextView shareTextViewId;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Private and typed LinearLayout; outside code reaches it only through getRoot, which hands it
   * out widened to View.
   */
  private final LinearLayout rootView;

  /**
   * The root comes first, then one argument per public field in declaration order; long runs of
   * CytavexTextView and LinearLayout parameters mean a swapped pair compiles and silently binds
   * the wrong view.
   */
  public CampaignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout campaignCodeCopyLayoutId,
      @NonNull CytavexTextView campaignDetailAccomodationDateId,
      @NonNull LinearLayout campaignDetailAccomodationDateLayoutId,
      @NonNull CytavexTextView campaignDetailAccomodationDateTitleId,
      @NonNull LinearLayout campaignDetailCodeLayoutId,
      @NonNull LinearLayout campaignDetailCodeProviderLayoutId,
      @NonNull CytavexTextView campaignDetailCodeTextId,
      @NonNull CytavexTextView campaignDetailCodeTitleId,
      @NonNull CytavexTextView campaignDetailDescriptionTextViewId,
      @NonNull LinearLayout campaignDetailEndOfTheTimeLayoutId,
      @NonNull CytavexTextView campaignDetailEndOfTheTimeTitleId,
      @NonNull CytavexImageView campaignDetailExitButtonId,
      @NonNull CytavexImageView campaignDetailImageViewId,
      @NonNull CytavexTextView campaignDetailNameTextViewId,
      @NonNull CytavexTextView campaignDetailPageTitleTextViewId,
      @NonNull CytavexRecyclerView campaignDetailRecyclerViewId,
      @NonNull CytavexTextView campaignDetailValidityDateTextId,
      @NonNull RelativeLayout campaignEndTimeTextLayoutId,
      @NonNull CytavexTextView campaignEndTimeTextViewId,
      @NonNull CampaignFlowLayout campaignFlowLayoutId,
      @NonNull CytavexRecyclerView campaignProviderCodesRecyclerViewId,
      @NonNull CytavexTextView dayText, @NonNull CytavexTextView dayTitleTextId,
      @NonNull CytavexTextView hourText, @NonNull CytavexTextView hourTitleTextId,
      @NonNull CytavexTextView minuteText, @NonNull CytavexTextView minuteTitleTextId,
      @NonNull RelativeLayout redirectButtonId, @NonNull CytavexTextView redirectTextViewId,
      @NonNull LinearLayout shareLayoutId, @NonNull CytavexTextView shareTextViewId,
      @NonNull LinearLayout timeContainer) {
    // Each reference is stored exactly as passed, so the binding and the view tree share the same
    // view objects and changes made through a field show on screen.
    this.rootView = rootView;
    this.campaignCodeCopyLayoutId = campaignCodeCopyLayoutId;
    this.campaignDetailAccomodationDateId = campaignDetailAccomodationDateId;
    this.campaignDetailAccomodationDateLayoutId = campaignDetailAccomodationDateLayoutId;
    this.campaignDetailAccomodationDateTitleId = campaignDetailAccomodationDateTitleId;
    this.campaignDetailCodeLayoutId = campaignDetailCodeLayoutId;
    this.campaignDetailCodeProviderLayoutId = campaignDetailCodeProviderLayoutId;
    this.campaignDetailCodeTextId = campaignDetailCodeTextId;
    this.campaignDetailCodeTitleId = campaignDetailCodeTitleId;
    this.campaignDetailDescriptionTextViewId = campaignDetailDescriptionTextViewId;
    this.campaignDetailEndOfTheTimeLayoutId = campaignDetailEndOfTheTimeLayoutId;
    this.campaignDetailEndOfTheTimeTitleId = campaignDetailEndOfTheTimeTitleId;
    this.campaignDetailExitButtonId = campaignDetailExitButtonId;
    this.campaignDetailImageViewId = campaignDetailImageViewId;
    this.campaignDetailNameTextViewId = campaignDetailNameTextViewId;
    this.campaignDetailPageTitleTextViewId = campaignDetailPageTitleTextViewId;
    this.campaignDetailRecyclerViewId = campaignDetailRecyclerViewId;
    this.campaignDetailValidityDateTextId = campaignDetailValidityDateTextId;
    this.campaignEndTimeTextLayoutId = campaignEndTimeTextLayoutId;
    this.campaignEndTimeTextViewId = campaignEndTimeTextViewId;
    this.campaignFlowLayoutId = campaignFlowLayoutId;
    this.campaignProviderCodesRecyclerViewId = campaignProviderCodesRecyclerViewId;
    this.dayText = dayText;
    this.dayTitleTextId = dayTitleTextId;
    this.hourText = hourText;
    this.hourTitleTextId = hourTitleTextId;
    this.minuteText = minuteText;
    this.minuteTitleTextId = minuteTitleTextId;
    this.redirectButtonId = redirectButtonId;
    this.redirectTextViewId = redirectTextViewId;
    this.shareLayoutId = shareLayoutId;
    this.shareTextViewId = shareTextViewId;
    this.timeContainer = timeContainer;
  }

  /**
   * Returns the stored root on every call, so repeated calls yield the identical instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
