/*
 * Binds a card whose single child shows a result text. inflate loads R.layout.result_card, may add
 * it to a parent, and calls bind. bind requires text_view_result and casts the root to
 * MaterialCardView before constructing.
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

public final class ResultCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CytavexTextView textViewResult;

  public ResultCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CytavexTextView textViewResult) {
    this.rootView = rootView;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets default layout params and stays detached.
   */
  public static ResultCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
   */
  public static ResultCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ResultCardBinding bind(View rootView) {
    CytavexTextView textViewResult = rootView.findViewById(R.id.text_view_result);
    if (textViewResult == null) {
      throw missingView(rootView, R.id.text_view_result);
    }
    // A root that is not a MaterialCardView throws ClassCastException here, after the text view
    // was found.
    return new ResultCardBinding((MaterialCardView) rootView, textViewResult);
  }

  /**
   * Returned rather than thrown, so bind's throw statement ends the branch; getResourceName puts
   * the id's full resource name into the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
