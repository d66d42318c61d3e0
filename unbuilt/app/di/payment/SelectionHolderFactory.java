/*
 * Dagger Factory that wraps the SavedStateHandle from its provider in a new SelectionHolder on
 * every get call, keeping nothing between calls.
 */
package app.di.payment;

import androidx.lifecycle.SavedStateHandle;

import inject.ActivityHolder;
import inject.ContextFactory;
import dagger.internal.Factory;
public final class SelectionHolderFactory implements Factory {
    private final ContextFactory savedStateHandleProvider;

    /**
     * Takes an ActivityHolder but stores it as a ContextFactory, so ActivityHolder must be one.
     * Its value is cast to SavedStateHandle in get.
     */
    public SelectionHolderFactory(ActivityHolder savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public final Object get() {
        SavedStateHandle savedStateHandle = (SavedStateHandle) savedStateHandleProvider.get();
        return new SelectionHolder(savedStateHandle);
    }
}
