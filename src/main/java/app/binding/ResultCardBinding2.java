/*
 * Inflates the result_card2 layout, or wraps one that is already inflated, and keeps its result
 * and show-all text views as final fields. inflate calls bind, which finds both by id, casts the
 * root to MaterialCardView and builds the binding.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ResultCardBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CytavexTextView textViewResult;

  @NonNull
  public final CytavexTextView textViewShowAll;

  public ResultCardBinding2(@NonNull MaterialCardView rootView,
      @NonNull CytavexTextView textViewResult, @NonNull CytavexTextView textViewShowAll) {
    this.rootView = rootView;
    this.textViewResult = textViewResult;
    this.textViewShowAll = textViewShowAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ResultCardBinding2 inflate(LayoutInflater inflater) {
    // The view is inflated with no parent, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ResultCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and addView below does it. A true attachToParent with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.result_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ResultCardBinding2 bind(View rootView) {
    CytavexTextView textViewResult = rootView.findViewById(R.id.text_view_result);
    if (textViewResult == null) {
      throw missingView(rootView, R.id.text_view_result);
    }
    // This lookup runs only if text_view_result was found, so one call reports at most one missing
    // id.
    CytavexTextView textViewShowAll = rootView.findViewById(R.id.text_view_show_all);
    if (textViewShowAll == null) {
      throw missingView(rootView, R.id.text_view_show_all);
    }
    // The cast throws ClassCastException unless the card layout's top view is a MaterialCardView.
    return new ResultCardBinding2((MaterialCardView) rootView, textViewResult, textViewShowAll);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // The method returns the exception with the resource name from getResourceName. That call
    // throws Resources.NotFoundException for an id that is not a resource.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
