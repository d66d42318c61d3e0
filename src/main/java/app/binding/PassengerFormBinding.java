/*
 * Gives typed access to a passenger entry form rooted at a ConstraintLayout, made of text inputs,
 * picker layouts, check boxes, a saved-users list, labels and dividers. inflate creates the layout
 * and passes its root to bind. bind looks up each child by id in the order of the constructor
 * parameters and throws a NullPointerException at the first id it cannot find, so a binding is
 * built only when the whole hierarchy is present. The constructor only stores references; callers
 * then read and change the form through the public final fields, and getRoot exposes the root as a
 * plain View.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerFormBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a plain View. There is no
     * typed getter, so callers who need a ConstraintLayout must cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView bbbusInfoCardViewId;

    @NonNull
    public final CytavexTextView bbbusInfoTextViewId;

    @NonNull
    public final CytavexCheckBox checkBoxService;

    /**
     * The six numbered dividers, plus hesDividerView, govIdView and viewDividerService, are typed
     * as plain View, so any view class with the matching id fills them.
     */
    @NonNull
    public final View fifthDividerView;

    @NonNull
    public final View firstDividerView;

    @NonNull
    public final View fourthDividerView;

    /**
     * A RelativeLayout distinct from govIdView, which is a plain View; both must exist for bind to
     * succeed.
     */
    @NonNull
    public final RelativeLayout govIdNumberRelativeLayoutId;

    @NonNull
    public final View govIdView;

    @NonNull
    public final CytavexTextView hesCodeLabelTextview;

    @NonNull
    public final LinearLayout hesDescriptionContainer;

    @NonNull
    public final CytavexTextView hesDescriptionTextview;

    @NonNull
    public final View hesDividerView;

    /**
     * There are three CytavexCheckBox fields: checkBoxService, notTcCheckBox and
     * passportCheckBoxId. They are told apart only by field name and id.
     */
    @NonNull
    public final CytavexCheckBox notTcCheckBox;

    @NonNull
    public final CytavexTextView notTcLabelTextview;

    @NonNull
    public final LinearLayout notTcLayout;

    /**
     * Date, nationality, expiry and service selections are picker layouts rather than text inputs,
     * so their values are read through CytavexPickerLayout and not as typed text.
     */
    @NonNull
    public final CytavexPickerLayout passengerBirthDatePickerLayout;

    @NonNull
    public final LinearLayout passengerForeignLayout;

    /**
     * The five CytavexInputLayout fields are passengerFullNameInputLayout,
     * passengerHesInputlayout, passengerIdNumberLayout, passengerPassportNumberInputLayout and
     * passengerTcInputLayout; their names do not share one suffix.
     */
    @NonNull
    public final CytavexInputLayout passengerFullNameInputLayout;

    @NonNull
    public final CytavexTextView passengerHesCodeInformationTxt;

    @NonNull
    public final ConstraintLayout passengerHesConstraintLayout;

    @NonNull
    public final CytavexInputLayout passengerHesInputlayout;

    @NonNull
    public final CytavexInputLayout passengerIdNumberLayout;

    @NonNull
    public final CytavexPickerLayout passengerNationalityPickerLayout;

    /**
     * Typed CytavexPickerLayout even though its name lacks the PickerLayout suffix.
     */
    @NonNull
    public final CytavexPickerLayout passengerPassportNoExpireDate;

    @NonNull
    public final CytavexInputLayout passengerPassportNumberInputLayout;

    @NonNull
    public final LinearLayout passengerSavedUsersLayout;

    /**
     * The RecyclerView shows nothing until a caller sets an adapter and a layout manager; bind
     * sets neither.
     */
    @NonNull
    public final CytavexRecyclerView passengerSavedUsersRecyclerView;

    @NonNull
    public final CytavexTextView passengerSavedUsersTitleTextView;

    @NonNull
    public final CytavexInputLayout passengerTcInputLayout;

    /**
     * The bare name passport matches R.id.passport and refers to a LinearLayout, not an input.
     */
    @NonNull
    public final LinearLayout passport;

    @NonNull
    public final CytavexCheckBox passportCheckBoxId;

    @NonNull
    public final CytavexPickerLayout pickerLayoutService;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final View sixthDividerView;

    @NonNull
    public final CytavexTextView textViewService;

    @NonNull
    public final CytavexTextView textViewServiceSpinner;

    @NonNull
    public final CytavexTextView textViewServiceValidationText;

    @NonNull
    public final View thirdDividerView;

    @NonNull
    public final View viewDividerService;

    /**
     * The parameter order must match the argument order of every caller. Several neighbouring
     * parameters share a type, for example the many View dividers and CytavexTextView labels, so a
     * swapped pair still compiles and quietly binds the wrong view.
     */
    public PassengerFormBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bbbusInfoCardViewId,
            @NonNull CytavexTextView bbbusInfoTextViewId, @NonNull CytavexCheckBox checkBoxService,
            @NonNull View fifthDividerView, @NonNull View firstDividerView, @NonNull View fourthDividerView,
            @NonNull RelativeLayout govIdNumberRelativeLayoutId, @NonNull View govIdView,
            @NonNull CytavexTextView hesCodeLabelTextview, @NonNull LinearLayout hesDescriptionContainer,
            @NonNull CytavexTextView hesDescriptionTextview, @NonNull View hesDividerView,
            @NonNull CytavexCheckBox notTcCheckBox, @NonNull CytavexTextView notTcLabelTextview,
            @NonNull LinearLayout notTcLayout, @NonNull CytavexPickerLayout passengerBirthDatePickerLayout,
            @NonNull LinearLayout passengerForeignLayout, @NonNull CytavexInputLayout passengerFullNameInputLayout,
            @NonNull CytavexTextView passengerHesCodeInformationTxt,
            @NonNull ConstraintLayout passengerHesConstraintLayout,
            @NonNull CytavexInputLayout passengerHesInputlayout, @NonNull CytavexInputLayout passengerIdNumberLayout,
            @NonNull CytavexPickerLayout passengerNationalityPickerLayout,
            @NonNull CytavexPickerLayout passengerPassportNoExpireDate,
            @NonNull CytavexInputLayout passengerPassportNumberInputLayout,
            @NonNull LinearLayout passengerSavedUsersLayout,
            @NonNull CytavexRecyclerView passengerSavedUsersRecyclerView,
            @NonNull CytavexTextView passengerSavedUsersTitleTextView,
            @NonNull CytavexInputLayout passengerTcInputLayout, @NonNull LinearLayout passport,
            @NonNull CytavexCheckBox passportCheckBoxId, @NonNull CytavexPickerLayout pickerLayoutService,
            @NonNull View secondDividerView, @NonNull View sixthDividerView,
            @NonNull CytavexTextView textViewService, @NonNull CytavexTextView textViewServiceSpinner,
            @NonNull CytavexTextView textViewServiceValidationText, @NonNull View thirdDividerView,
            @NonNull View viewDividerService) {
        // Assignments only: nothing is created, copied or validated, so the fields expose exactly
        // the views the caller passed.
        this.rootView = rootView;
        this.bbbusInfoCardViewId = bbbusInfoCardViewId;
        this.bbbusInfoTextViewId = bbbusInfoTextViewId;
        this.checkBoxService = checkBoxService;
        this.fifthDividerView = fifthDividerView;
        this.firstDividerView = firstDividerView;
        this.fourthDividerView = fourthDividerView;
        this.govIdNumberRelativeLayoutId = govIdNumberRelativeLayoutId;
        this.govIdView = govIdView;
        this.hesCodeLabelTextview = hesCodeLabelTextview;
        this.hesDescriptionContainer = hesDescriptionContainer;
        this.hesDescriptionTextview = hesDescriptionTextview;
        this.hesDividerView = hesDividerView;
        this.notTcCheckBox = notTcCheckBox;
        this.notTcLabelTextview = notTcLabelTextview;
        this.notTcLayout = notTcLayout;
        this.passengerBirthDatePickerLayout = passengerBirthDatePickerLayout;
        this.passengerForeignLayout = passengerForeignLayout;
        this.passengerFullNameInputLayout = passengerFullNameInputLayout;
        this.passengerHesCodeInformationTxt = passengerHesCodeInformationTxt;
        this.passengerHesConstraintLayout = passengerHesConstraintLayout;
        this.passengerHesInputlayout = passengerHesInputlayout;
        this.passengerIdNumberLayout = passengerIdNumberLayout;
        this.passengerNationalityPickerLayout = passengerNationalityPickerLayout;
        this.passengerPassportNoExpireDate = passengerPassportNoExpireDate;
        this.passengerPassportNumberInputLayout = passengerPassportNumberInputLayout;
        this.passengerSavedUsersLayout = passengerSavedUsersLayout;
        this.passengerSavedUsersRecyclerView = passengerSavedUsersRecyclerView;
        this.passengerSavedUsersTitleTextView = passengerSavedUsersTitleTextView;
        this.passengerTcInputLayout = passengerTcInputLayout;
        this.passport = passport;
        this.passportCheckBoxId = passportCheckBoxId;
        this.pickerLayoutService = pickerLayoutService;
        this.secondDividerView = secondDividerView;
        this.sixthDividerView = sixthDividerView;
        this.textViewService = textViewService;
        this.textViewServiceSpinner = textViewServiceSpinner;
        this.textViewServiceValidationText = textViewServiceValidationText;
        this.thirdDividerView = thirdDividerView;
        this.viewDividerService = viewDividerService;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root typed as View, satisfying ViewBinding.
        return rootView;
    }

  public static PassengerFormBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params are generated from the XML root; a later addView gives
    // the root its parent's default params.
    return inflate(inflater, null, false);
  }

  public static PassengerFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which bind
    // needs. Attaching happens through addView instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.passenger_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static PassengerFormBinding bind(View rootView) {
    // Lookups follow the constructor's parameter order, which is alphabetical by field name. They
    // stop at the first missing id, so the exception names one view even when several are absent.
    CardView bbbusInfoCardViewId = rootView.findViewById(R.id.bbbus_info_card_view_id);
    if (bbbusInfoCardViewId == null) {
      throw missingView(rootView, R.id.bbbus_info_card_view_id);
    }
    // findViewById is generic, so a view of the wrong class under this id fails with
    // ClassCastException at the assignment rather than returning null.
    CytavexTextView bbbusInfoTextViewId = rootView.findViewById(R.id.bbbus_info_text_view_id);
    if (bbbusInfoTextViewId == null) {
      throw missingView(rootView, R.id.bbbus_info_text_view_id);
    }
    // Example: if both check_box_service and fifth_divider_view were absent, bind would pass the
    // two bbbus lookups and throw here, with the full resource name of check_box_service after the
    // message prefix. It would never reach fifth_divider_view.
    CytavexCheckBox checkBoxService = rootView.findViewById(R.id.check_box_service);
    if (checkBoxService == null) {
      throw missingView(rootView, R.id.check_box_service);
    }
    View fifthDividerView = rootView.findViewById(R.id.fifth_divider_view);
    if (fifthDividerView == null) {
      throw missingView(rootView, R.id.fifth_divider_view);
    }
    // R.id constants mirror the layout ids exactly, so this camelCase id and the snake_case ids
    // around it must keep their spellings in the XML, or the build fails.
    View firstDividerView = rootView.findViewById(R.id.firstDividerView);
    if (firstDividerView == null) {
      throw missingView(rootView, R.id.firstDividerView);
    }
    View fourthDividerView = rootView.findViewById(R.id.fourth_divider_view);
    if (fourthDividerView == null) {
      throw missingView(rootView, R.id.fourth_divider_view);
    }
    // If two views in the tree share an id, findViewById returns the first one its depth-first
    // search reaches, so these ids must stay unique in the form layout.
    RelativeLayout govIdNumberRelativeLayoutId = rootView.findViewById(R.id.gov_id_number_relative_layout_id);
    if (govIdNumberRelativeLayoutId == null) {
      throw missingView(rootView, R.id.gov_id_number_relative_layout_id);
    }
    View govIdView = rootView.findViewById(R.id.gov_id_view);
    if (govIdView == null) {
      throw missingView(rootView, R.id.gov_id_view);
    }
    CytavexTextView hesCodeLabelTextview = rootView.findViewById(R.id.hes_code_label_textview);
    if (hesCodeLabelTextview == null) {
      throw missingView(rootView, R.id.hes_code_label_textview);
    }
    LinearLayout hesDescriptionContainer = rootView.findViewById(R.id.hes_description_container);
    if (hesDescriptionContainer == null) {
      throw missingView(rootView, R.id.hes_description_container);
    }
    CytavexTextView hesDescriptionTextview = rootView.findViewById(R.id.hes_description_textview);
    if (hesDescriptionTextview == null) {
      throw missingView(rootView, R.id.hes_description_textview);
    }
    View hesDividerView = rootView.findViewById(R.id.hes_divider_view);
    if (hesDividerView == null) {
      throw missingView(rootView, R.id.hes_divider_view);
    }
    CytavexCheckBox notTcCheckBox = rootView.findViewById(R.id.not_tc_check_box);
    if (notTcCheckBox == null) {
      throw missingView(rootView, R.id.not_tc_check_box);
    }
    CytavexTextView notTcLabelTextview = rootView.findViewById(R.id.not_tc_label_textview);
    if (notTcLabelTextview == null) {
      throw missingView(rootView, R.id.not_tc_label_textview);
    }
    LinearLayout notTcLayout = rootView.findViewById(R.id.not_tc_layout);
    if (notTcLayout == null) {
      throw missingView(rootView, R.id.not_tc_layout);
    }
    // The four picker layouts are looked up like any other view; nothing here reads or checks
    // their values.
    CytavexPickerLayout passengerBirthDatePickerLayout = rootView.findViewById(R.id.passenger_birth_date_picker_layout);
    if (passengerBirthDatePickerLayout == null) {
      throw missingView(rootView, R.id.passenger_birth_date_picker_layout);
    }
    LinearLayout passengerForeignLayout = rootView.findViewById(R.id.passenger_foreign_layout);
    if (passengerForeignLayout == null) {
      throw missingView(rootView, R.id.passenger_foreign_layout);
    }
    // passenger_full_name_inputLayout mixes cases inside one id; R.id keeps it verbatim, so this
    // spelling must match the layout file.
    CytavexInputLayout passengerFullNameInputLayout = rootView.findViewById(R.id.passenger_full_name_inputLayout);
    if (passengerFullNameInputLayout == null) {
      throw missingView(rootView, R.id.passenger_full_name_inputLayout);
    }
    CytavexTextView passengerHesCodeInformationTxt = rootView.findViewById(R.id.passenger_hes_code_information_txt);
    if (passengerHesCodeInformationTxt == null) {
      throw missingView(rootView, R.id.passenger_hes_code_information_txt);
    }
    // A ConstraintLayout nested inside the ConstraintLayout root. If the root itself carried this
    // id, findViewById would return the root, and both fields would share one view.
    ConstraintLayout passengerHesConstraintLayout = rootView.findViewById(R.id.passenger_hes_constraintLayout);
    if (passengerHesConstraintLayout == null) {
      throw missingView(rootView, R.id.passenger_hes_constraintLayout);
    }
    CytavexInputLayout passengerHesInputlayout = rootView.findViewById(R.id.passenger_hes_inputlayout);
    if (passengerHesInputlayout == null) {
      throw missingView(rootView, R.id.passenger_hes_inputlayout);
    }
    // Bound as a CytavexInputLayout even though the name ends in Layout alone; a different layout
    // class under this id would fail the assignment cast.
    CytavexInputLayout passengerIdNumberLayout = rootView.findViewById(R.id.passenger_id_number_layout);
    if (passengerIdNumberLayout == null) {
      throw missingView(rootView, R.id.passenger_id_number_layout);
    }
    CytavexPickerLayout passengerNationalityPickerLayout = rootView.findViewById(R.id.passenger_nationality_picker_layout);
    if (passengerNationalityPickerLayout == null) {
      throw missingView(rootView, R.id.passenger_nationality_picker_layout);
    }
    CytavexPickerLayout passengerPassportNoExpireDate = rootView.findViewById(R.id.passenger_passport_no_expire_date);
    if (passengerPassportNoExpireDate == null) {
      throw missingView(rootView, R.id.passenger_passport_no_expire_date);
    }
    CytavexInputLayout passengerPassportNumberInputLayout = rootView.findViewById(R.id.passenger_passport_number_inputLayout);
    if (passengerPassportNumberInputLayout == null) {
      throw missingView(rootView, R.id.passenger_passport_number_inputLayout);
    }
    LinearLayout passengerSavedUsersLayout = rootView.findViewById(R.id.passenger_saved_users_layout);
    if (passengerSavedUsersLayout == null) {
      throw missingView(rootView, R.id.passenger_saved_users_layout);
    }
    // Only the RecyclerView is bound; its adapter, items and click handling are left to the
    // caller.
    CytavexRecyclerView passengerSavedUsersRecyclerView = rootView.findViewById(R.id.passenger_saved_users_recyclerView);
    if (passengerSavedUsersRecyclerView == null) {
      throw missingView(rootView, R.id.passenger_saved_users_recyclerView);
    }
    CytavexTextView passengerSavedUsersTitleTextView = rootView.findViewById(R.id.passenger_saved_users_title_text_view);
    if (passengerSavedUsersTitleTextView == null) {
      throw missingView(rootView, R.id.passenger_saved_users_title_text_view);
    }
    CytavexInputLayout passengerTcInputLayout = rootView.findViewById(R.id.passenger_tc_input_layout);
    if (passengerTcInputLayout == null) {
      throw missingView(rootView, R.id.passenger_tc_input_layout);
    }
    // Found by the id passport, while the check box near it uses passport_check_box_id. Mixing up
    // the two constants gives a ClassCastException, since one is a LinearLayout and the other a
    // check box.
    LinearLayout passport = rootView.findViewById(R.id.passport);
    if (passport == null) {
      throw missingView(rootView, R.id.passport);
    }
    // bind does not touch the checked state of this or the other check boxes, so each starts in
    // whatever state the layout XML sets.
    CytavexCheckBox passportCheckBoxId = rootView.findViewById(R.id.passport_check_box_id);
    if (passportCheckBoxId == null) {
      throw missingView(rootView, R.id.passport_check_box_id);
    }
    CytavexPickerLayout pickerLayoutService = rootView.findViewById(R.id.picker_layout_service);
    if (pickerLayoutService == null) {
      throw missingView(rootView, R.id.picker_layout_service);
    }
    // secondDividerView is camelCase like firstDividerView, while the third to sixth dividers use
    // snake_case ids; each constant must match the spelling the XML uses.
    View secondDividerView = rootView.findViewById(R.id.secondDividerView);
    if (secondDividerView == null) {
      throw missingView(rootView, R.id.secondDividerView);
    }
    View sixthDividerView = rootView.findViewById(R.id.sixth_divider_view);
    if (sixthDividerView == null) {
      throw missingView(rootView, R.id.sixth_divider_view);
    }
    CytavexTextView textViewService = rootView.findViewById(R.id.text_view_service);
    if (textViewService == null) {
      throw missingView(rootView, R.id.text_view_service);
    }
    CytavexTextView textViewServiceSpinner = rootView.findViewById(R.id.text_view_service_spinner);
    if (textViewServiceSpinner == null) {
      throw missingView(rootView, R.id.text_view_service_spinner);
    }
    // This validation label is found like the other text views; showing, hiding or filling it is
    // left to callers.
    CytavexTextView textViewServiceValidationText = rootView.findViewById(R.id.text_view_service_validation_text);
    if (textViewServiceValidationText == null) {
      throw missingView(rootView, R.id.text_view_service_validation_text);
    }
    View thirdDividerView = rootView.findViewById(R.id.third_divider_view);
    if (thirdDividerView == null) {
      throw missingView(rootView, R.id.third_divider_view);
    }
    // The last lookup; once it passes, every constructor argument is known to be non-null.
    View viewDividerService = rootView.findViewById(R.id.view_divider_service);
    if (viewDividerService == null) {
      throw missingView(rootView, R.id.view_divider_service);
    }
    // The cast to ConstraintLayout runs only after every child is found, so a root of another type
    // throws ClassCastException last.
    return new PassengerFormBinding((ConstraintLayout) rootView, bbbusInfoCardViewId, bbbusInfoTextViewId, checkBoxService, fifthDividerView, firstDividerView, fourthDividerView, govIdNumberRelativeLayoutId, govIdView, hesCodeLabelTextview, hesDescriptionContainer, hesDescriptionTextview, hesDividerView, notTcCheckBox, notTcLabelTextview, notTcLayout, passengerBirthDatePickerLayout, passengerForeignLayout, passengerFullNameInputLayout, passengerHesCodeInformationTxt, passengerHesConstraintLayout, passengerHesInputlayout, passengerIdNumberLayout, passengerNationalityPickerLayout, passengerPassportNoExpireDate, passengerPassportNumberInputLayout, passengerSavedUsersLayout, passengerSavedUsersRecyclerView, passengerSavedUsersTitleTextView, passengerTcInputLayout, passport, passportCheckBoxId, pickerLayoutService, secondDividerView, sixthDividerView, textViewService, textViewServiceSpinner, textViewServiceValidationText, thirdDividerView, viewDividerService);
  }

  /**
   * Builds the exception without throwing it, so each call site writes throw and the compiler
   * treats that branch as ending. getResourceName turns the numeric id into its resource name for
   * the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
