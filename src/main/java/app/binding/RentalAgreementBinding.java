/*
 * Builds and binds a layout whose root is a ConstraintLayout holding a WebView, a header
 * ConstraintLayout and two image views. inflate creates the tree from R.layout.rental_agreement,
 * can add it to a parent, and passes the root to bind. bind finds each view by id, throws on the
 * first one absent, and hands the views to the constructor.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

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

  public static RentalAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned root is the new layout rather than parent,
   * and parent supplies only layout params. Attaching is done by addView, which throws
   * NullPointerException if attachToParent is true and parent is null.
   */
  public static RentalAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RentalAgreementBinding bind(View rootView) {
    // Lookups run in field order, so when several ids are absent the message names the earliest,
    // such as agreement_web_view before cytavex_logo.
    WebView agreementWebView = rootView.findViewById(R.id.agreement_web_view);
    if (agreementWebView == null) {
      throw missingView(rootView, R.id.agreement_web_view);
    }
    ConstraintLayout valraFenHeaderConstraintLayout = rootView.findViewById(R.id.valraFenHeaderConstraintLayout);
    if (valraFenHeaderConstraintLayout == null) {
      throw missingView(rootView, R.id.valraFenHeaderConstraintLayout);
    }
    CytavexImageView cytavexLogo = rootView.findViewById(R.id.cytavex_logo);
    if (cytavexLogo == null) {
      throw missingView(rootView, R.id.cytavex_logo);
    }
    CytavexImageView rentalAgreementCloseImageview = rootView.findViewById(R.id.rental_agreement_close_imageview);
    if (rentalAgreementCloseImageview == null) {
      throw missingView(rootView, R.id.rental_agreement_close_imageview);
    }
    // The root is cast to ConstraintLayout only after all lookups, so a different root class
    // surfaces as ClassCastException only once every child was found.
    return new RentalAgreementBinding((ConstraintLayout) rootView, agreementWebView, valraFenHeaderConstraintLayout, cytavexLogo, rentalAgreementCloseImageview);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
