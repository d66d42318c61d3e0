/*
 * Injected factory that builds FavoriteViewModel from the application and a FavoriteListManager,
 * and refuses any other ViewModel class.
 */
package app.favorite;

import androidx.lifecycle.ViewModel;

import app.favorites.FavoriteListManager;
import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class FavoriteViewModelFactory extends BaseViewModelFactory {

    private final CytavexApplication application;

    private final FavoriteListManager favoriteProductsUseCase;

    @Inject
    public FavoriteViewModelFactory(CytavexApplication application, FavoriteListManager favoriteProductsUseCase) {
        super(application);
        // A null manager fails here, before the factory is usable.
        Intrinsics.checkNotNullParameter(favoriteProductsUseCase, "favoriteProductsUseCase");
        this.application = application;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true when modelClass is FavoriteViewModel or one of its supertypes,
        // so a request for ViewModel itself also gets a FavoriteViewModel.
        if (modelClass.isAssignableFrom(FavoriteViewModel.class)) {
            return new FavoriteViewModel(this.application, this.favoriteProductsUseCase);
        }
        // Any unrelated class, such as another ViewModel subclass, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
