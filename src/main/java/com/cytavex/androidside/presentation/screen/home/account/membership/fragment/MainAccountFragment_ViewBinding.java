/*
 * Binds MainAccountFragment's toolbar, layouts, title, login button and recycler view to required
 * views in the source layout. It routes login button clicks to the fragment's loginWork method
 * through a DebouncingOnClickListener, which drops clicks that arrive in quick succession. The
 * button view is kept in loginButtonView so that unbind can detach that listener, and unbind nulls
 * the target first, so a second call throws.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public class MainAccountFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public MainAccountFragment target;

  /**
   * Held apart from target.loginButton so the click listener can still be removed after the
   * fragment's field is cleared.
   */
  public View loginButtonView;

  public MainAccountFragment_ViewBinding(final MainAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarMainAccount = Utils.findRequiredViewAsType(source, R.id.toolbar_main_account, "field 'toolbarMainAccount'", CytavexToolbar.class);
    target.mainAccountLayout = Utils.findRequiredViewAsType(source, R.id.main_account_layout, "field 'mainAccountLayout'", ConstraintLayout.class);
    target.frameMainAccount = Utils.findRequiredViewAsType(source, R.id.frame_main_account_layout, "field 'frameMainAccount'", FrameLayout.class);
    target.loginTitleLayout = Utils.findRequiredViewAsType(source, R.id.login_title_layout_main_account, "field 'loginTitleLayout'", ConstraintLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_main_account, "field 'titleText'", CytavexTextView.class);
    // Found as a plain View first because it serves both the field cast and the click listener;
    // the description string names both in any missing-view error.
    View view = Utils.findRequiredView(source, R.id.login_button_main_account, "field 'loginButton' and method 'loginWork'");
    target.loginButton = Utils.castView(view, R.id.login_button_main_account, "field 'loginButton'", CytavexButton.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWork();
      }
    });
    target.multiLanguageAndMultiCurrencyRecyclerView = Utils.findRequiredViewAsType(source, R.id.multiLanguageAndMultiCurrencyRecyclerView, "field 'multiLanguageAndMultiCurrencyRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    MainAccountFragment target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.toolbarMainAccount = null;
    target.mainAccountLayout = null;
    target.frameMainAccount = null;
    target.loginTitleLayout = null;
    target.titleText = null;
    target.loginButton = null;
    target.multiLanguageAndMultiCurrencyRecyclerView = null;

    // Detaching the listener stops a later click from calling loginWork on a fragment whose views
    // are already unbound.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    super.unbind();
  }
}
