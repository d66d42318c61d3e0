/*
 * Collects a company's billing details in a dialog and reports them over EventBus when the dialog
 * closes. newInstance stores any earlier billing JSON as a string argument. onViewCreated parses
 * it back and prefills the fields after onCreateView has inflated and bound the views. Pressing OK
 * runs validateForm, builds billingJson from the seven fields only when none is blank, and
 * dismisses; onDismiss then posts a BillingInfoEvent carrying billingJson, which stays null when
 * the dialog is closed any other way.
 */
package com.cytavex.androidside.flight.payment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.BillingInfoEvent;
import com.cytavex.androidside.extras.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FirmBillingDialogFragment extends DialogFragment {

    /**
     * Null until a press of OK passes validation; its value at dismissal is what subscribers
     * receive.
     */
    JsonObject billingJson;
    /**
     * Parsed copy of the argument JSON, read only by fillFields.
     */
    JsonObject savedBillingJson;
    private Unbinder unbinder;
    @BindView(R.id.input_layout_firm_name)
    TextInputLayout inputLayoutFirmName;
    @BindView(R.id.input_layout_tax_office)
    TextInputLayout inputLAyoutTaxOffice;
    @BindView(R.id.input_layout_tax_no)
    TextInputLayout inputLayoutTaxNo;
    @BindView(R.id.input_layout_city)
    TextInputLayout inputLayoutCity;
    @BindView(R.id.input_layout_district)
    TextInputLayout inputLAyoutDistrict;
    @BindView(R.id.input_zip_code)
    TextInputLayout inputLAyoutZipCode;
    @BindView(R.id.input_address)
    TextInputLayout inputLAyoutAdress;
    @BindView(R.id.firm_name)
    EditText firmName;
    @BindView(R.id.tax_office)
    EditText taxOffice;
    @BindView(R.id.tax_no)
    EditText taxNo;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.district)
    EditText district;
    @BindView(R.id.zip_code)
    EditText zipCode;
    @BindView(R.id.address)
    EditText adress;
    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;

    public static FirmBillingDialogFragment newInstance(JsonObject billingJson) {
        Bundle bundle = new Bundle();
        if(billingJson!=null){
            // Stored as a String so the Bundle can hold it, under the same "fromJson" key that
            // onViewCreated parses; with no JSON the key is absent and the form starts empty.
            bundle.putString("fromJson",String.valueOf(billingJson));
        }
        FirmBillingDialogFragment fragment = new FirmBillingDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_firm_billing, container, false);
        // Must run before the toolbar calls below, which dereference the bound toolbar field.
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle(getResources().getString(R.string.fatura_bilgileri));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the back arrow leaves billingJson unset, so onDismiss posts a null
                // payload.
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so the bound EditTexts already exist when fillFields
        // writes into them.
        if(getArguments().containsKey("fromJson")){
            savedBillingJson = new JsonParser().parse(getArguments().getString("fromJson")).getAsJsonObject();
            if(savedBillingJson!=null){
                fillFields();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView so they do not outlive the destroyed
        // view.
        unbinder.unbind();
    }

    @OnClick(R.id.ok_button)
    public void onOkClick() {
        if (validateForm()) {
            // A new object is built on each valid press, and its keys match the ones fillFields
            // reads, so passing it back to newInstance restores the form; "country-code" and
            // "is-company" are fixed values and are never read back.
            billingJson = new JsonObject();
            billingJson.addProperty("name", firmName.getText().toString());
            billingJson.addProperty("address", adress.getText().toString());
            billingJson.addProperty("city", city.getText().toString());
            billingJson.addProperty("district", district.getText().toString());
            billingJson.addProperty("zip-code", zipCode.getText().toString());
            billingJson.addProperty("country-code", "TR");
            billingJson.addProperty("is-company", true);
            billingJson.addProperty("tax-no", taxNo.getText().toString());
            billingJson.addProperty("tax-office", taxOffice.getText().toString());
            // Dismissing leads to onDismiss, which posts the object just built.
            dismiss();
        }
    }

    private void fillFields(){
        // All seven keys must be present, because get returns null for a missing key and
        // getAsString then throws, so a partial JSON makes the prefill fail.
        firmName.setText(savedBillingJson.get("name").getAsString());
        adress.setText(savedBillingJson.get("address").getAsString());
        city.setText(savedBillingJson.get("city").getAsString());
        district.setText(savedBillingJson.get("district").getAsString());
        zipCode.setText(savedBillingJson.get("zip-code").getAsString());
        taxNo.setText(savedBillingJson.get("tax-no").getAsString());
        taxOffice.setText(savedBillingJson.get("tax-office").getAsString());
    }

    // Checks the fields in order and stops at the first empty one.
    private boolean validateForm() {
        boolean isValid = false;
        // The two lists are parallel: index i of editTexts must be the field wrapped by index i of
        // textInputLayouts, or errors appear under the wrong layout.
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(firmName);
        editTexts.add(taxOffice);
        editTexts.add(taxNo);
        editTexts.add(city);
        editTexts.add(district);
        editTexts.add(zipCode);
        editTexts.add(adress);

        List<TextInputLayout> textInputLayouts = new ArrayList<>();
        textInputLayouts.add(inputLayoutFirmName);
        textInputLayouts.add(inputLAyoutTaxOffice);
        textInputLayouts.add(inputLayoutTaxNo);
        textInputLayouts.add(inputLayoutCity);
        textInputLayouts.add(inputLAyoutDistrict);
        textInputLayouts.add(inputLAyoutZipCode);
        textInputLayouts.add(inputLAyoutAdress);

        for (int i = 0; i < editTexts.size(); i++) {
            if (!validateField(editTexts.get(i), textInputLayouts.get(i))) {
                break;
            }
            // isValid becomes true only when the last index passes. For example, with taxNo (index
            // 2) blank, indices 0 and 1 pass and index 2 breaks the loop, so the result stays
            // false, the error shows only on the tax-number layout and later fields go unchecked.
            if (i == editTexts.size() - 1) {
                isValid = true;
            }
        }
        return isValid;
    }

    private boolean validateField(EditText editText, TextInputLayout layout) {
        boolean isFilled = true;
        // trim makes whitespace-only input count as empty, so "  " fails just as "" does.
        if (editText.getText().toString().trim().isEmpty()) {
            layout.setError(getString(R.string.lutfen_bu_alani));
            ViewUtils.requestFocus(getActivity(), editText);
            isFilled = false;
        } else {
            // Clears an error left by an earlier failed attempt once the field has been filled.
            layout.setErrorEnabled(false);
        }
        return isFilled;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    // Posts the entered billing info (null if not confirmed) when the dialog closes.
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The event is posted on each dismissal, whether it comes through OK or the back arrow,
        // before the base class finishes closing the dialog.
        EventBus.getDefault().post(new BillingInfoEvent(billingJson));
        super.onDismiss(dialog);
    }
}
