/*
 * Holds the account menu screen's views under a LinearLayout root: a recycler view, a toolbar, a
 * welcome text view and a nested ArrowItemBinding for the exit row. There is no inflate or bind
 * method, so a caller must find each view and pass it to the constructor. getRoot then returns the
 * LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class AccountMenuBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexRecyclerView accountMenuRecyclerView;

  /**
   * A nested binding object, not a View; its own views are reached through its fields.
   */
  @NonNull
  public final ArrowItemBinding exit;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final CytavexTextView welcomeTextView;

  public AccountMenuBinding2(@NonNull LinearLayout rootView,
      @NonNull CytavexRecyclerView accountMenuRecyclerView, @NonNull ArrowItemBinding exit,
      @NonNull CytavexToolbar toolbar, @NonNull CytavexTextView welcomeTextView) {
    this.rootView = rootView;
    this.accountMenuRecyclerView = accountMenuRecyclerView;
    this.exit = exit;
    this.toolbar = toolbar;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
