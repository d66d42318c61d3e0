/*
 * Handles the select-all and deselect-all buttons of a filter list page. A click wraps the page's
 * item list in a one-item Observable, runs one FilterEventConsumer step to change the selection
 * and then another to refresh the list, and registers the subscription with the fragment.
 */
package app.evrarix;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
public final class FilterButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final FilterListFragment fragment;

    public FilterButtonClickListener(FilterListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Selection work and the refresh after filtering both run on the main thread.
                fragment.addDisposable(Observable.just(fragment.items).doOnNext(new FilterEventConsumer(fragment, 4)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterEventConsumer(fragment, 5)));
                break;
            }
            // Any nonzero mode: kind 6 reaches the consumer's default branch, which clears
            // isSelected on every item and calls deselectAllItem, and then kind 1 refreshes the
            // list. With no subscribeOn, the deselect step runs on the thread that subscribes,
            // which is the click's main thread.
            default: {
                fragment.addDisposable(Observable.just(fragment.items).doOnNext(new FilterEventConsumer(fragment, 6)).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterEventConsumer(fragment, 1)));
                break;
            }
        }
    }
}
