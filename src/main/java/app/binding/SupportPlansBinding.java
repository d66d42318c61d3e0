/*
 * Gives typed access to the views of the support_plans layout, whose root is a MaterialCardView.
 * inflate inflates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each view by id in the constructor's parameter order, throws at the first
 * missing one, and otherwise builds the binding. The missingView helper builds every failure, with
 * the missing resource's full name in the message.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SupportPlansBinding implements ViewBinding {
    /**
     * Filled with the root passed to bind, cast to MaterialCardView. bind requires the layout root
     * to be of that class.
     */
    private final MaterialCardView rootView;

    public final CytavexTextView firstDetailTextview;

    public final CytavexTextView fourthDetailTextview;

    /**
     * Also a MaterialCardView, but found by id under the root rather than being the root.
     * standardSupportTopContainer and vipSupportChooseContainer share this type.
     */
    public final MaterialCardView priorityVipSupportTopContainer;

    public final CytavexTextView secondDetailTextview;

    public final LinearLayout standardSupportBox1;

    /**
     * Typed as MaterialRadioButton, as is vipSupportCheckBox. The lookups in bind cast to that
     * type, so a CheckBox under either id fails with ClassCastException.
     */
    public final MaterialRadioButton standardSupportCheckBox;

    public final LinearLayout standardSupportDetailsLayout;

    public final CytavexTextView standardSupportFirstDetailTextview;

    public final LinearLayout standardSupportHeaderContainer;

    public final CytavexTextView standardSupportHeaderTextview;

    public final CytavexTextView standardSupportSecondDetailTextview;

    public final MaterialCardView standardSupportTopContainer;

    /**
     * The field and its id, R.id.standart_support_box2, use the spelling "standart", while box1
     * uses "standard". The field and id must be renamed together or the lookup in bind breaks.
     */
    public final LinearLayout standartSupportBox2;

    public final CytavexTextView standartSupportPriceTextView;

    public final CytavexTextView thirdDetailTextview;

    public final CytavexTextView vipPriorityUpsellHeaderText;

    /**
     * vipSupportBox1 to vipSupportBox4 are adjacent LinearLayout parameters. Their numeric order
     * is also their alphabetical order, so the constructor and bind keep them in sequence.
     */
    public final LinearLayout vipSupportBox1;

    public final LinearLayout vipSupportBox2;

    public final LinearLayout vipSupportBox3;

    public final LinearLayout vipSupportBox4;

    public final MaterialRadioButton vipSupportCheckBox;

    public final MaterialCardView vipSupportChooseContainer;

    public final CytavexTextView vipSupportContainerHeaderTextview;

    public final LinearLayout vipSupportDetailsLayout;

    public final CytavexTextView vipSupportPriceTextView;

    public final CytavexTextView vipSupportSeeDetailsText;

    /**
     * A LinearLayout, while the similarly named standardSupportTopContainer is a MaterialCardView.
     * Swapping the two ids in the layout makes the typed lookups in bind throw ClassCastException.
     */
    public final LinearLayout vipSupportTopContainer;

    /**
     * The root comes first, then the other views alphabetically. Several parameters of the same
     * type sit next to each other (four LinearLayout boxes, two MaterialRadioButton fields, many
     * CytavexTextView fields), so a reordered call compiles but wires views to the wrong fields.
     */
    public SupportPlansBinding(MaterialCardView rootView, CytavexTextView firstDetailTextview,
            CytavexTextView fourthDetailTextview, MaterialCardView priorityVipSupportTopContainer,
            CytavexTextView secondDetailTextview, LinearLayout standardSupportBox1,
            MaterialRadioButton standardSupportCheckBox, LinearLayout standardSupportDetailsLayout,
            CytavexTextView standardSupportFirstDetailTextview, LinearLayout standardSupportHeaderContainer,
            CytavexTextView standardSupportHeaderTextview, CytavexTextView standardSupportSecondDetailTextview,
            MaterialCardView standardSupportTopContainer, LinearLayout standartSupportBox2,
            CytavexTextView standartSupportPriceTextView, CytavexTextView thirdDetailTextview,
            CytavexTextView vipPriorityUpsellHeaderText, LinearLayout vipSupportBox1, LinearLayout vipSupportBox2,
            LinearLayout vipSupportBox3, LinearLayout vipSupportBox4,
            MaterialRadioButton vipSupportCheckBox, MaterialCardView vipSupportChooseContainer,
            CytavexTextView vipSupportContainerHeaderTextview, LinearLayout vipSupportDetailsLayout,
            CytavexTextView vipSupportPriceTextView, CytavexTextView vipSupportSeeDetailsText,
            LinearLayout vipSupportTopContainer) {
        // The assignments map one to one with no null checks. Only bind verifies that the views
        // exist.
        this.rootView = rootView;
        this.firstDetailTextview = firstDetailTextview;
        this.fourthDetailTextview = fourthDetailTextview;
        this.priorityVipSupportTopContainer = priorityVipSupportTopContainer;
        this.secondDetailTextview = secondDetailTextview;
        this.standardSupportBox1 = standardSupportBox1;
        this.standardSupportCheckBox = standardSupportCheckBox;
        this.standardSupportDetailsLayout = standardSupportDetailsLayout;
        this.standardSupportFirstDetailTextview = standardSupportFirstDetailTextview;
        this.standardSupportHeaderContainer = standardSupportHeaderContainer;
        this.standardSupportHeaderTextview = standardSupportHeaderTextview;
        this.standardSupportSecondDetailTextview = standardSupportSecondDetailTextview;
        this.standardSupportTopContainer = standardSupportTopContainer;
        this.standartSupportBox2 = standartSupportBox2;
        this.standartSupportPriceTextView = standartSupportPriceTextView;
        this.thirdDetailTextview = thirdDetailTextview;
        this.vipPriorityUpsellHeaderText = vipPriorityUpsellHeaderText;
        this.vipSupportBox1 = vipSupportBox1;
        this.vipSupportBox2 = vipSupportBox2;
        this.vipSupportBox3 = vipSupportBox3;
        this.vipSupportBox4 = vipSupportBox4;
        this.vipSupportCheckBox = vipSupportCheckBox;
        this.vipSupportChooseContainer = vipSupportChooseContainer;
        this.vipSupportContainerHeaderTextview = vipSupportContainerHeaderTextview;
        this.vipSupportDetailsLayout = vipSupportDetailsLayout;
        this.vipSupportPriceTextView = vipSupportPriceTextView;
        this.vipSupportSeeDetailsText = vipSupportSeeDetailsText;
        this.vipSupportTopContainer = vipSupportTopContainer;
    }

    /**
     * Returns the MaterialCardView root typed as View. This class has no getter with the concrete
     * type, so callers needing MaterialCardView must cast.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params generated from a parent
   * and is not attached.
   */
  public static SupportPlansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  public static SupportPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the card itself and not
    // parent. A non-null parent still provides layout params for the card. Inflating attached
    // would hand parent to bind, and the cast to MaterialCardView would fail.
    View root = inflater.inflate(R.layout.support_plans, parent, false);
    // The card is attached before bind validates it. If a view is missing, the exception is thrown
    // with the card already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking is done in bind, so inflate and direct calls to bind behave the same on a
    // missing view.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static SupportPlansBinding bind(View rootView) {
    // Lookups follow the constructor's parameter order and stop at the first missing view. For
    // example, if first_detail_textview and vip_support_box2 were both absent, the exception names
    // first_detail_textview, and vip_support_box2 is never looked up.
    CytavexTextView firstDetailTextview = rootView.findViewById(R.id.first_detail_textview);
    if (firstDetailTextview == null) {
      // Each failure throws immediately, so a binding with a null field is never returned.
      throw missingView(rootView, R.id.first_detail_textview);
    }
    CytavexTextView fourthDetailTextview = rootView.findViewById(R.id.fourth_detail_textview);
    if (fourthDetailTextview == null) {
      throw missingView(rootView, R.id.fourth_detail_textview);
    }
    MaterialCardView priorityVipSupportTopContainer = rootView.findViewById(R.id.priority_vip_support_top_container);
    if (priorityVipSupportTopContainer == null) {
      throw missingView(rootView, R.id.priority_vip_support_top_container);
    }
    CytavexTextView secondDetailTextview = rootView.findViewById(R.id.second_detail_textview);
    if (secondDetailTextview == null) {
      throw missingView(rootView, R.id.second_detail_textview);
    }
    LinearLayout standardSupportBox1 = rootView.findViewById(R.id.standard_support_box1);
    if (standardSupportBox1 == null) {
      throw missingView(rootView, R.id.standard_support_box1);
    }
    // The generic findViewById casts to MaterialRadioButton when assigning. A view of another
    // class under this id fails here, before the null check.
    MaterialRadioButton standardSupportCheckBox = rootView.findViewById(R.id.standard_support_check_box);
    if (standardSupportCheckBox == null) {
      throw missingView(rootView, R.id.standard_support_check_box);
    }
    LinearLayout standardSupportDetailsLayout = rootView.findViewById(R.id.standard_support_details_layout);
    if (standardSupportDetailsLayout == null) {
      throw missingView(rootView, R.id.standard_support_details_layout);
    }
    CytavexTextView standardSupportFirstDetailTextview = rootView.findViewById(R.id.standard_support_first_detail_textview);
    if (standardSupportFirstDetailTextview == null) {
      throw missingView(rootView, R.id.standard_support_first_detail_textview);
    }
    LinearLayout standardSupportHeaderContainer = rootView.findViewById(R.id.standard_support_header_container);
    if (standardSupportHeaderContainer == null) {
      throw missingView(rootView, R.id.standard_support_header_container);
    }
    CytavexTextView standardSupportHeaderTextview = rootView.findViewById(R.id.standard_support_header_textview);
    if (standardSupportHeaderTextview == null) {
      throw missingView(rootView, R.id.standard_support_header_textview);
    }
    CytavexTextView standardSupportSecondDetailTextview = rootView.findViewById(R.id.standard_support_second_detail_textview);
    if (standardSupportSecondDetailTextview == null) {
      throw missingView(rootView, R.id.standard_support_second_detail_textview);
    }
    MaterialCardView standardSupportTopContainer = rootView.findViewById(R.id.standard_support_top_container);
    if (standardSupportTopContainer == null) {
      throw missingView(rootView, R.id.standard_support_top_container);
    }
    // The lookup uses the "standart" spelling, exactly as the field does.
    LinearLayout standartSupportBox2 = rootView.findViewById(R.id.standart_support_box2);
    if (standartSupportBox2 == null) {
      throw missingView(rootView, R.id.standart_support_box2);
    }
    CytavexTextView standartSupportPriceTextView = rootView.findViewById(R.id.standart_support_price_text_view);
    if (standartSupportPriceTextView == null) {
      throw missingView(rootView, R.id.standart_support_price_text_view);
    }
    CytavexTextView thirdDetailTextview = rootView.findViewById(R.id.third_detail_textview);
    if (thirdDetailTextview == null) {
      throw missingView(rootView, R.id.third_detail_textview);
    }
    CytavexTextView vipPriorityUpsellHeaderText = rootView.findViewById(R.id.vip_priority_upsell_header_text);
    if (vipPriorityUpsellHeaderText == null) {
      throw missingView(rootView, R.id.vip_priority_upsell_header_text);
    }
    // The four vip boxes are checked in numeric order. A gap, such as a missing vip_support_box3,
    // is reported after boxes 1 and 2 have been found.
    LinearLayout vipSupportBox1 = rootView.findViewById(R.id.vip_support_box1);
    if (vipSupportBox1 == null) {
      throw missingView(rootView, R.id.vip_support_box1);
    }
    LinearLayout vipSupportBox2 = rootView.findViewById(R.id.vip_support_box2);
    if (vipSupportBox2 == null) {
      throw missingView(rootView, R.id.vip_support_box2);
    }
    LinearLayout vipSupportBox3 = rootView.findViewById(R.id.vip_support_box3);
    if (vipSupportBox3 == null) {
      throw missingView(rootView, R.id.vip_support_box3);
    }
    LinearLayout vipSupportBox4 = rootView.findViewById(R.id.vip_support_box4);
    if (vipSupportBox4 == null) {
      throw missingView(rootView, R.id.vip_support_box4);
    }
    MaterialRadioButton vipSupportCheckBox = rootView.findViewById(R.id.vip_support_check_box);
    if (vipSupportCheckBox == null) {
      throw missingView(rootView, R.id.vip_support_check_box);
    }
    MaterialCardView vipSupportChooseContainer = rootView.findViewById(R.id.vip_support_choose_container);
    if (vipSupportChooseContainer == null) {
      throw missingView(rootView, R.id.vip_support_choose_container);
    }
    CytavexTextView vipSupportContainerHeaderTextview = rootView.findViewById(R.id.vip_support_container_header_textview);
    if (vipSupportContainerHeaderTextview == null) {
      throw missingView(rootView, R.id.vip_support_container_header_textview);
    }
    LinearLayout vipSupportDetailsLayout = rootView.findViewById(R.id.vip_support_details_layout);
    if (vipSupportDetailsLayout == null) {
      throw missingView(rootView, R.id.vip_support_details_layout);
    }
    CytavexTextView vipSupportPriceTextView = rootView.findViewById(R.id.vip_support_price_text_view);
    if (vipSupportPriceTextView == null) {
      throw missingView(rootView, R.id.vip_support_price_text_view);
    }
    CytavexTextView vipSupportSeeDetailsText = rootView.findViewById(R.id.vip_support_see_details_text);
    if (vipSupportSeeDetailsText == null) {
      throw missingView(rootView, R.id.vip_support_see_details_text);
    }
    // This is the last lookup. Reaching the return below means every field has a non-null view.
    LinearLayout vipSupportTopContainer = rootView.findViewById(R.id.vip_support_top_container);
    if (vipSupportTopContainer == null) {
      throw missingView(rootView, R.id.vip_support_top_container);
    }
    // The root is cast to MaterialCardView only after every lookup succeeds. A layout with a
    // different root class therefore ends in ClassCastException, not in the missing-view error.
    return new SupportPlansBinding((MaterialCardView) rootView, firstDetailTextview, fourthDetailTextview, priorityVipSupportTopContainer, secondDetailTextview, standardSupportBox1, standardSupportCheckBox, standardSupportDetailsLayout, standardSupportFirstDetailTextview, standardSupportHeaderContainer, standardSupportHeaderTextview, standardSupportSecondDetailTextview, standardSupportTopContainer, standartSupportBox2, standartSupportPriceTextView, thirdDetailTextview, vipPriorityUpsellHeaderText, vipSupportBox1, vipSupportBox2, vipSupportBox3, vipSupportBox4, vipSupportCheckBox, vipSupportChooseContainer, vipSupportContainerHeaderTextview, vipSupportDetailsLayout, vipSupportPriceTextView, vipSupportSeeDetailsText, vipSupportTopContainer);
  }

  /**
   * Returns the exception rather than throwing it, so each call site can write throw
   * missingView(...) and the compiler sees the branch end. getResourceName yields the
   * package:type/entry form, so a missing first detail text view gives a message ending in
   * ":id/first_detail_textview". Names are resolved only on this failure path.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
