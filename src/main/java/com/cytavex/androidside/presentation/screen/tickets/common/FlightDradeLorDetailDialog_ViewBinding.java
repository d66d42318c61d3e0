/*
 * Fills the four bound view fields of a FlightDradeLorDetailDialog from its layout and clears them
 * again. The constructor finds each view by id under the source view and casts it to the field's
 * widget type. unbind nulls the target reference first and then the same four fields, and throws
 * if it is called twice.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightDradeLorDetailDialog_ViewBinding implements Unbinder {

  /**
   * All lookups are required, so a layout that lacks any of these ids, or holds a different widget
   * type under one of them, makes construction fail.
   */
  public FlightDradeLorDetailDialog_ViewBinding(FlightDradeLorDetailDialog target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.branded_fare_detail_title_textView, "field 'titleTextView'", CytavexTextView.class);
    target.dradeLorDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.branded_fare_detail_recyclerView, "field 'dradeLorDetailRecyclerView'", CytavexRecyclerView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", CytavexButton.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_imageView, "field 'closeImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    FlightDradeLorDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dradeLorDetailRecyclerView = null;
    target.closeButton = null;
    target.closeImageView = null;
  }

  /**
   * Declared last but assigned first in the constructor, and null once unbind has run.
   */
  public FlightDradeLorDetailDialog target;
}
