/*
 * Fills a SearchStationPairsAdapter.ViewHolder's name field with the row's tvFromToRow TextView
 * and clears it on unbind; the lookup runs in the constructor, so a row without that id fails
 * immediately.
 */
package com.cytavex.androidside.selectstation;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SearchStationPairsAdapter$ViewHolder$$ViewBinder<T extends SearchStationPairsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new ViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ViewHolderUnbinder<T extends SearchStationPairsAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected ViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.name = finder.findRequiredViewAsType(source, R.id.tvFromToRow, "field 'name'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, since target is reset only
            // after name is cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.name = null;

            this.target = null;
        }
    }
}
