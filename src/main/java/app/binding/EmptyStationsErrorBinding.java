/*
 * Wraps the empty_stations_error layout, a MaterialCardView root holding one required text view.
 * inflate inflates the layout detached, optionally adds it to the parent, and passes the root to
 * bind. bind throws a NullPointerException through missingView when
 * item_empty_stations_error_textView is absent.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class EmptyStationsErrorBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CytavexTextView itemEmptyStationsErrorTextView;

    public EmptyStationsErrorBinding(@NonNull MaterialCardView rootView,
            @NonNull CytavexTextView itemEmptyStationsErrorTextView) {
        this.rootView = rootView;
        this.itemEmptyStationsErrorTextView = itemEmptyStationsErrorTextView;
    }

    /**
     * Returns the same object as getRoot, but typed as MaterialCardView so card methods need no
     * cast.
     */
    @NonNull
    public final MaterialCardView getRootCard() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  public static EmptyStationsErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyStationsErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card that bind casts. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_stations_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static EmptyStationsErrorBinding bind(View rootView) {
    CytavexTextView itemEmptyStationsErrorTextView = rootView.findViewById(R.id.item_empty_stations_error_textView);
    if (itemEmptyStationsErrorTextView == null) {
      throw missingView(rootView, R.id.item_empty_stations_error_textView);
    }
    // The cast of the root to MaterialCardView throws ClassCastException if the layout root is
    // another class.
    return new EmptyStationsErrorBinding((MaterialCardView) rootView, itemEmptyStationsErrorTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
