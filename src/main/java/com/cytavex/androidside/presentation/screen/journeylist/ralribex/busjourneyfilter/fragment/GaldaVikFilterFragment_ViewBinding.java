/*
 * Connects the list fragment's two buttons and its recycler view to their fields. The two buttons
 * also get debouncing click listeners that call the select-all and deselect-all methods. The
 * constructor calls the base binding first, so the base class fields are bound before these.
 * unbind clears this class's fields and listeners and then hands off to the base unbind; calling
 * it a second time throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class GaldaVikFilterFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public GaldaVikFilterFragment target;

  public View selectAllView;
  public View deselectAllView;

  public GaldaVikFilterFragment_ViewBinding(GaldaVikFilterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view is used twice: cast into the field, and given the click listener. It is also
    // kept here so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.filter_select_all_button, "field 'selectAllButton' and method 'clickSelectAllFilters'");
    target.selectAllButton = Utils.castView(view, R.id.filter_select_all_button, "field 'selectAllButton'", CytavexButton.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectAllFilters();
      }
    });
    // This works the same way as the select-all button above, for the deselect-all button and its
    // method.
    view = Utils.findRequiredView(source, R.id.filter_deselect_all_button, "field 'deselectAllButton' and method 'clickDeselectAllFilters'");
    target.deselectAllButton = Utils.castView(view, R.id.filter_deselect_all_button, "field 'deselectAllButton'", CytavexButton.class);
    deselectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeselectAllFilters();
      }
    });
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recyclerView, "field 'filterRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    GaldaVikFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAllButton = null;
    target.deselectAllButton = null;
    target.filterRecyclerView = null;

    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deselectAllView.setOnClickListener(null);
    deselectAllView = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
