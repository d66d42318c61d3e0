/*
 * Inflates the empty_filter layout and binds its MaterialCardView root plus one CytavexImageView
 * and two CytavexTextView children. Inflation and lookup both happen in inflate. It builds the
 * binding only after every child is found; otherwise it throws a NullPointerException naming the
 * first id not found. getRootCard and getRoot return the same card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class EmptyFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CytavexImageView iconItemEmptyFilter;

  @NonNull
  public final CytavexTextView itemEmptyFilterErrorTextView;

  @NonNull
  public final CytavexTextView itemEmptyFilterShowJourneysTextView;

  public EmptyFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull CytavexImageView iconItemEmptyFilter,
      @NonNull CytavexTextView itemEmptyFilterErrorTextView,
      @NonNull CytavexTextView itemEmptyFilterShowJourneysTextView) {
    this.rootView = rootView;
    this.iconItemEmptyFilter = iconItemEmptyFilter;
    this.itemEmptyFilterErrorTextView = itemEmptyFilterErrorTextView;
    this.itemEmptyFilterShowJourneysTextView = itemEmptyFilterShowJourneysTextView;
  }

  @NonNull
  public final MaterialCardView getRootCard() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parent may be null; it goes to the inflater with attachToRoot false, so it only supplies
   * layout params and the new card is never added to it.
   */
  @NonNull
  public static EmptyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.empty_filter, parent, false);
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iconItemEmptyFilter;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so the card's own id cannot satisfy a lookup.
      CytavexImageView iconItemEmptyFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconItemEmptyFilter == null) {
        break missingId;
      }

      id = R.id.itemEmptyFilterErrorTextView;
      CytavexTextView itemEmptyFilterErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyFilterErrorTextView == null) {
        break missingId;
      }

      // Example: if the error text view is found but this one is not, id still holds
      // R.id.itemEmptyFilterShowJourneysTextView when the block exits, and that name ends the
      // message.
      id = R.id.itemEmptyFilterShowJourneysTextView;
      CytavexTextView itemEmptyFilterShowJourneysTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyFilterShowJourneysTextView == null) {
        break missingId;
      }

      // Cast after all lookups; a root of another class throws ClassCastException here.
      return new EmptyFilterBinding((MaterialCardView) rootView, iconItemEmptyFilter,
          itemEmptyFilterErrorTextView, itemEmptyFilterShowJourneysTextView);
    }
    // getResourceName renders the int id as package:type/entry text, so the message names a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
