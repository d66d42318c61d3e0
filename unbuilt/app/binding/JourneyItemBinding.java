package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of one journey card; the root is a MaterialCardView, so card styling is reached
 * through getRootView.
 */
public final class JourneyItemBinding implements ViewBinding {
    
    public final View itemDividerFirst;
    
    public final CytavexImageView itemDurationImageView;
    
    public final CytavexTextView itemDurationTextView;
    
    public final CytavexImageView itemGoIntoImageView;
    
    public final CytavexTextView itemGoIntoTextView;
    
    public final CytavexTextView itemJourneyCountTextView;
    
    public final CytavexTextView itemJourneyDestinationTextView;
    
    public final CytavexImageView itemJourneyImageView;
    
    public final CytavexTextView itemJourneyOriginTextView;
    
    public final CytavexTextView itemJourneyTitleTextView;
    
    public final CytavexImageView journeyArrowImage;
    
    public final RelativeLayout locationLayoutId;
    
    private final MaterialCardView rootView;
    
    /**
     * Takes twelve child views plus the root, all required, stored in the same order as the
     * fields.
     */
    public JourneyItemBinding(@NonNull final MaterialCardView rootView,
            @NonNull final View itemDividerFirst,
            @NonNull final CytavexImageView itemDurationImageView,
            @NonNull final CytavexTextView itemDurationTextView,
            @NonNull final CytavexImageView itemGoIntoImageView,
            @NonNull final CytavexTextView itemGoIntoTextView,
            @NonNull final CytavexTextView itemJourneyCountTextView,
            @NonNull final CytavexTextView itemJourneyDestinationTextView,
            @NonNull final CytavexImageView itemJourneyImageView,
            @NonNull final CytavexTextView itemJourneyOriginTextView,
            @NonNull final CytavexTextView itemJourneyTitleTextView,
            @NonNull final CytavexImageView journeyArrowImage,
            @NonNull final RelativeLayout locationLayoutId) {
        this.rootView = rootView;
        this.itemDividerFirst = itemDividerFirst;
        this.itemDurationImageView = itemDurationImageView;
        this.itemDurationTextView = itemDurationTextView;
        this.itemGoIntoImageView = itemGoIntoImageView;
        this.itemGoIntoTextView = itemGoIntoTextView;
        this.itemJourneyCountTextView = itemJourneyCountTextView;
        this.itemJourneyDestinationTextView = itemJourneyDestinationTextView;
        this.itemJourneyImageView = itemJourneyImageView;
        this.itemJourneyOriginTextView = itemJourneyOriginTextView;
        this.itemJourneyTitleTextView = itemJourneyTitleTextView;
        this.journeyArrowImage = journeyArrowImage;
        this.locationLayoutId = locationLayoutId;
    }

    /**
     * Same object as getRoot, typed as MaterialCardView to avoid a cast.
     */
    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
