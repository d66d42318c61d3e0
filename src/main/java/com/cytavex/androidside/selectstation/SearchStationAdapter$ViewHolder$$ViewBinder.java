/*
 * Fills a SearchStationAdapter.ViewHolder's name field with the row's tvFromToRow TextView and
 * clears it again on unbind; the lookup runs in the constructor, so binding fails at once if a row
 * lacks that id.
 */
package com.cytavex.androidside.selectstation;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SearchStationAdapter$ViewHolder$$ViewBinder<T extends SearchStationAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new ViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ViewHolderUnbinder<T extends SearchStationAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected ViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.name = finder.findRequiredViewAsType(source, R.id.tvFromToRow, "field 'name'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind twice on the same unbinder throws, because target becomes null only
            // after the field has been cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.name = null;

            this.target = null;
        }
    }
}
