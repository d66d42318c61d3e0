/*
 * Wraps the warning_info layout, a LinearLayout holding one text view, as a ViewBinding. inflate
 * creates it detached and optionally adds it to a parent, bind checks for the text view and casts
 * the root, and getRoot and getRootView return that same root.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class WarningInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final CytavexTextView warningInfoTextView;
    
    public WarningInfoBinding(
        LinearLayout rootView,
        CytavexTextView warningInfoTextView) {
        this.rootView = rootView;
        this.warningInfoTextView = warningInfoTextView;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static WarningInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WarningInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's root itself; when attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.warning_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static WarningInfoBinding bind(View rootView) {
    CytavexTextView warningInfoTextView = rootView.findViewById(R.id.warning_info_textView);
    if (warningInfoTextView == null) {
      throw missingView(rootView, R.id.warning_info_textView);
    }
    // The cast follows the lookup, so a root that is not a LinearLayout but does contain the text
    // view throws ClassCastException here.
    return new WarningInfoBinding((LinearLayout) rootView, warningInfoTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
