package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

/**
 * Binding for the rental agreement screen: a WebView for the agreement text under a header holding
 * a logo and a close icon.
 */
public final class RentalAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView agreementWebView;

  @NonNull
  public final ConstraintLayout valraFenHeaderConstraintLayout;

  @NonNull
  public final CytavexImageView cytavexLogo;

  @NonNull
  public final CytavexImageView rentalAgreementCloseImageview;

  /**
   * Argument order matches field order; the root comes first and is kept private, exposed only
   * through getRoot.
   */
  public RentalAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView agreementWebView,
      @NonNull ConstraintLayout valraFenHeaderConstraintLayout,
      @NonNull CytavexImageView cytavexLogo,
      @NonNull CytavexImageView rentalAgreementCloseImageview) {
    this.rootView = rootView;
    this.agreementWebView = agreementWebView;
    this.valraFenHeaderConstraintLayout = valraFenHeaderConstraintLayout;
    this.cytavexLogo = cytavexLogo;
    this.rentalAgreementCloseImageview = rentalAgreementCloseImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
