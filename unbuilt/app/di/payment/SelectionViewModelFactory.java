/*
 * Dagger Factory that resolves a SavedStateHandle and a SelectionHolder from two providers on each
 * get call. It asks PaymentModule.Companion to build a SelectionViewModel from them and rejects a
 * null result.
 */
package app.di.payment;

import androidx.lifecycle.SavedStateHandle;

import inject.ContextFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selection.SelectionViewModel;

public final class SelectionViewModelFactory implements Factory {
    private final ContextFactory savedStateHandleProvider;

    private final ContextFactory selectionHolderProvider;

    public SelectionViewModelFactory(ContextFactory savedStateHandleProvider,
                                     ContextFactory selectionHolderProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.selectionHolderProvider = selectionHolderProvider;
    }

    @Override
    public final Object get() {
        // Both casts assume the providers' types. A binding of the wrong type fails here with a
        // ClassCastException before the companion is called, and the handle is read before the
        // holder.
        SavedStateHandle savedStateHandle = (SavedStateHandle) savedStateHandleProvider.get();
        SelectionHolder selectionHolder = (SelectionHolder) selectionHolderProvider.get();
        SelectionViewModel viewModel = PaymentModule.Companion.createSelectionViewModel(savedStateHandle, selectionHolder);
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
