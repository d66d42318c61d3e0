/*
 * Looks up the badge holder's three views by id, assigns them to its fields, and sets them back to
 * null on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusFeaturesBadgeViewHolder_ViewBinding implements Unbinder {
  public BusFeaturesBadgeViewHolder target;

  public BusFeaturesBadgeViewHolder_ViewBinding(BusFeaturesBadgeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so a layout
    // mismatch shows up at construction rather than in bind.
    target.badgeLayout = Utils.findRequiredViewAsType(source, R.id.item_badge_layout, "field 'badgeLayout'", LinearLayout.class);
    target.badgeTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_badge_title_textView, "field 'badgeTitleTextView'", CytavexTextView.class);
    target.badgeImageView = Utils.findRequiredViewAsType(source, R.id.item_badge_imageView, "field 'badgeImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    BusFeaturesBadgeViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeLayout = null;
    target.badgeTitleTextView = null;
    target.badgeImageView = null;
  }
}
