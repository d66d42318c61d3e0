/*
 * Binds a LinearLayout root to an image view, two text views and a recycler view, built either
 * from views the caller already has or by inflate. inflate looks up each child, stops at the first
 * one absent and reports its resource name; only with all four found does it build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InstallmentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView closeImageView;

  @NonNull
  public final CytavexTextView installmentOptionsDescriptionTextview;

  @NonNull
  public final CytavexRecyclerView installmentOptionsRecyclerView;

  @NonNull
  public final CytavexTextView installmentOptionsTextView;

  /**
   * The recycler view comes before the description text view here, unlike the field order. The two
   * CytavexTextView parameters can be swapped without a compile error.
   */
  public InstallmentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView closeImageView,
      @NonNull CytavexRecyclerView installmentOptionsRecyclerView,
      @NonNull CytavexTextView installmentOptionsDescriptionTextview,
      @NonNull CytavexTextView installmentOptionsTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.installmentOptionsDescriptionTextview = installmentOptionsDescriptionTextview;
    this.installmentOptionsRecyclerView = installmentOptionsRecyclerView;
    this.installmentOptionsTextView = installmentOptionsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false, so the new root is not added to parent and the
   * caller must attach getRoot() itself; parent, when given, only supplies layout params.
   */
  @NonNull
  public static InstallmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.installment_options, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.close_image_view;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at the assignment rather than yielding null.
      CytavexImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.installment_options_description_textview;
      CytavexTextView installmentOptionsDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (installmentOptionsDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.installment_options_recycler_view;
      CytavexRecyclerView installmentOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.installment_options_text_view;
      CytavexTextView installmentOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentOptionsTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new InstallmentOptionsBinding((LinearLayout) rootView, closeImageView,
          installmentOptionsRecyclerView, installmentOptionsDescriptionTextview,
          installmentOptionsTextView);
    }
    // Reached only by a break, with id still holding the failed lookup. Example: if the
    // description text view is absent, the recycler and title lookups never run and the message
    // names that description id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
