/*
 * Wraps a root of the custom state layout type and one ImageView. The root is accepted only as
 * that layout type but is stored and returned as a plain View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;

public final class RentCarLoaderBinding implements ViewBinding {
    public final ImageView imageViewLoader;
    private final View rootView;

    public RentCarLoaderBinding(RentCarStateLayout rootView, ImageView imageViewLoader) {
        this.rootView = rootView;
        this.imageViewLoader = imageViewLoader;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
