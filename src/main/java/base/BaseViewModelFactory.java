package base;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/**
 * Common base of the app's view model factories: each subclass holds its view model's
 * dependencies and builds it in create.
 */
public abstract class BaseViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    public BaseViewModelFactory(Application application) {
        super(application);
    }
}
