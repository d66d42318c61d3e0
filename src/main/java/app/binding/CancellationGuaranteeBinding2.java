/*
 * Holds typed references to the views of a cancellation-guarantee screen rooted in a
 * RelativeLayout: sixteen public view fields plus the private root. The class does no inflation or
 * id lookup of its own. A caller builds it through the constructor with views it has already
 * found, and the binding then exposes them unchanged. getRoot hands back the root, so the whole
 * hierarchy can be attached or returned as a single view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CancellationGuaranteeBinding2 implements ViewBinding {
    
    /**
     * The fields are final and public, so each holds the same view for the binding's lifetime and
     * is read directly rather than through getters.
     */
    public final RelativeLayout buyCancellationGuarenteeLayoutId;
    
    public final CytavexTextView buyCancellationGuarenteeTextViewId;
    
    public final RelativeLayout dialogBackgroundLayoutId;
    
    public final CytavexTextView flightClickTravelInsurance;
    
    public final CytavexTextView flightWhatAssuranceCancellationContentTextview;
    
    public final CytavexTextView flightWhatAssuranceCancellationLabelTextview;
    
    public final CytavexTextView flightWhatAssuranceCancellationSublabelTextview;
    
    public final CytavexImageView iconImgId;
    
    public final RelativeLayout moreInfoLayout;
    
    public final CytavexTextView moreInfoTextViewId;
    
    public final RelativeLayout standartCancellationGuarenteeLayoutId;
    
    public final CytavexTextView standartCancellationGuarenteeTextViewId;
    
    public final CytavexTextView step1TextViewId;
    
    public final CytavexTextView step2TextViewId;
    
    public final LinearLayout stepLayoutId;
    
    public final CytavexTextView titleTextViewId;
    
    /**
     * This is private and reached only through getRoot, which widens it to View as the ViewBinding
     * interface requires.
     */
    private final RelativeLayout rootView;
    
    public CancellationGuaranteeBinding2(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout buyCancellationGuarenteeLayoutId,
            @NonNull final CytavexTextView buyCancellationGuarenteeTextViewId,
            @NonNull final RelativeLayout dialogBackgroundLayoutId,
            @NonNull final CytavexTextView flightClickTravelInsurance,
            @NonNull final CytavexTextView flightWhatAssuranceCancellationContentTextview,
            @NonNull final CytavexTextView flightWhatAssuranceCancellationLabelTextview,
            @NonNull final CytavexTextView flightWhatAssuranceCancellationSublabelTextview,
            @NonNull final CytavexImageView iconImgId,
            @NonNull final RelativeLayout moreInfoLayout,
            @NonNull final CytavexTextView moreInfoTextViewId,
            @NonNull final RelativeLayout standartCancellationGuarenteeLayoutId,
            @NonNull final CytavexTextView standartCancellationGuarenteeTextViewId,
            @NonNull final CytavexTextView step1TextViewId,
            @NonNull final CytavexTextView step2TextViewId,
            @NonNull final LinearLayout stepLayoutId,
            @NonNull final CytavexTextView titleTextViewId) {
        // Each argument goes to the field of the same name. Keeping parameter order matched to
        // callers matters because many parameters share the CytavexTextView type, and a swapped
        // argument still compiles but binds the wrong view.
        this.rootView = rootView;
        this.buyCancellationGuarenteeLayoutId = buyCancellationGuarenteeLayoutId;
        this.buyCancellationGuarenteeTextViewId = buyCancellationGuarenteeTextViewId;
        this.dialogBackgroundLayoutId = dialogBackgroundLayoutId;
        this.flightClickTravelInsurance = flightClickTravelInsurance;
        this.flightWhatAssuranceCancellationContentTextview = flightWhatAssuranceCancellationContentTextview;
        this.flightWhatAssuranceCancellationLabelTextview = flightWhatAssuranceCancellationLabelTextview;
        this.flightWhatAssuranceCancellationSublabelTextview = flightWhatAssuranceCancellationSublabelTextview;
        this.iconImgId = iconImgId;
        this.moreInfoLayout = moreInfoLayout;
        this.moreInfoTextViewId = moreInfoTextViewId;
        this.standartCancellationGuarenteeLayoutId = standartCancellationGuarenteeLayoutId;
        this.standartCancellationGuarenteeTextViewId = standartCancellationGuarenteeTextViewId;
        this.step1TextViewId = step1TextViewId;
        this.step2TextViewId = step2TextViewId;
        this.stepLayoutId = stepLayoutId;
        this.titleTextViewId = titleTextViewId;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
