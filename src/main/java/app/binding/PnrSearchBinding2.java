/*
 * Holds the root ConstraintLayout of a search screen together with its toolbar, two buttons, two
 * text views and two divider views. The caller finds each view and passes it to the constructor,
 * and the object only hands them out.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class PnrSearchBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like dividerRight, so only View methods apply without a cast.
   */
  public final View dividerLeft;

  public final View dividerRight;

  public final CytavexButton loginButton;

  public final CytavexTextView orLabelTextView;

  public final CytavexButton pnrSearchButton;

  public final CytavexTextView pnrSearchTitleDescription;

  public final CytavexToolbar toolbar;

  /**
   * Stores the arguments unchecked, so a null shows up only when that field is first used.
   */
  public PnrSearchBinding2(ConstraintLayout rootView, View dividerLeft,
      View dividerRight, CytavexButton loginButton,
      CytavexTextView orLabelTextView, CytavexButton pnrSearchButton,
      CytavexTextView pnrSearchTitleDescription, CytavexToolbar toolbar) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.loginButton = loginButton;
    this.orLabelTextView = orLabelTextView;
    this.pnrSearchButton = pnrSearchButton;
    this.pnrSearchTitleDescription = pnrSearchTitleDescription;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
