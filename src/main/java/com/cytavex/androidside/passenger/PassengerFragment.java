/*
 * Collects one passenger's name, e-mail, phone and TC number on a form page, prefills it from the
 * session, the device accounts or bus events, and validates it into a Passenger. newInstance puts
 * the per-page settings in the arguments and the shared pager and passenger count in static
 * fields. onCreate reads the arguments and registers for EventBus events, and onViewCreated wires
 * the field listeners and picks how to prefill from passengerType and the logged-in user. A
 * selected passenger fills the fields and may advance the pager, gated by the static filledCount
 * that all pages share. getPassenger runs the validators in order and saves the result in
 * SessionManager.
 */
package com.cytavex.androidside.passenger;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.ContactEmailEvent;
import com.cytavex.androidside.event.PassengerNameEnteredEvent;
import com.cytavex.androidside.event.PassengerSelectedEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.PassengerDataProvider;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.MyFormEditText;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseValidateEmail;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.cytavex.androidside.payment.Passenger;
import com.cytavex.androidside.payment.PaymentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PassengerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class PassengerFragment extends BaseFragment implements PassengerDataProvider, PassengerViewPagerFragment.ContactSharing, PassengerViewPagerFragment.NameProvider {
    /**
     * Read from the arguments in onCreate; passengerType is compared with "1" to choose between
     * prefilling from the session and offering to share the first passenger's contact, and it is
     * parsed as an int for name events.
     */
    private String passengerType;
    private int passengerNumber;
    private int passengerCategory;

    @BindView(R.id.textViewPassengerInfo)
    TextView tvPassengerInfo;

    @BindView(R.id.input_layout_passenger_name)
    TextInputLayout textInputLayoutName;

    @BindView(R.id.editTextName)
    EditText etName;

    @BindView(R.id.input_layout_passenger_mail)
    TextInputLayout textInputLayoutEmail;

    @BindView(R.id.editTextMail)
    EditText etMail;

    @BindView(R.id.input_layout_passenger_phone)
    TextInputLayout textInputLayoutPhone;

    @BindView(R.id.editTextPhone)
    MyFormEditText etPhone;

    @BindView(R.id.input_layout_passenger_tc)
    TextInputLayout textInputLayoutTc;

    @BindView(R.id.editTextTC)
    EditText etTC;

    @BindView(R.id.checkBoxUseFirst)
    CheckBox cbxUseFirst;

    @BindView(R.id.checkBoxTCPermission)
    CheckBox cbxTCPermission;

    @BindView(R.id.tc_citizen)
    TextView tcCitizen;

    /**
     * Index from the arguments; updateTcVisibility compares it as text against the
     * TCKNOptionalFirms list.
     */
    private int passengerIndex;
    /**
     * Set from the arguments and overwritten by each delayed updateTcVisibility run; it decides
     * whether the phone field or the TC field drives the PaymentActivity keyboard and GoToCc
     * visibility.
     */
    private boolean tcRequired = false;
    /**
     * Static, so every page shares it: a selected passenger advances the pager only while this is
     * still 0, and each such advance or self-fill from the logged-in user raises it.
     */
    public static int filledCount = 0;
    /**
     * Static page count from the latest newInstance call; the toast after an automatic fill
     * appears only when it is above 1.
     */
    static int passengerCount = 0;

    /**
     * Recreated in each onViewCreated; it holds the remote e-mail check so that onDestroy can
     * clear it.
     */
    CompositeDisposable disposables;
    /**
     * Static. Every instance shares the last pager passed to newInstance, and onDestroy of any
     * instance sets it to null for all of them. Not every caller checks it for null.
     */
    static PassengerViewPagerFragment pagerFragment;

    public PassengerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param passengerType     type of passenger
     * @param passengerNumber   number of passenger
     * @param passengerCategory category of passenger
     * @return A new instance of fragment PassengerFragment.
     */
    public static PassengerFragment newInstance(String passengerType, int passengerNumber, int passengerCategory, PassengerViewPagerFragment viewPagerFragment, int count, int index, boolean tcRequired) {
        PassengerFragment fragment = new PassengerFragment();
        Bundle args = new Bundle();
        args.putString("param1", passengerType);
        args.putInt("param2", passengerNumber);
        args.putInt("param3", passengerCategory);
        args.putInt("param4", index);
        args.putBoolean("param5", tcRequired);
        pagerFragment = viewPagerFragment;
        // The count also goes into a static field rather than the Bundle, so each call sets it for
        // every page.
        passengerCount = count;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; between the two, the three
        // @Subscribe onEvent methods receive bus events.
        EventBus.getDefault().register(this);

        // Without arguments the fields keep their defaults: a null type, zeros and tcRequired
        // false; a null type takes the non-"1" branch in onViewCreated.
        if (getArguments() != null) {
            passengerType = getArguments().getString("param1");
            passengerNumber = getArguments().getInt("param2");
            passengerCategory = getArguments().getInt("param3");
            passengerIndex = getArguments().getInt("param4");
            tcRequired = getArguments().getBoolean("param5");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.fragment_passenger, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view can be recreated while the fragment lives, so requests from the previous view
        // are disposed before a fresh container is made.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();

        // Pages whose type is not "1" may reuse the first passenger's contact details and start in
        // that mode; type "1" pages prefill from the session or the device instead.
        if (!"1".equals(passengerType)) {
            cbxUseFirst.setVisibility(View.VISIBLE);

            // Checked clears and hides mail, phone and TC, so getPassenger skips their validation;
            // unchecked only shows them again and leaves them empty.
            cbxUseFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        etMail.setText("");
                        etMail.setVisibility(View.GONE);
                        etPhone.setText("");
                        etPhone.setVisibility(View.GONE);
                        etTC.setText("");
                        setTcFieldsVisibility(View.GONE);
                    } else {
                        etMail.setVisibility(View.VISIBLE);
                        etPhone.setVisibility(View.VISIBLE);
                        setTcFieldsVisibility(View.VISIBLE);
                    }
                }
            });

            // The listener is attached first, so when this call changes the state it runs the
            // hiding branch.
            cbxUseFirst.setChecked(true);
        } else {
            // Without a logged-in user, a single saved passenger is filled in directly and the
            // pager moves to page 1, several saved passengers open the picker list, and none falls
            // back to the device accounts.
            if (SessionManager.getInstance().getRegisteredUser() == null) {
                if (!SessionManager.getInstance().getPassengers().isEmpty()) {
                    if (SessionManager.getInstance().getPassengers().size() == 1) {
                        // onEvent is reused to fill the fields; the pager is then set to page 1
                        // here even if onEvent already did so.
                        onEvent(new PassengerSelectedEvent(SessionManager.getInstance().getPassengers().get(0), passengerNumber));
                        if (pagerFragment != null) {
                            pagerFragment.setCurrentPage(1);

                            if (passengerCount > 1) {
                                Toast.makeText(getActivity(), R.string.bilgiler_girildi_ikinciyi_girin, Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        this.selectFromFragment();
                    }
                } else {
                    // Puts the first device account name that matches the e-mail pattern into the
                    // mail field; the permission check only logs, and any exception from the
                    // lookup is printed and ignored.
                    try {
                        Pattern emailPattern = Patterns.EMAIL_ADDRESS;

                        if (androidx.core.content.ContextCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
                            Log.d("", "onCreateView: ");
                        }

                        for (Account account : AccountManager.get(getActivity()).getAccounts()) {
                            if (emailPattern.matcher(account.name).matches()) {
                                AppController.getInstance().getFirebaseAnalytics().logEvent("email", new Bundle());
                                etMail.setText(account.name);

                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With a logged-in user, the saved passenger whose e-mail equals the user's is
                // used; the loop does not stop at a match, so with duplicates the last match wins
                // and index holds its position.
                List<Passenger> passengers = SessionManager.getInstance().getPassengers();
                RegisteredUser user = SessionManager.getInstance().getRegisteredUser();

                int index = -1;
                boolean containsPassenger = false;
                for (int i = 0; i < passengers.size(); i++) {
                    if (user.getEmail() != null && user.getEmail().equals(passengers.get(i).getEmail())) {
                        index = i;
                        containsPassenger = true;
                    }
                }

                if (containsPassenger) {
                    //passenger mail address and the e mail address of the logged on user is the same so getting passenger is possible
                    onEvent(new PassengerSelectedEvent(passengers.get(index), passengerNumber));
                    pagerFragment.setCurrentPage(1);
                    if (passengerCount > 1) {
                        Toast.makeText(getActivity(), R.string.bilgiler_girildi_ikinciyi_girin, Toast.LENGTH_LONG).show();
                    }
                } else {
                    //insert passenger name and mail address from the user
                    Passenger p = new Passenger();
                    p.setName(user.getName());
                    p.setEmail(user.getEmail());
                    // filledCount is raised before the event, so onEvent sees a non-zero value and
                    // fills the fields without advancing the pager.
                    filledCount++;
                    onEvent(new PassengerSelectedEvent(p, passengerNumber));
                }
            }
        }

        // Logs a name_surname analytics event each time the name field gains focus.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AppController.getInstance().getFirebaseAnalytics().logEvent("name_surname", new Bundle());
                }
            }
        });

        // Shows the PaymentActivity mail element while the field has focus; on leaving the field
        // it validates the address, but only while the view is bound and visible, so a hidden
        // shared-contact field gets no error.
        etMail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AppController.getInstance().getFirebaseAnalytics().logEvent("email", new Bundle());

                    if (PassengerFragment.this.getActivity() instanceof PaymentActivity) {
                        ((PaymentActivity) PassengerFragment.this.getActivity()).setMailVisibility(View.VISIBLE);
                    }
                } else {
                    if (PassengerFragment.this.getActivity() instanceof PaymentActivity) {
                        ((PaymentActivity) PassengerFragment.this.getActivity()).setMailVisibility(View.GONE);
                    }
                }

                if (!hasFocus) {
                    if (PassengerFragment.this.etMail == null || PassengerFragment.this.etMail.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    PassengerFragment.this.validateEmail();
                }
            }
        });

        // Header text formatted from the yolcu_bilgi resource, with the type and the seat number
        // as arguments.
        tvPassengerInfo.setText(getActivity().getResources().getString(R.string.yolcu_bilgi, passengerType, passengerNumber));

        // Checking the permission box clears and hides the TC input, and unchecking shows it
        // again; because getPassenger validates TC only when the field is visible, a checked box
        // skips the TC check.
        cbxTCPermission.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etTC.setText("");
                    FlurryAgent.logEvent("TC Kimlik no açtı");
                } else {
                    FlurryAgent.logEvent("TC Kimlik no kapattı");
                }

                etTC.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                textInputLayoutTc.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        // On focus this starts the remote e-mail check and puts a leading 0 into an empty phone
        // field. When TC is not required, the phone field also swaps the PaymentActivity keyboard
        // for GoToCc, passing the current pager page or 0 without a pager; losing focus undoes the
        // swap.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    validateEmailRemotely();
                    AppController.getInstance().getFirebaseAnalytics().logEvent("phone", new Bundle());

                    if (etPhone.getText().toString().isEmpty()) {
                        etPhone.setText("0");
                    }

                    if (!tcRequired) {
                        if (PassengerFragment.this.getActivity() instanceof PaymentActivity) {
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setKeyboardVisibility(View.INVISIBLE);
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setGoToCcVisibility(View.VISIBLE, pagerFragment != null ? pagerFragment.getCurrentPage() : 0);
                        }
                    }
                } else {
                    if (!tcRequired) {
                        if (PassengerFragment.this.getActivity() instanceof PaymentActivity) {
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setGoToCcVisibility(View.GONE, pagerFragment != null ? pagerFragment.getCurrentPage() : 0);
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setKeyboardVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Mirrors the phone listener for the case where TC is required: the TC field then drives
        // the keyboard and GoToCc visibility.
        etTC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AppController.getInstance().getFirebaseAnalytics().logEvent("tckno", new Bundle());

                    if (tcRequired) {
                        if (PassengerFragment.this.getActivity() instanceof PaymentActivity) {
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setKeyboardVisibility(View.INVISIBLE);
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setGoToCcVisibility(View.VISIBLE, pagerFragment.getCurrentPage());
                        }
                    }
                } else {
                    if (tcRequired) {
                        if (PassengerFragment.this.getActivity() instanceof PaymentActivity) {
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setGoToCcVisibility(View.GONE, pagerFragment.getCurrentPage());
                            ((PaymentActivity) PassengerFragment.this.getActivity()).setKeyboardVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Runs after every listener is attached; the visible change happens 70 ms later inside
        // updateTcVisibility.
        updateTcVisibility(passengerIndex, tcRequired);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // clear disposes pending requests but leaves the container usable.
        disposables.clear();

        pagerFragment = null;

        super.onDestroy();
    }

    /**
     * Toggles the TC input. When both the field and its layout are hidden, it shows them empty
     * with the tc_kimlik_no hint; otherwise it hides them and puts the tc_sample text in.
     * getPassenger still copies that hidden text, and onEvent skips a stored value equal to
     * tc_sample.
     */
    @OnClick(R.id.tc_citizen)
    public void tcCitizenClick() {
        if (etTC.getVisibility() == View.GONE && textInputLayoutTc.getVisibility() == View.GONE) {
            setTcFieldsVisibility(View.VISIBLE);
            etTC.setHint(getActivity().getResources().getString(R.string.tc_kimlik_no));
            etTC.setText("");
        } else {
            setTcFieldsVisibility(View.GONE);
            etTC.setText(getActivity().getResources().getString(R.string.tc_sample));
        }
    }

    /**
     * Hides the keyboard and adds PassengerListFragment for this seat number into R.id.content
     * with a back-stack entry, so Back returns to this form.
     */
    @OnClick(R.id.imageButtonSelectFromList)
    public void selectFromFragment() {
        getBaseActivity().hideKeyboard();

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(R.id.content, PassengerListFragment.newInstance(passengerNumber));
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    /**
     * Despite its name, `error` holds "valid so far". Returns null on the first failed check. Name
     * and e-mail are both evaluated, and a failed name stays failed whatever the e-mail gives.
     * Phone and TC run only when the earlier checks pass.
     */
    @Override
    public Object getPassenger() {
        boolean error = validateName();

        if (etMail.getVisibility() == View.VISIBLE) {
            error = validateEmail() && error;
        }

        if (error) {
            if (etPhone.getVisibility() == View.VISIBLE) {
                error = validatePhone();
            }

            if (error) {
                if (etTC.getVisibility() == View.VISIBLE) {
                    error = validateTc();
                }
            }
        }

        if (error) {
            Passenger p = new Passenger();
            p.setName(etName.getText().toString());
            // Contact data is copied only when the page is not sharing the first passenger's
            // details, the phone is longer than 4 characters and the mail is non-empty. For
            // example, "05321234567" gives region code "532" (characters 1 to 3) and phone
            // "1234567"; the TC text is copied even when its field is hidden.
            if (!cbxUseFirst.isChecked() && etPhone.getText().toString().length() > 4 && !etMail.getText().toString().isEmpty()) {
                p.setPhoneRegionCode(etPhone.getText().toString().substring(1, 4));
                p.setPhone(etPhone.getText().toString().substring(4));
                p.setEmail(etMail.getText().toString());
                p.setTcIdentityNumber(etTC.getText().toString());
            }
            // Seat number and gender id are set on every valid result, from passengerNumber and
            // passengerCategory, including on a sharing page.
            p.setSeatNumber(this.passengerNumber);
            p.setGenderId(this.passengerCategory);

            //Singleton object set value
            SessionManager.getInstance().savePassenger(p);
            return p;
        } else {
            return null;
        }
    }

    /**
     * Passes when the trimmed name is non-empty and contains a space, so a single word fails and
     * two words pass; failure sets the layout error and highlights the field, and success clears
     * the error.
     */
    private boolean validateName() {
        boolean isValid = false;

        String name = etName.getText().toString().trim();

        if (!(name.isEmpty() || !name.contains(" "))) {
            isValid = true;
            textInputLayoutName.setErrorEnabled(false);
        } else {
            textInputLayoutName.setError(getString(R.string.ad_soyad_uyari));
            RequestFactory.highlightField(getActivity(), etName);
        }

        return isValid;
    }

    /**
     * Passes when the trimmed text is non-empty and ImageLoader.isValidEmail accepts it, and sets
     * or clears the error as a side effect; it is also called when the field loses focus and by
     * the ContactEmailEvent handler.
     */
    private boolean validateEmail() {
        boolean isValid = false;

        String email = etMail.getText().toString().trim();

        if (!(email.isEmpty() || !ImageLoader.isValidEmail((CharSequence) email))) {
            isValid = true;
            textInputLayoutEmail.setErrorEnabled(false);
        } else {
            textInputLayoutEmail.setError(getString(R.string.gecersiz_eposta));
            RequestFactory.highlightField(getActivity(), etMail);
        }

        return isValid;
    }

    /**
     * Needs exactly 11 characters, turns each into a number with Character.getNumericValue and
     * checks two digits. The tenth must equal (7 × sum of digits 1,3,5,7,9 − sum of digits
     * 2,4,6,8) mod 10, and the eleventh must equal the sum of the first ten mod 10. For
     * 12345678950: 7×25 − 20 = 155 gives 5, the tenth digit; 1+…+9+5 = 50 gives 0, the eleventh,
     * so it passes.
     */
    private boolean validateTc() {
        boolean isValid = false;

        String input = etTC.getText().toString();
        // Any length other than 11, including an empty field, goes straight to the error branch.
        if (!(input.length() != 11)) {
            int firstRegister;
            int secondRegister;
            int thirdRegister;
            int fourthRegister;
            int fifthRegister;
            int sixthRegister;
            int seventhRegister;
            int eighthRegister;
            int ninthRegister;
            int tenthRegister;
            int eleventhRegister;

            firstRegister = Character.getNumericValue(input.charAt(0));
            secondRegister = Character.getNumericValue(input.charAt(1));
            thirdRegister = Character.getNumericValue(input.charAt(2));
            fourthRegister = Character.getNumericValue(input.charAt(3));
            fifthRegister = Character.getNumericValue(input.charAt(4));
            sixthRegister = Character.getNumericValue(input.charAt(5));
            seventhRegister = Character.getNumericValue(input.charAt(6));
            eighthRegister = Character.getNumericValue(input.charAt(7));
            ninthRegister = Character.getNumericValue(input.charAt(8));
            tenthRegister = Character.getNumericValue(input.charAt(9));
            eleventhRegister = Character.getNumericValue(input.charAt(10));

            int firstCheck;
            int secondCheck;
            // Worked example of the shifted remainder: an odd-position sum of 1 and an
            // even-position sum of 36 give 7 − 36 = −29, which % turns into −9, and adding 10 then
            // taking % again gives 1.
            if (firstRegister == 0) {
                firstCheck = 0;
            } else {
                // Java % keeps the sign, so the remainder is shifted into the 0-9 range.
                firstCheck = ((((firstRegister + thirdRegister + fifthRegister + seventhRegister + ninthRegister) * 7 - (secondRegister + fourthRegister + sixthRegister + eighthRegister)) % 10) + 10) % 10;
            }
            secondCheck = (firstRegister + secondRegister + thirdRegister + fourthRegister + fifthRegister + sixthRegister + seventhRegister + eighthRegister + ninthRegister + tenthRegister) % 10;

            // a number starting with 0 is never valid
            if (firstRegister == 0 || firstCheck != tenthRegister || secondCheck != eleventhRegister) {
                textInputLayoutTc.setError(getString(R.string.tc_hatali_text));
                RequestFactory.highlightField(getActivity(), etTC);
            } else {
                isValid = true;
                textInputLayoutTc.setErrorEnabled(false);
            }
        } else {
            textInputLayoutTc.setError(getString(R.string.tc_hatali_text));
            RequestFactory.highlightField(getActivity(), etTC);
        }

        return isValid;
    }

    /**
     * Only the length is checked: exactly 11 characters pass, as in "05321234567", which is the
     * form that the substring split in getPassenger expects.
     */
    private boolean validatePhone() {
        boolean isValid = false;

        if (etPhone.getText().toString().length() != 11) {
            textInputLayoutPhone.setError(getString(R.string.telefon_hatali));
            RequestFactory.highlightField(getActivity(), etPhone);
        } else {
            isValid = true;
            textInputLayoutPhone.setErrorEnabled(false);
        }

        return isValid;
    }

    /**
     * Copies a name announced for the same passenger type, but only while this page's name field
     * is empty, so this handler leaves a typed name in place.
     */
    @Subscribe
    public void onEvent(PassengerNameEnteredEvent event) {
        if (event.getPassengerType() == Integer.parseInt(passengerType)) {
            if (etName.getText().toString().isEmpty()) {
                etName.setText(event.getName());
            }
        }
    }

    /**
     * Acts only when the event's passenger number matches this page's passengerNumber.
     */
    @Subscribe
    public void onEvent(PassengerSelectedEvent event) {
        Passenger p = event.getPassenger();

        int i = event.getPassengerNumber();

        if (i == passengerNumber) {
            // The first complete fill across all pages advances the pager to page 1: with TC
            // required the passenger needs an 11-character TC and a phone, otherwise only a phone.
            if (filledCount == 0 && tcRequired && p.getTcIdentityNumber() != null && p.getTcIdentityNumber().length() == 11 && p.getPhone() != null) {
                pagerFragment.setCurrentPage(1);
                filledCount++;
                if (passengerCount > 1) {
                    Toast.makeText(getActivity(), R.string.bilgiler_girildi_ikinciyi_girin, Toast.LENGTH_LONG).show();
                }
            } else if (filledCount == 0 && !tcRequired && p.getPhone() != null) {
                pagerFragment.setCurrentPage(1);
                filledCount++;
                if (passengerCount > 1) {
                    Toast.makeText(getActivity(), R.string.bilgiler_girildi_ikinciyi_girin, Toast.LENGTH_LONG).show();
                }
            }

            etName.setText(p.getName());

            // A page sharing the first passenger's contact keeps only the name. Otherwise the
            // phone is rebuilt as "0" + region code + number, so "532" and "1234567" become
            // "05321234567", reversing the split in getPassenger.
            if (!cbxUseFirst.isChecked()) {
                String _phone = "0";
                if (p.getPhoneRegionCode() != null) {
                    _phone += p.getPhoneRegionCode();
                }

                if (p.getPhone() != null) {
                    _phone += p.getPhone();
                }

                etPhone.setText(_phone);
                etMail.setText(p.getEmail());

                // A stored TC equal to the tc_sample text is not copied, so the field keeps its
                // current content.
                if (p.getTcIdentityNumber() != null && !p.getTcIdentityNumber().equals(getActivity().getResources().getString(R.string.tc_sample))) {
                    etTC.setText(p.getTcIdentityNumber());
                }
            }
        }
    }

    /**
     * Completes a partial address with the event's domain. This happens only when the mail has
     * text, contains none of the gmail, hotmail or windowslive resource strings and does not yet
     * validate; focus then moves to the end of the phone field.
     */
    @Subscribe
    public void onEvent(ContactEmailEvent event) {
        String email = event.getDomain();

        if (etMail != null && !etMail.getText().toString().isEmpty() && !etMail.getText().toString().contains(getResources().getString(R.string.gmail))
                && !etMail.getText().toString().contains(getResources().getString(R.string.hotmail)) && !etMail.getText().toString().contains(getResources().getString(R.string.windowslive))) {
            if (!validateEmail()) {
                etMail.setText(String.format("%s%s", etMail.getText().toString(), email));
                etPhone.requestFocus();
                etPhone.setSelection(etPhone.getText().toString().length());
            }
        }
    }

    /**
     * Hands the current mail text to the QG instance, then posts it to the validate-email endpoint
     * on the io scheduler and handles the reply on the main thread; the subscription goes into
     * disposables so that onDestroy can clear it.
     */
    private void validateEmailRemotely() {
        com.quantumgraph.sdk.QG qg = com.quantumgraph.sdk.QG.getInstance(getActivity().getApplicationContext());

        if (etMail != null) {
            qg.setEmail(etMail.getText().toString());
        }

        Observable validateEmail = AppController.getInstance().getApiInterface().getValidateEmail(buildValidateEmailRequest());
        disposables.add((Disposable) validateEmail.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        validateResponse((ResponseValidateEmail) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // A correction dialog appears only when the status is "Success" and isM_Item1
                    // is false, offering M_Item2 as the address; onError does nothing, so a failed
                    // call leaves the mail unchanged.
                    public void validateResponse(final ResponseValidateEmail response) {
                        if ("Success".equals(response.getStatus()) && !response.getData().isM_Item1()) {
                            PassengerFragment.this.showEmailCorrectionDialog(response.getData().getM_Item2());
                        }
                    }
                }));
    }

    /**
     * Returns an empty JsonObject when the mail view is unbound or the base request throws;
     * otherwise it returns the base request with the mail text under "data".
     */
    private JsonObject buildValidateEmailRequest() {
        JsonObject jsonObject = new JsonObject();

        if (etMail != null) {
            try {
                jsonObject = RequestFactory.getInstance().createBaseRequest();
                jsonObject.addProperty("data", etMail.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * True only when the use-first box is visible and checked; onViewCreated shows the box for
     * types other than "1".
     */
    @Override
    public boolean isSharingContact() {
        return cbxUseFirst.getVisibility() == View.VISIBLE && cbxUseFirst.isChecked();
    }

    /**
     * Applies the TC settings 70 ms after the call, through a Handler on the calling thread's
     * Looper, and stores required into the tcRequired field only then, so the focus listeners use
     * the old value until the delay ends.
     */
    public void updateTcVisibility(int currentIndex, boolean required) {
        final int index = currentIndex;
        final boolean tcRequired = required;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                PassengerFragment.this.tcRequired = tcRequired;

                // Required: the TC fields and tcCitizen are shown and the permission box is
                // unchecked; if the box was checked, its listener then shows the TC input too.
                if (tcRequired && PassengerFragment.this.tcCitizen != null) {
                    setTcFieldsVisibility(View.VISIBLE);
                    PassengerFragment.this.tcCitizen.setVisibility(View.VISIBLE);
                    PassengerFragment.this.cbxTCPermission.setChecked(false);
                } else {
                    if(PassengerFragment.this.etTC != null){
                        PassengerFragment.this.etTC.setText("");
                    }

                    setTcFieldsVisibility(View.GONE);
                    String defaultValue = "0";
                    String[] optionalFirms = null;

                    // Not required: TCKNMust of the "TCIdentity" parameter entry decides. Without
                    // session parameters the value becomes "2", and with parameters but no such
                    // entry it stays "0".
                    if(SessionManager.getInstance() != null && SessionManager.getInstance().getResponseParameters() != null) {
                        for (ResponseParameters.Data tcIdentity : SessionManager.getInstance().getResponseParameters().getData()) {
                            if ("TCIdentity".equals(tcIdentity.getName())) {
                                defaultValue = tcIdentity.getParameters().getTCKNMust();
                                optionalFirms = tcIdentity.getParameters().getTCKNOptionalFirms().split(",");

                                break;
                            }
                        }
                    }else {
                        defaultValue = "2";
                    }

                    boolean handled = false;
                    // "0" hides the TC fields, "1" shows the permission box, and "2" shows the TC
                    // fields and skips the firm list; any other value leaves the fields hidden and
                    // only consults the list.
                    switch (defaultValue) {
                        case "0":
                            setTcFieldsVisibility(View.GONE);
                            break;
                        case "1":
                            if (PassengerFragment.this.cbxTCPermission != null) {
                                PassengerFragment.this.cbxTCPermission.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "2":
                            handled = true;
                            setTcFieldsVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    // The comma-split list is compared as text with the index and is not trimmed:
                    // with "3,7", index 7 shows the permission box, but an entry " 7" would not
                    // match.
                    if (!handled && optionalFirms != null) {
                        for (String firm : optionalFirms) {
                            if (firm.equals(index + "")) {
                                if (PassengerFragment.this.cbxTCPermission != null) {
                                    PassengerFragment.this.cbxTCPermission.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }, 70);
    }

    /**
     * Returns an empty string once the views are unbound, so callers still get text after the view
     * is gone.
     */
    @Override
    public String getPassengerName() {
        if (etName != null) {
            return etName.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Asks whether to replace the entered address with the suggestion; Html.fromHtml takes the
     * mode flag on API 24 and up and the one-argument form below that. Yes writes the suggestion,
     * moves the cursor to the end of the phone field and logs email_validated; No only closes the
     * dialog.
     */
    private void showEmailCorrectionDialog(final String emailCorrection) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

        alertDialog.setTitle("E-posta Düzeltme");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            alertDialog.setMessage(Html.fromHtml("E-posta adresiniz <b>" + emailCorrection + "</b> olarak düzeltilsin mi? <br>Girmiş olduğunuz adres: <b>" + etMail.getText().toString() + "</b>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            alertDialog.setMessage(Html.fromHtml("E-posta adresiniz <b>" + emailCorrection + "</b> olarak düzeltilsin mi? <br>Girmiş olduğunuz adres: <b>" + etMail.getText().toString() + "</b>"));
        }

        alertDialog.setPositiveButton("Evet",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        etMail.setText(emailCorrection);
                        etPhone.requestFocus();
                        etPhone.setSelection(etPhone.getText().toString().length());

                        AppController.getInstance().getFirebaseAnalytics().logEvent("email_validated", new Bundle());
                    }
                });
        alertDialog.setNegativeButton("Hayır", null);
        alertDialog.show();
    }

    /**
     * Shows or hides the TC input and its layout together, and does nothing while the views are
     * unbound, because the delayed runnable and the listeners can call it after that.
     */
    private void setTcFieldsVisibility(final int status) {
        if(etTC == null || textInputLayoutTc == null){
            return;
        }

        etTC.setVisibility(status);
        textInputLayoutTc.setVisibility(status);
    }
}
