/*
 * Collects typed references to the views of the find_galda_vik layout, whose root must be a
 * ScrollView. inflate creates the tree from R.layout.find_galda_vik, adds it to a parent only when
 * asked, and hands the root to bind. bind also works on a tree inflated by other means. It
 * resolves twenty-three views in field order, throws on the first id it cannot find, then passes
 * them with the cast root to the constructor. The fields are final, so a re-inflated tree needs a
 * new binding.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FindGaldaVikBinding implements ViewBinding {
    /**
     * Plain View fields bound from R.id.departure_divider_view and R.id.divider_view. They accept
     * any view class at those ids.
     */
    public final View departureDividerView;

    public final View dividerView;

    /**
     * Two MaterialCardView fields, from R.id.find_galda_vik_card_view and
     * R.id.find_galda_vik_date_card_view. A plain CardView or any other class under those ids
     * makes bind fail with ClassCastException.
     */
    public final MaterialCardView findGaldaVikCardView;

    public final MaterialCardView findGaldaVikDateCardView;

    /**
     * The four departure-date fields (image, label, layout, text) come from ids sharing the
     * find_galda_vik_departure_date_ prefix. The label and the text view have the same class, so a
     * mix-up of their ids in the layout still binds without error.
     */
    public final CytavexImageView findGaldaVikDepartureDateImageView;

    public final CytavexTextView findGaldaVikDepartureDateLabel;

    public final LinearLayout findGaldaVikDepartureDateLayout;

    public final CytavexTextView findGaldaVikDepartureDateTextView;

    /**
     * The today, tomorrow and find buttons share one button class. Each comes from its own id:
     * R.id.find_galda_vik_departure_today_button, R.id.find_galda_vik_departure_tomorrow_button
     * and R.id.find_galda_vik_find_button.
     */
    public final CytavexButton findGaldaVikDepartureTodayButton;

    public final CytavexButton findGaldaVikDepartureTomorrowButton;

    public final CytavexImageView findGaldaVikDotsImageView;

    public final CytavexButton findGaldaVikFindButton;

    /**
     * The from-where and to-where groups mirror each other, each with an image, a label, a layout
     * and a text view bound from ids with matching prefixes. A from and to id swapped in the
     * layout would bind silently because the types agree.
     */
    public final CytavexImageView findGaldaVikFromWhereImageView;

    public final CytavexTextView findGaldaVikFromWhereLabel;

    public final LinearLayout findGaldaVikFromWhereLayout;

    public final CytavexTextView findGaldaVikFromWhereTextView;

    /**
     * Bound from R.id.find_galda_vik_swap_image_view. Only the reference is kept here; this class
     * attaches no listener or state.
     */
    public final CytavexImageView findGaldaVikSwapImageView;

    public final CytavexImageView findGaldaVikToWhereImageView;

    public final CytavexTextView findGaldaVikToWhereLabel;

    public final LinearLayout findGaldaVikToWhereLayout;

    public final CytavexTextView findGaldaVikToWhereTextView;

    public final CytavexTextView valraFenPromotionLabelTextview;

    /**
     * Bound from R.id.main_layout_id, the last lookup in bind, so a missing id here is reported
     * only after the other twenty-two lookups have succeeded.
     */
    public final LinearLayout mainLayoutId;

    /**
     * Private and typed as ScrollView. getRoot hands it out only as a View, and the cast in bind
     * is what guarantees the type.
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

    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Calls the three-argument form with no parent and no attaching. Without a parent the inflater
   * cannot make layout params for the root, so its layout_width and layout_height take effect only
   * once it is added to a container.
   */
  public static FindGaldaVikBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindGaldaVikBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent, not the new view,
    // and bind must get the new root. When a parent is given it still supplies layout params.
    View root = inflater.inflate(R.layout.find_galda_vik, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. attachToParent true with a null parent throws
      // NullPointerException here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FindGaldaVikBinding bind(View rootView) {
    // The first absent id stops bind, so each call reports only one missing view. A view that is
    // present but of an incompatible class fails at its assignment with ClassCastException, not
    // with the missing-view message.
    View departureDividerView = rootView.findViewById(R.id.departure_divider_view);
    if (departureDividerView == null) {
      throw missingView(rootView, R.id.departure_divider_view);
    }
    View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw missingView(rootView, R.id.divider_view);
    }
    MaterialCardView findGaldaVikCardView = rootView.findViewById(R.id.find_galda_vik_card_view);
    if (findGaldaVikCardView == null) {
      throw missingView(rootView, R.id.find_galda_vik_card_view);
    }
    MaterialCardView findGaldaVikDateCardView = rootView.findViewById(R.id.find_galda_vik_date_card_view);
    if (findGaldaVikDateCardView == null) {
      throw missingView(rootView, R.id.find_galda_vik_date_card_view);
    }
    CytavexImageView findGaldaVikDepartureDateImageView = rootView.findViewById(R.id.find_galda_vik_departure_date_image_view);
    if (findGaldaVikDepartureDateImageView == null) {
      throw missingView(rootView, R.id.find_galda_vik_departure_date_image_view);
    }
    CytavexTextView findGaldaVikDepartureDateLabel = rootView.findViewById(R.id.find_galda_vik_departure_date_label);
    if (findGaldaVikDepartureDateLabel == null) {
      throw missingView(rootView, R.id.find_galda_vik_departure_date_label);
    }
    LinearLayout findGaldaVikDepartureDateLayout = rootView.findViewById(R.id.find_galda_vik_departure_date_layout);
    if (findGaldaVikDepartureDateLayout == null) {
      throw missingView(rootView, R.id.find_galda_vik_departure_date_layout);
    }
    CytavexTextView findGaldaVikDepartureDateTextView = rootView.findViewById(R.id.find_galda_vik_departure_date_text_view);
    if (findGaldaVikDepartureDateTextView == null) {
      throw missingView(rootView, R.id.find_galda_vik_departure_date_text_view);
    }
    CytavexButton findGaldaVikDepartureTodayButton = rootView.findViewById(R.id.find_galda_vik_departure_today_button);
    if (findGaldaVikDepartureTodayButton == null) {
      throw missingView(rootView, R.id.find_galda_vik_departure_today_button);
    }
    CytavexButton findGaldaVikDepartureTomorrowButton = rootView.findViewById(R.id.find_galda_vik_departure_tomorrow_button);
    if (findGaldaVikDepartureTomorrowButton == null) {
      throw missingView(rootView, R.id.find_galda_vik_departure_tomorrow_button);
    }
    CytavexImageView findGaldaVikDotsImageView = rootView.findViewById(R.id.find_galda_vik_dots_image_view);
    if (findGaldaVikDotsImageView == null) {
      throw missingView(rootView, R.id.find_galda_vik_dots_image_view);
    }
    CytavexButton findGaldaVikFindButton = rootView.findViewById(R.id.find_galda_vik_find_button);
    if (findGaldaVikFindButton == null) {
      throw missingView(rootView, R.id.find_galda_vik_find_button);
    }
    CytavexImageView findGaldaVikFromWhereImageView = rootView.findViewById(R.id.find_galda_vik_from_where_image_view);
    if (findGaldaVikFromWhereImageView == null) {
      throw missingView(rootView, R.id.find_galda_vik_from_where_image_view);
    }
    CytavexTextView findGaldaVikFromWhereLabel = rootView.findViewById(R.id.find_galda_vik_from_where_label);
    if (findGaldaVikFromWhereLabel == null) {
      throw missingView(rootView, R.id.find_galda_vik_from_where_label);
    }
    LinearLayout findGaldaVikFromWhereLayout = rootView.findViewById(R.id.find_galda_vik_from_where_layout);
    if (findGaldaVikFromWhereLayout == null) {
      throw missingView(rootView, R.id.find_galda_vik_from_where_layout);
    }
    CytavexTextView findGaldaVikFromWhereTextView = rootView.findViewById(R.id.find_galda_vik_from_where_text_view);
    if (findGaldaVikFromWhereTextView == null) {
      throw missingView(rootView, R.id.find_galda_vik_from_where_text_view);
    }
    CytavexImageView findGaldaVikSwapImageView = rootView.findViewById(R.id.find_galda_vik_swap_image_view);
    if (findGaldaVikSwapImageView == null) {
      throw missingView(rootView, R.id.find_galda_vik_swap_image_view);
    }
    CytavexImageView findGaldaVikToWhereImageView = rootView.findViewById(R.id.find_galda_vik_to_where_image_view);
    if (findGaldaVikToWhereImageView == null) {
      throw missingView(rootView, R.id.find_galda_vik_to_where_image_view);
    }
    CytavexTextView findGaldaVikToWhereLabel = rootView.findViewById(R.id.find_galda_vik_to_where_label);
    if (findGaldaVikToWhereLabel == null) {
      throw missingView(rootView, R.id.find_galda_vik_to_where_label);
    }
    LinearLayout findGaldaVikToWhereLayout = rootView.findViewById(R.id.find_galda_vik_to_where_layout);
    if (findGaldaVikToWhereLayout == null) {
      throw missingView(rootView, R.id.find_galda_vik_to_where_layout);
    }
    CytavexTextView findGaldaVikToWhereTextView = rootView.findViewById(R.id.find_galda_vik_to_where_text_view);
    if (findGaldaVikToWhereTextView == null) {
      throw missingView(rootView, R.id.find_galda_vik_to_where_text_view);
    }
    CytavexTextView valraFenPromotionLabelTextview = rootView.findViewById(R.id.valra_fen_promotion_label_textview);
    if (valraFenPromotionLabelTextview == null) {
      throw missingView(rootView, R.id.valra_fen_promotion_label_textview);
    }
    LinearLayout mainLayoutId = rootView.findViewById(R.id.main_layout_id);
    if (mainLayoutId == null) {
      throw missingView(rootView, R.id.main_layout_id);
    }
    // The ScrollView cast runs after every lookup has passed, so a wrong root class fails here
    // with ClassCastException.
    return new FindGaldaVikBinding((ScrollView) rootView, departureDividerView, dividerView, findGaldaVikCardView, findGaldaVikDateCardView, findGaldaVikDepartureDateImageView, findGaldaVikDepartureDateLabel, findGaldaVikDepartureDateLayout, findGaldaVikDepartureDateTextView, findGaldaVikDepartureTodayButton, findGaldaVikDepartureTomorrowButton, findGaldaVikDotsImageView, findGaldaVikFindButton, findGaldaVikFromWhereImageView, findGaldaVikFromWhereLabel, findGaldaVikFromWhereLayout, findGaldaVikFromWhereTextView, findGaldaVikSwapImageView, findGaldaVikToWhereImageView, findGaldaVikToWhereLabel, findGaldaVikToWhereLayout, findGaldaVikToWhereTextView, valraFenPromotionLabelTextview, mainLayoutId);
  }

  /**
   * Built and returned rather than thrown, so each check reads throw missingView(...) and the
   * compiler treats the branch as ended. The message uses getResourceName, which gives a name of
   * the form package:id/divider_view instead of the integer id.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
