package com.cytavex.androidside.flight.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.PassengerDataProvider;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.payment.Passenger;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The older flight payment's form of one passenger, a page of PassengerFlightPagerFragment: the
 * name, surname, gender, birth date (dd/MM/yyyy) and T.C. number of a passenger of the type the
 * search asked for ("Adult", "Child" ...). collectPassengers hands the pager the passenger, or null
 * while a field is wrong (the field is marked); a passenger who is no T.C. citizen gets the sample
 * number, which the payment leaves out of its request. Written from its callers (the pager builds a
 * page with newInstance, reads it with collectPassengers and getTitle; the flight payment sends the
 * passenger's name, surname, gender, birth date, T.C. number and type).
 */
public class PassengerFlightFragment extends BaseFragment implements PassengerDataProvider, PassengerFlightPagerFragment.TitleProvider {

    private String type;
    private int number;

    private EditText etName;
    private EditText etSurname;
    private EditText etBirthDay;
    private EditText etTc;
    private RadioButton rbMale;
    private RadioButton rbFemale;
    private CheckBox cbNotCitizen;

    /** The page of the passenger with the search's criterion {"type": ..., "value": ...} and number (from 1). */
    public static PassengerFlightFragment newInstance(JsonObject criterion, int number) {
        PassengerFlightFragment fragment = new PassengerFlightFragment();
        Bundle args = new Bundle();
        args.putString("type", criterion.get("type").getAsString());
        args.putInt("number", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            number = getArguments().getInt("number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_passenger, container, false);
        ((TextView) view.findViewById(R.id.flight_passenger_title)).setText(getString(R.string.oldpay_flight_passenger_title, number, type));
        etName = view.findViewById(R.id.flight_passenger_name);
        etSurname = view.findViewById(R.id.flight_passenger_surname);
        etBirthDay = view.findViewById(R.id.flight_passenger_birth_day);
        etTc = view.findViewById(R.id.flight_passenger_tc);
        rbMale = view.findViewById(R.id.flight_passenger_male);
        rbFemale = view.findViewById(R.id.flight_passenger_female);
        cbNotCitizen = view.findViewById(R.id.flight_passenger_not_citizen);
        return view;
    }

    @Override
    public Object collectPassengers() {
        if (etName == null) {
            return null;
        }
        String name = etName.getText().toString().trim();
        String surname = etSurname.getText().toString().trim();
        if (name.isEmpty()) {
            return wrong(etName, getString(R.string.ad_soyad_uyari));
        }
        if (surname.isEmpty()) {
            return wrong(etSurname, getString(R.string.ad_soyad_uyari));
        }
        if (!rbMale.isChecked() && !rbFemale.isChecked()) {
            return wrong(etName, getString(R.string.oldpay_flight_passenger_gender));
        }
        Date birthDay;
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", new Locale("tr"));
            format.setLenient(false);
            birthDay = format.parse(etBirthDay.getText().toString().trim());
        } catch (ParseException e) {
            return wrong(etBirthDay, getString(R.string.oldpay_flight_passenger_birth_day));
        }
        String tc = etTc.getText().toString().trim();
        if (cbNotCitizen.isChecked()) {
            tc = getString(R.string.tc_sample);
        } else if (!tc.matches("[1-9][0-9]{10}")) {
            return wrong(etTc, getString(R.string.tc_hatali_text));
        }

        Passenger passenger = new Passenger();
        passenger.setName(name);
        passenger.setSurname(surname);
        passenger.setGenderId(rbMale.isChecked() ? 1 : 2);
        passenger.setBirthDay(birthDay);
        passenger.setTcIdentityNumber(tc);
        passenger.setReference(type);
        return passenger;
    }

    private Object wrong(EditText field, String message) {
        field.setError(message);
        RequestFactory.highlightField(getActivity(), field);
        return null;
    }

    /** The passenger's name and surname as typed ("" before the form is shown). */
    @Override
    public String getTitle() {
        if (etName == null) {
            return "";
        }
        return (etName.getText().toString().trim() + " " + etSurname.getText().toString().trim()).trim();
    }
}
