/*
 * Connects a SelectStationFragment to its inflated views. bind passes the work to createBinding,
 * whose SelectStationBindings constructor looks up each required view in the source, stores it in
 * the fragment's fields, and attaches the filter text watcher and a debounced click that calls
 * clearHistory. The bindings object keeps the two views that carry listeners so that unbind can
 * detach them, null every bound field and mark itself spent. bind must come before unbind, and
 * unbind works only once.
 */
package com.cytavex.androidside.selectstation;

import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SelectStationFragment$$ViewBinder<T extends SelectStationFragment> implements ViewBinder<T> {
    @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new SelectStationBindings<>(target, finder, source);
  }

  /**
   * Holds the fragment until unbind runs; a null target means the bindings were already cleared,
   * and the check in unbind relies on that.
   */
  protected static class SelectStationBindings<T extends SelectStationFragment> implements Unbinder {
    protected T target;

    private View filterView;
    private TextWatcher filterWatcher;
    private View clearHistoryView;

    protected SelectStationBindings(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws an exception that names the description when the id is missing
      // from the layout, so a layout without any of these views stops binding at that point.
      view = finder.findRequiredView(source, R.id.editTextFilter, "field 'etFilter' and method 'onTextChanged'");
      target.etFilter = finder.castView(view, R.id.editTextFilter, "field 'etFilter'");
      filterView = view;
      // Only onTextChanged forwards to the fragment; the other two callbacks are empty. The
      // fragment refilters on every edit, gets no arguments, and reads the text itself.
      filterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(filterWatcher);
      target.lvStationList = finder.findRequiredViewAsType(source, R.id.listViewFilter, "field 'lvStationList'", ListView.class);
      target.lvStationListHistory = finder.findRequiredViewAsType(source, R.id.listViewHistory, "field 'lvStationListHistory'", ListView.class);
      target.historyListLayout = finder.findRequiredViewAsType(source, R.id.historyListRoot, "field 'historyListLayout'", LinearLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.imageButtonClearHistory, "method 'clearHistory'");
      clearHistoryView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // calls clearHistory once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clearHistory();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of unbind, so a second call throws here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etFilter = null;
      target.lvStationList = null;
      target.lvStationListHistory = null;
      target.historyListLayout = null;
      target.toolbar = null;

      ((TextView) filterView).removeTextChangedListener(filterWatcher);
      // The watcher was detached from the field just above, so dropping both references leaves the
      // EditText with no path back into the fragment.
      filterWatcher = null;
      filterView = null;

      clearHistoryView.setOnClickListener(null);
      clearHistoryView = null;

      this.target = null;
    }
  }
}
