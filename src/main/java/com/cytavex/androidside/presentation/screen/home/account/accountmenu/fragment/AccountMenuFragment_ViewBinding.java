/*
 * Attaches AccountMenuFragment's welcome text, menu list and sign-out row from the fragment's
 * view, on top of CytavexFragment_ViewBinding. On unbind it clears them before the base binding.
 */
package com.cytavex.androidside.presentation.screen.home.account.accountmenu.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class AccountMenuFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public AccountMenuFragment target;

  public AccountMenuFragment_ViewBinding(AccountMenuFragment target, View source) {
    super(target, source);

    this.target = target;

    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.welcome_textView, "field 'welcomeTextView'", CytavexTextView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_menu_recyclerView, "field 'menuRecyclerView'", CytavexRecyclerView.class);
    // The sign-out field is looked up by the item_root_layout id. A missing id, or a view that is
    // not a ConstraintLayout, throws here.
    target.signOutLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'signOutLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AccountMenuFragment target = this.target;
    // Rejects a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeTextView = null;
    target.menuRecyclerView = null;
    target.signOutLayout = null;

    super.unbind();
  }
}
