package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds references to the views of one inflated info section so callers reach them without
 * repeated lookups. Every field is final and set once in the constructor.
 */
public final class InfoSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CytavexImageView infoSectionArrowImdId;

    @NonNull
    public final CytavexTextView infoSectionDescriptionTextId;

    @NonNull
    public final RelativeLayout infoSectionItemLayoutId;

    @NonNull
    public final CytavexTextView infoSectionTitleTextId;

    /**
     * All arguments are required and stored as given; nothing here checks them or looks views up.
     */
    public InfoSectionBinding(@NonNull RelativeLayout rootView, @NonNull CytavexImageView infoSectionArrowImdId,
            @NonNull CytavexTextView infoSectionDescriptionTextId,
            @NonNull RelativeLayout infoSectionItemLayoutId,
            @NonNull CytavexTextView infoSectionTitleTextId) {
        this.rootView = rootView;
        this.infoSectionArrowImdId = infoSectionArrowImdId;
        this.infoSectionDescriptionTextId = infoSectionDescriptionTextId;
        this.infoSectionItemLayoutId = infoSectionItemLayoutId;
        this.infoSectionTitleTextId = infoSectionTitleTextId;
    }

    /**
     * Returns the same object as getRoot but typed as RelativeLayout, so callers need no cast.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
