/*
 * Looks up the selected-filters holder's two text views by id when the holder is constructed and
 * sets them back to null on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RalriBexSelectedFiltersViewHolder_ViewBinding implements Unbinder {
  public RalriBexSelectedFiltersViewHolder target;

  public RalriBexSelectedFiltersViewHolder_ViewBinding(
      RalriBexSelectedFiltersViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view is not a
    // CytavexTextView.
    target.selectedFiltersTextView = Utils.findRequiredViewAsType(source, R.id.item_selected_filters_textView, "field 'selectedFiltersTextView'", CytavexTextView.class);
    target.showAllTextView = Utils.findRequiredViewAsType(source, R.id.item_selected_filters_show_all_textView, "field 'showAllTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    RalriBexSelectedFiltersViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedFiltersTextView = null;
    target.showAllTextView = null;
  }
}
