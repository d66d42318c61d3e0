package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds direct references to the views of the bus journey search screen, so callers read fields
 * instead of looking views up by id each time. Every field is final and set once in the
 * constructor; the binding never changes which view a field points to.
 */
public final class FindGaldaVikBinding implements ViewBinding {
    public final View departureDividerView;

    public final View dividerView;

    public final MaterialCardView findGaldaVikCardView;

    public final MaterialCardView findGaldaVikDateCardView;

    public final CytavexImageView findGaldaVikDepartureDateImageView;

    public final CytavexTextView findGaldaVikDepartureDateLabel;

    public final LinearLayout findGaldaVikDepartureDateLayout;

    public final CytavexTextView findGaldaVikDepartureDateTextView;

    public final CytavexButton findGaldaVikDepartureTodayButton;

    public final CytavexButton findGaldaVikDepartureTomorrowButton;

    public final CytavexImageView findGaldaVikDotsImageView;

    public final CytavexButton findGaldaVikFindButton;

    public final CytavexImageView findGaldaVikFromWhereImageView;

    public final CytavexTextView findGaldaVikFromWhereLabel;

    public final LinearLayout findGaldaVikFromWhereLayout;

    public final CytavexTextView findGaldaVikFromWhereTextView;

    public final CytavexImageView findGaldaVikSwapImageView;

    public final CytavexImageView findGaldaVikToWhereImageView;

    public final CytavexTextView findGaldaVikToWhereLabel;

    public final LinearLayout findGaldaVikToWhereLayout;

    public final CytavexTextView findGaldaVikToWhereTextView;

    public final CytavexTextView valraFenPromotionLabelTextview;

    public final LinearLayout mainLayoutId;

    /**
     * The root is a ScrollView, so the whole search form scrolls as one unit. It stays private and
     * is exposed only through getRoot, so callers cannot swap it out.
     */
    private final ScrollView rootView;

    /**
     * Arguments are positional and many share a type, such as several CytavexTextView,
     * CytavexImageView and LinearLayout in a row. Passing two of the same type in the wrong order
     * still compiles but wires a field to the wrong view, so the order here must match the callers
     * exactly. Nothing is checked for null; a null argument surfaces later, when the field is
     * used.
     */
    public FindGaldaVikBinding(ScrollView rootView, View departureDividerView, View dividerView,
                                  MaterialCardView findGaldaVikCardView,
                                  MaterialCardView findGaldaVikDateCardView,
                                  CytavexImageView findGaldaVikDepartureDateImageView,
                                  CytavexTextView findGaldaVikDepartureDateLabel,
                                  LinearLayout findGaldaVikDepartureDateLayout,
                                  CytavexTextView findGaldaVikDepartureDateTextView,
                                  CytavexButton findGaldaVikDepartureTodayButton,
                                  CytavexButton findGaldaVikDepartureTomorrowButton,
                                  CytavexImageView findGaldaVikDotsImageView,
                                  CytavexButton findGaldaVikFindButton,
                                  CytavexImageView findGaldaVikFromWhereImageView,
                                  CytavexTextView findGaldaVikFromWhereLabel,
                                  LinearLayout findGaldaVikFromWhereLayout,
                                  CytavexTextView findGaldaVikFromWhereTextView,
                                  CytavexImageView findGaldaVikSwapImageView,
                                  CytavexImageView findGaldaVikToWhereImageView,
                                  CytavexTextView findGaldaVikToWhereLabel,
                                  LinearLayout findGaldaVikToWhereLayout,
                                  CytavexTextView findGaldaVikToWhereTextView,
                                  CytavexTextView valraFenPromotionLabelTextview,
                                  LinearLayout mainLayoutId) {
        this.rootView = rootView;
        this.departureDividerView = departureDividerView;
        this.dividerView = dividerView;
        this.findGaldaVikCardView = findGaldaVikCardView;
        this.findGaldaVikDateCardView = findGaldaVikDateCardView;
        this.findGaldaVikDepartureDateImageView = findGaldaVikDepartureDateImageView;
        this.findGaldaVikDepartureDateLabel = findGaldaVikDepartureDateLabel;
        this.findGaldaVikDepartureDateLayout = findGaldaVikDepartureDateLayout;
        this.findGaldaVikDepartureDateTextView = findGaldaVikDepartureDateTextView;
        this.findGaldaVikDepartureTodayButton = findGaldaVikDepartureTodayButton;
        this.findGaldaVikDepartureTomorrowButton = findGaldaVikDepartureTomorrowButton;
        this.findGaldaVikDotsImageView = findGaldaVikDotsImageView;
        this.findGaldaVikFindButton = findGaldaVikFindButton;
        this.findGaldaVikFromWhereImageView = findGaldaVikFromWhereImageView;
        this.findGaldaVikFromWhereLabel = findGaldaVikFromWhereLabel;
        this.findGaldaVikFromWhereLayout = findGaldaVikFromWhereLayout;
        this.findGaldaVikFromWhereTextView = findGaldaVikFromWhereTextView;
        this.findGaldaVikSwapImageView = findGaldaVikSwapImageView;
        this.findGaldaVikToWhereImageView = findGaldaVikToWhereImageView;
        this.findGaldaVikToWhereLabel = findGaldaVikToWhereLabel;
        this.findGaldaVikToWhereLayout = findGaldaVikToWhereLayout;
        this.findGaldaVikToWhereTextView = findGaldaVikToWhereTextView;
        this.valraFenPromotionLabelTextview = valraFenPromotionLabelTextview;
        this.mainLayoutId = mainLayoutId;
    }

    /**
     * Returns the ScrollView passed to the constructor, typed as a plain View to satisfy the
     * ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
