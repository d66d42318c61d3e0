/*
 * Wraps the next_day_item layout: a MaterialCardView root holding one text view. inflate builds
 * the tree and passes the root to bind. bind looks up R.id.item_next_day_textView, throws with
 * that id's name if it is absent, then casts the root.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class NextDayItemBinding implements ViewBinding {
    public final CytavexTextView itemNextDayTextView;

    private final MaterialCardView rootView;

    public NextDayItemBinding(MaterialCardView rootView, CytavexTextView itemNextDayTextView) {
        this.rootView = rootView;
        this.itemNextDayTextView = itemNextDayTextView;
    }

    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  public static NextDayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the card itself for bind. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  public static NextDayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static NextDayItemBinding bind(View rootView) {
    CytavexTextView itemNextDayTextView = rootView.findViewById(R.id.item_next_day_textView);
    if (itemNextDayTextView == null) {
      throw missingView(rootView, R.id.item_next_day_textView);
    }
    // A root that is not a MaterialCardView fails here with ClassCastException.
    return new NextDayItemBinding((MaterialCardView) rootView, itemNextDayTextView);
  }

  /**
   * Returned rather than thrown, so the check reads throw missingView(...). The message names the
   * id through getResourceName instead of showing its integer.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
