/*
 * Binds the drade_lor_dialog layout, rooted at a ConstraintLayout, to public final fields for a
 * container, a header layout, a close image, a title and a divider. inflate hands the inflated
 * root to bind, which finds each id and throws on the first missing one, naming it. Only after all
 * lookups succeed does bind construct the binding. The root is exposed as a ConstraintLayout
 * through both getRoot and getRootLayout, which return the same instance.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DradeLorDialogBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout dradeLorContainer;

  @NonNull public final CytavexImageView closeButton;

  @NonNull public final ConstraintLayout dialogBusDradeLorHeader;

  @NonNull public final CytavexTextView title;

  @NonNull public final View viewDivider;

  /**
   * Both rootView and dialogBusDradeLorHeader are ConstraintLayouts; swapping them by position
   * compiles without error.
   */
  public DradeLorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dradeLorContainer, @NonNull CytavexImageView closeButton,
      @NonNull ConstraintLayout dialogBusDradeLorHeader, @NonNull CytavexTextView title,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dradeLorContainer = dradeLorContainer;
    this.closeButton = closeButton;
    this.dialogBusDradeLorHeader = dialogBusDradeLorHeader;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns exactly what getRoot returns, so either getter can be used.
    return rootView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows for overrides, so callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DradeLorDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static DradeLorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there; any attachment is
    // done by the addView below.
    View root = inflater.inflate(R.layout.drade_lor_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static DradeLorDialogBinding bind(View rootView) {
    // The container is looked up first, and any missing id stops bind before the later ids are
    // tried.
    LinearLayout dradeLorContainer = rootView.findViewById(R.id.drade_lor_container);
    if (dradeLorContainer == null) {
      throw missingView(rootView, R.id.drade_lor_container);
    }
    CytavexImageView closeButton = rootView.findViewById(R.id.close_button);
    if (closeButton == null) {
      throw missingView(rootView, R.id.close_button);
    }
    ConstraintLayout dialogBusDradeLorHeader = rootView.findViewById(R.id.dialog_bus_drade_lor_header);
    if (dialogBusDradeLorHeader == null) {
      throw missingView(rootView, R.id.dialog_bus_drade_lor_header);
    }
    CytavexTextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw missingView(rootView, R.id.title);
    }
    View viewDivider = rootView.findViewById(R.id.viewDivider);
    if (viewDivider == null) {
      throw missingView(rootView, R.id.viewDivider);
    }
    // Throws ClassCastException when rootView is not a ConstraintLayout; this happens only after
    // all five lookups have succeeded.
    return new DradeLorDialogBinding((ConstraintLayout) rootView, dradeLorContainer, closeButton, dialogBusDradeLorHeader, title, viewDivider);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
