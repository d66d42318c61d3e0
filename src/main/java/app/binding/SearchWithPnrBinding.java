/*
 * Inflates the search_with_pnr layout and binds its single text view under a ConstraintLayout
 * root. inflate looks the view up, throws a NullPointerException naming the id if it is absent,
 * and otherwise builds the binding; getRoot and getRootLayout both return the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SearchWithPnrBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView searchWithPnrTextview;

  public SearchWithPnrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView searchWithPnrTextview) {
    this.rootView = rootView;
    this.searchWithPnrTextview = searchWithPnrTextview;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so layout methods need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWithPnrBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // The view is never attached to parent; the parent, which may be null, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.search_with_pnr, parent, false);

    // Searches descendants only, not the inflated root itself.
    CytavexTextView searchWithPnrTextview = ViewBindings.findChildViewById(root, R.id.search_with_pnr_textview);
    if (searchWithPnrTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          root.getResources().getResourceName(R.id.search_with_pnr_textview)));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new SearchWithPnrBinding((ConstraintLayout) root, searchWithPnrTextview);
  }
}
