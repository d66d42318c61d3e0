package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Journey detail binding: a list of detail rows plus two text views, under a LinearLayout root.
 */
public final class JourneyDetailBinding implements ViewBinding {
    @NonNull
    public final CytavexRecyclerView detailInfoRecyclerView;

    @NonNull
    public final CytavexTextView journeyInfoTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexTextView warningInfoTextView;

    public JourneyDetailBinding(@NonNull LinearLayout rootView,
                                @NonNull CytavexRecyclerView detailInfoRecyclerView,
                                @NonNull CytavexTextView journeyInfoTextView,
                                @NonNull CytavexTextView warningInfoTextView) {
        // Fields are final and set only here. Callers must supply every view, because nothing in
        // this class looks them up.
        this.rootView = rootView;
        this.detailInfoRecyclerView = detailInfoRecyclerView;
        this.journeyInfoTextView = journeyInfoTextView;
        this.warningInfoTextView = warningInfoTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root that hosts the journey text, the warning text and the
        // list.
        return this.rootView;
    }
}
