/*
 * Binds the profile activity's welcome text, menu list and sign-out row to views inside the given
 * source view, on top of the base activity binding, and clears those three fields again on unbind,
 * which throws if called twice.
 */
package com.cytavex.androidside.presentation.screen.home.account.profile.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class ProfileActivity_ViewBinding extends CytavexActivity_ViewBinding {
  public ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.welcome_textView, "field 'welcomeTextView'", CytavexTextView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_menu_recyclerView, "field 'menuRecyclerView'", CytavexRecyclerView.class);
    target.signOutLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'signOutLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeTextView = null;
    target.menuRecyclerView = null;
    target.signOutLayout = null;

    // The parent's bindings are released only after this class's own fields have been cleared.
    super.unbind();
  }
}
