package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the login prompt layout shown for campaign content. Fields are final and set once, so the
 * binding stays tied to the views it was built with.
 */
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
}
