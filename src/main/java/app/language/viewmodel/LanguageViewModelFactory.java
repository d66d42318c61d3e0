/*
 * Makes LanguageViewModel instances for ViewModelProvider. Dagger injects the application, the use
 * case and the two helpers into the constructor, and create passes the same objects into each new
 * view model.
 */
package app.language.viewmodel;

import androidx.lifecycle.ViewModel;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import app.language2.ActiveLanguageUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import base.BaseViewModelFactory;

/**
 * Builds the LanguageViewModel of the language and currency selection from the injected use case.
 */
public class LanguageViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final ActiveLanguageUseCase activeLanguageUseCase;
    private final SecondaryHelper postExecutionThread;
    private final NoOpHelper executionThread;

    @Inject
    public LanguageViewModelFactory(CytavexApplication application, ActiveLanguageUseCase activeLanguageUseCase,
                                    SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        // Kept as well as being passed to super, because create hands it to each new view model.
        this.application = application;
        this.activeLanguageUseCase = activeLanguageUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom is true for LanguageViewModel and for any of its supertypes, so a
        // request for ViewModel.class also gets a LanguageViewModel.
        if (modelClass.isAssignableFrom(LanguageViewModel.class)) {
            return new LanguageViewModel(application, activeLanguageUseCase, postExecutionThread, executionThread);
        }
        // Any class that LanguageViewModel cannot stand in for ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
