/*
 * Holds final references to the views of one option item, stored as given by the public
 * constructor without null checks. getRoot and getRootView return the same ConstraintLayout, and
 * getRootView keeps the concrete type so callers skip a cast.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MainAccountOptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * clickIconMainAccountOption and iconMainAccountOption share a type and sit next to each other
     * as constructor parameters, so swapping them compiles silently and binds the wrong image.
     */
    public final CytavexImageView clickIconMainAccountOption;
    public final CytavexTextView contentMainAccountOption;
    public final CytavexImageView iconMainAccountOption;
    public final RelativeLayout iconMainAccountOptionsContainer;
    public final CytavexTextView iconSymbolMainAccountOptions;
    /**
     * A second ConstraintLayout, separate from rootView; getRoot and getRootView never return it.
     */
    public final ConstraintLayout languageCurrencyLayout;
    public final CytavexTextView titleMainAccountOption;

    public MainAccountOptionBinding(ConstraintLayout rootView, CytavexImageView clickIconMainAccountOption,
            CytavexTextView contentMainAccountOption, CytavexImageView iconMainAccountOption,
            RelativeLayout iconMainAccountOptionsContainer, CytavexTextView iconSymbolMainAccountOptions,
            ConstraintLayout languageCurrencyLayout, CytavexTextView titleMainAccountOption) {
        this.rootView = rootView;
        this.clickIconMainAccountOption = clickIconMainAccountOption;
        this.contentMainAccountOption = contentMainAccountOption;
        this.iconMainAccountOption = iconMainAccountOption;
        this.iconMainAccountOptionsContainer = iconMainAccountOptionsContainer;
        this.iconSymbolMainAccountOptions = iconSymbolMainAccountOptions;
        this.languageCurrencyLayout = languageCurrencyLayout;
        this.titleMainAccountOption = titleMainAccountOption;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
