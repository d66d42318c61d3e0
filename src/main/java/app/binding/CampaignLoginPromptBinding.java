/*
 * Inflates or wraps the campaign login prompt layout and exposes its views as typed fields.
 * inflate loads R.layout.campaign_login_prompt, optionally adds the result to a parent, and passes
 * it to bind. bind finds each required view by id, throws through missingView at the first one
 * absent, and only then hands everything to the constructor. The layout's root must be a
 * LinearLayout, because bind casts it before constructing.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignLoginPromptBinding implements ViewBinding {
  @NonNull
  public final CytavexTextView becomeMemberTextView;

  @NonNull
  public final RelativeLayout campaignBlurImage;

  @NonNull
  public final CytavexButton loginButton;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final CytavexTextView notMemberYetTextView;

  @NonNull
  public final CytavexTextView welcomeCytavexTextView;

  @NonNull
  public final CytavexTextView youWonVoucherTextView;

  /**
   * Filled by bind from the view it was given, cast to LinearLayout, and returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Several parameters are CytavexTextView in sequence; passing them out of order compiles but
   * binds the wrong text.
   */
  public CampaignLoginPromptBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView becomeMemberTextView,
      @NonNull RelativeLayout campaignBlurImage, @NonNull CytavexButton loginButton,
      @NonNull LinearLayout loginContainer, @NonNull CytavexTextView notMemberYetTextView,
      @NonNull CytavexTextView welcomeCytavexTextView, @NonNull CytavexTextView youWonVoucherTextView) {
    this.rootView = rootView;
    this.becomeMemberTextView = becomeMemberTextView;
    this.campaignBlurImage = campaignBlurImage;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.notMemberYetTextView = notMemberYetTextView;
    this.welcomeCytavexTextView = welcomeCytavexTextView;
    this.youWonVoucherTextView = youWonVoucherTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  public static CampaignLoginPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  public static CampaignLoginPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; a non-null parent is still used to give that root layout params suited to the parent.
    View root = inflater.inflate(R.layout.campaign_login_prompt, parent, false);
    if (attachToParent) {
      // Attaching after inflation, instead of through the inflater, keeps root pointing at the
      // inflated layout rather than at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CampaignLoginPromptBinding bind(View rootView) {
    // Lookups run in field order and stop at the first miss; for example, if only login_container
    // is absent, the three earlier lookups succeed and the exception names login_container.
    CytavexTextView becomeMemberTextView = rootView.findViewById(R.id.become_member_text_view);
    if (becomeMemberTextView == null) {
      throw missingView(rootView, R.id.become_member_text_view);
    }
    RelativeLayout campaignBlurImage = rootView.findViewById(R.id.campaign_blur_image);
    if (campaignBlurImage == null) {
      throw missingView(rootView, R.id.campaign_blur_image);
    }
    CytavexButton loginButton = rootView.findViewById(R.id.login_button);
    if (loginButton == null) {
      throw missingView(rootView, R.id.login_button);
    }
    LinearLayout loginContainer = rootView.findViewById(R.id.login_container);
    if (loginContainer == null) {
      throw missingView(rootView, R.id.login_container);
    }
    CytavexTextView notMemberYetTextView = rootView.findViewById(R.id.not_member_yet_text_view);
    if (notMemberYetTextView == null) {
      throw missingView(rootView, R.id.not_member_yet_text_view);
    }
    CytavexTextView welcomeCytavexTextView = rootView.findViewById(R.id.welcome_cytavex_text_view);
    if (welcomeCytavexTextView == null) {
      throw missingView(rootView, R.id.welcome_cytavex_text_view);
    }
    CytavexTextView youWonVoucherTextView = rootView.findViewById(R.id.you_won_voucher_text_view);
    if (youWonVoucherTextView == null) {
      throw missingView(rootView, R.id.you_won_voucher_text_view);
    }
    // The root cast runs after every lookup has succeeded, so a root of another type surfaces as
    // ClassCastException only once all ids were found.
    return new CampaignLoginPromptBinding((LinearLayout) rootView, becomeMemberTextView, campaignBlurImage, loginButton, loginContainer, notMemberYetTextView, welcomeCytavexTextView, youWonVoucherTextView);
  }

  /**
   * Builds the exception without throwing it, so each call site writes throw and the compiler
   * treats that branch as ending; getResourceName turns the int id into its package:id/name form
   * for the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
