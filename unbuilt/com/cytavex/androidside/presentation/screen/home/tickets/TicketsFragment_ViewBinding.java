/*
 * Fills the fragment's five view fields by resource ID after the base binding has done its own,
 * and on unbind nulls those fields before letting the base class clear its part.
 */
package com.cytavex.androidside.presentation.screen.home.tickets;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class TicketsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public TicketsFragment target;

  public TicketsFragment_ViewBinding(TicketsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view with that ID is missing from the layout or has a
    // different type, naming the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tickets_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tickets_viewPager, "field 'viewPager'", CytavexViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
    target.connectToSupportButton = Utils.findRequiredViewAsType(source, R.id.connect_to_support_fab, "field 'connectToSupportButton'", DraggableFloatingActionButton.class);
    target.messageCounter = Utils.findRequiredViewAsType(source, R.id.message_counter, "field 'messageCounter'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    TicketsFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.connectToSupportButton = null;
    target.messageCounter = null;

    // Called after this class's fields are cleared, so the base binding's own teardown comes last.
    super.unbind();
  }
}
