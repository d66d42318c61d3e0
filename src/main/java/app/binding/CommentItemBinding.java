/*
 * Wraps a row's root ConstraintLayout together with a bullet TextView and a comment TextView, all
 * passed in already built. getRoot and getRootLayout both return the same root object, typed once
 * as View and once as ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBullet;

  @NonNull
  public final TextView itemTextComment;

  public CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBullet,
      @NonNull TextView itemTextComment) {
    this.rootView = rootView;
    this.itemBullet = itemBullet;
    this.itemTextComment = itemTextComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }
}
