/*
 * Keeps a LinearLayout root and eight child views, namely two images, four text views and two
 * further LinearLayout fields, all given through the constructor with no lookup. getRoot and
 * getRootView return the same root, the first as View and the second as LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SearchButtonBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivNoPriceExist;

    public final CytavexTextView priceInfo;

    public final LinearLayout priceViewContainer;

    /**
     * Named like the whole binding but held apart from rootView; getRoot and getRootView return
     * rootView, never this field.
     */
    public final LinearLayout searchButton;

    public final ImageView searchButtonBadge;

    public final CytavexTextView searchButtonText;

    public final CytavexTextView txtDayFullName;

    public final CytavexTextView txtDayMonth;

    /**
     * rootView, priceViewContainer and searchButton share the LinearLayout type, as do the three
     * CytavexTextView day and price labels, so swapped arguments compile and bind the wrong view.
     */
    public SearchButtonBinding(
            LinearLayout rootView,
            ImageView ivNoPriceExist,
            CytavexTextView priceInfo,
            LinearLayout priceViewContainer,
            LinearLayout searchButton,
            ImageView searchButtonBadge,
            CytavexTextView searchButtonText,
            CytavexTextView txtDayFullName,
            CytavexTextView txtDayMonth) {
        this.rootView = rootView;
        this.ivNoPriceExist = ivNoPriceExist;
        this.priceInfo = priceInfo;
        this.priceViewContainer = priceViewContainer;
        this.searchButton = searchButton;
        this.searchButtonBadge = searchButtonBadge;
        this.searchButtonText = searchButtonText;
        this.txtDayFullName = txtDayFullName;
        this.txtDayMonth = txtDayMonth;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
