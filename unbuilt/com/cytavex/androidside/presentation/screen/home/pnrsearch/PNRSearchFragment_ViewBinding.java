/*
 * Binds PNRSearchFragment's tab layout, pager, toolbar, support button and message counter from
 * the inflated layout by id. findRequiredViewAsType throws if a view is missing or of another
 * type, so the layout must contain all five. unbind nulls those fields once the fragment is done
 * with its views.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class PNRSearchFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Held until unbind, which uses null here to detect a repeated call.
   */
  public PNRSearchFragment target;

  public PNRSearchFragment_ViewBinding(PNRSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tickets_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tickets_viewPager, "field 'viewPager'", CytavexViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
    target.connectToSupportButton = Utils.findRequiredViewAsType(source, R.id.connect_to_support_fab, "field 'connectToSupportButton'", DraggableFloatingActionButton.class);
    target.messageCounter = Utils.findRequiredViewAsType(source, R.id.message_counter, "field 'messageCounter'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    PNRSearchFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.connectToSupportButton = null;
    target.messageCounter = null;

    // The parent binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
