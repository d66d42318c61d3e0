/*
 * Binds the not_login_dialog layout, whose root is a CardView containing a button and a title text
 * view. inflate creates the layout and hands it to bind. bind finds both children, throws a
 * NullPointerException naming the first missing id, and casts the root to CardView before
 * constructing. getRoot returns that card.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class NotLoginDialogBinding implements ViewBinding {
    
    public final CytavexButton buttonNotLoginDialog;
    
    public final CytavexTextView titleNotLoginDialog;
    
    private final CardView rootView;
    
    public NotLoginDialogBinding(@NonNull final CardView rootView,
            @NonNull final CytavexButton buttonNotLoginDialog,
            @NonNull final CytavexTextView titleNotLoginDialog) {
        this.rootView = rootView;
        this.buttonNotLoginDialog = buttonNotLoginDialog;
        this.titleNotLoginDialog = titleNotLoginDialog;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * With no parent, the root is left detached and its layout_* attributes are not applied.
   */
  public static NotLoginDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  public static NotLoginDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static NotLoginDialogBinding bind(View rootView) {
    // The button is looked up first, so if both views were absent, only button_not_login_dialog
    // would be named.
    CytavexButton buttonNotLoginDialog = rootView.findViewById(R.id.button_not_login_dialog);
    if (buttonNotLoginDialog == null) {
      throw missingView(rootView, R.id.button_not_login_dialog);
    }
    CytavexTextView titleNotLoginDialog = rootView.findViewById(R.id.title_not_login_dialog);
    if (titleNotLoginDialog == null) {
      throw missingView(rootView, R.id.title_not_login_dialog);
    }
    // A root other than a CardView fails here with ClassCastException, after both lookups have
    // passed.
    return new NotLoginDialogBinding((CardView) rootView, buttonNotLoginDialog, titleNotLoginDialog);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
