/*
 * Hosts one passenger-entry page per traveller in a tabbed pager, plus shared email and phone
 * fields. onCreate turns the session's selected counts into passengerCriteria, and the adapter
 * creates one child fragment for each entry. onViewCreated wires the pager and tabs, and starts a
 * server email check whenever the phone field gains focus. collectPassengers and getContactInfo
 * return null instead of partial data, and move the user to the first incomplete page or the
 * invalid field. Network subscriptions live in disposables, which is created with the view and
 * cleared when the view or the fragment is destroyed.
 */
package com.cytavex.androidside.flight.passenger;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.PassengerDataProvider;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseValidateEmail;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;
import com.cytavex.androidside.payment.Passenger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PassengerFlightPagerFragment extends BaseFragment implements PassengerDataProvider {

    /**
     * Created in onCreate after passengerCriteria, because its constructor sizes its page array
     * from that list.
     */
    private PassengerPagerAdapter pagerAdapter;
    /**
     * Rebuilt on each collectPassengers call from page titles, up to and including the first page
     * that returned no passenger.
     */
    public List<String> passengerNames = new ArrayList<>();
    public List<Integer> passengerIndexes = new ArrayList<>();

    /**
     * Holds one JSON object per traveller and is replaced in onCreate. Its size sets the page
     * count, the offscreen limit and getPassengerCount.
     */
    JsonArray passengerCriteria = new JsonArray();

    /**
     * Null until onViewCreated, so validateEmail needs the view to exist.
     */
    CompositeDisposable disposables;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.editEmail)
    EditText etEmail;
    @BindView(R.id.editTextPhone)
    EditText etPhone;
    @BindView(R.id.input_layout_phone)
    TextInputLayout phoneInputLAyout;
    @BindView(R.id.input_layout_email)
    TextInputLayout emailInputLAyout;

    public static PassengerFlightPagerFragment newInstance() {
        PassengerFlightPagerFragment fragmentFirst = new PassengerFlightPagerFragment();
        // The arguments bundle is empty; passenger data comes from the session in onCreate.
        Bundle t = new Bundle();
        fragmentFirst.setArguments(t);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is created, since the adapter builds its pages from this
        // array.
        passengerCriteria = buildPassengerCriteria();
        pagerAdapter = new PassengerPagerAdapter(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, R.layout.fragment_flight_passenger_view_pager, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables = new CompositeDisposable();



        mViewPager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(mViewPager);
        // With the offscreen limit equal to the page count, the pager never destroys pages the
        // user swiped away, so their entered data stays reachable for collectPassengers.
        mViewPager.setOffscreenPageLimit(passengerCriteria.size());

        // With a single passenger there is nothing to switch between, so the tab strip is hidden.
        if(passengerCriteria.size() == 1) {
            tabs.setVisibility(View.GONE);
        }

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus acts. The entered address is sent for a server check, and an
                // empty phone field is prefilled with "0".
                if(b) {
                    validateEmail();
                    AppController.getInstance().getFirebaseAnalytics().logEvent("phone", new Bundle());
                    if (etPhone.getText().toString().isEmpty()) {
                        etPhone.setText("0");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes pending email checks, so their callbacks cannot show a dialog after
        // the view is gone. The null check covers a view that was never created.
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();
    }

    /**
     * Collects passengers from child fragments and returns collected passengers
     * @return Collected Passengers
     */
    @Override
    public Object collectPassengers() {

        ArrayList<Passenger> passengerArrayList = new ArrayList<>();
        boolean needsToShowNextPage = false;

        passengerNames.clear();
        // Walks the pages in order. Each page must implement both PassengerDataProvider and
        // TitleProvider, or the casts throw.
        for (int index = 0; index < pagerAdapter.getCount(); index++) {

            Passenger passenger = (Passenger) ((PassengerDataProvider) pagerAdapter.getItem(index)).collectPassengers();
            String passengerName = ((TitleProvider) pagerAdapter.getItem(index)).getTitle();

            // A null title is skipped, so the names list can be shorter than the number of pages
            // visited.
            if(passengerName != null) {
                passengerNames.add(passengerName);
            }

            // If the first stored name is empty, the current page's non-null title replaces it,
            // so the list never holds more entries than pages visited.
            if(!passengerNames.isEmpty()) {
                if (passengerNames.get(0).isEmpty() && passengerName != null) {
                    passengerNames.set(0, passengerName);
                }
            }

            // A null passenger makes the pager jump to that page and stops the loop, so later
            // pages are not read. For example, if the page at index 1 of three returns null, the
            // user lands on the second tab and the method returns null.
            if (passenger == null) {

                needsToShowNextPage = true;
                mViewPager.setCurrentItem(index);
                break;
            } else {

                passengerArrayList.add(passenger);
            }
        }

        if (needsToShowNextPage) {

            // Callers get null, not the passengers collected before the failing page.
            return null;
        } else {
            return passengerArrayList;
        }
    }

    public Object getContactInfo() {
        ArrayList<String> contactInfo = new ArrayList<>();
        // The && short-circuits: an invalid email means the phone is never checked, so only the
        // email field shows an error and takes focus. On success the list holds the email first,
        // then the phone.
        if(isEmailValid() && isPhoneValid()) {
            contactInfo.add(etEmail.getText().toString());
            contactInfo.add(etPhone.getText().toString());
        } else {
            contactInfo = null;
        }

        return contactInfo;
    }

    public void selectPage(int page) {

        mViewPager.setCurrentItem(page);
    }

    public int getCurrentPage() {
        // Returns 0 before the view is bound and after it is unbound.
        if(mViewPager != null) {
            return mViewPager.getCurrentItem();
        } else {
            return 0;
        }
    }

    public int getPassengerCount() {
        return passengerCriteria.size();
    }

    /**
     * Emits one object per traveller, grouped as Adult, Student, Child, Infant, Elderly. Its
     * "value" is the total count for that type, not a position: 2 adults and 1 infant give [Adult
     * 2, Adult 2, Infant 1]. Zero counts add nothing, so all-zero counts yield an empty array and
     * no pages.
     */
    public JsonArray buildPassengerCriteria() {
        SelectedCriterions selectedCriterions = SessionManager.getInstance().getSelectedCriterions();
        JsonArray passengers = new JsonArray();
        JsonObject passengerItem;
        for (int index = 0; index < selectedCriterions.getAdultCount(); index++) {
            passengerItem = new JsonObject();
            passengerItem.addProperty("type", "Adult");
            passengerItem.addProperty("value", selectedCriterions.getAdultCount());
            passengers.add(passengerItem);
        }

        for (int index = 0; index < selectedCriterions.getStudentCount(); index++) {
            passengerItem = new JsonObject();
            passengerItem.addProperty("type", "Student");
            passengerItem.addProperty("value", selectedCriterions.getStudentCount());
            passengers.add(passengerItem);
        }
        for (int index = 0; index < selectedCriterions.getChildCount(); index++) {
            passengerItem = new JsonObject();
            passengerItem.addProperty("type", "Child");
            passengerItem.addProperty("value", selectedCriterions.getChildCount());
            passengers.add(passengerItem);
        }

        for (int index = 0; index < selectedCriterions.getBabyCount(); index++) {
            passengerItem = new JsonObject();
            passengerItem.addProperty("type", "Infant");
            passengerItem.addProperty("value", selectedCriterions.getBabyCount());
            passengers.add(passengerItem);
        }

        for (int index = 0; index < selectedCriterions.getElderlyCount(); index++) {
            passengerItem = new JsonObject();
            passengerItem.addProperty("type", "Elderly");
            passengerItem.addProperty("value", selectedCriterions.getElderlyCount());
            passengers.add(passengerItem);
        }

        return passengers;
    }

    public class PassengerPagerAdapter extends FragmentPagerAdapter {

        /**
         * One fragment per passenger, with indexes matching passengerCriteria.
         */
        private final Fragment[] pageFragments;

        public PassengerPagerAdapter(FragmentManager fm) {
            super(fm);
            pageFragments = new Fragment[passengerCriteria.size()];
            for (int index = 0; index < pageFragments.length; index++) {

                // Each page receives its criterion object and a 1-based passenger number.
                pageFragments[index] = PassengerFlightFragment.newInstance(passengerCriteria.get(index).getAsJsonObject(), (index + 1));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeps the array pointing at the attached page, including pages restored by the
            // fragment manager.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pageFragments[position] = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            // Matches pageFragments.length, because both come from passengerCriteria, which is
            // only replaced in onCreate before the adapter exists.
            return passengerCriteria.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gives "1.Yolcu", position 2 gives "3.Yolcu".
            return (position + 1) + ".Yolcu";
        }

    }

    private void validateEmail() {
        // The entered address also goes to the QG SDK before the server check. getActivity must be
        // non-null here.
        com.quantumgraph.sdk.QG quantumGraph = com.quantumgraph.sdk.QG.getInstance(getActivity().getApplicationContext());
        if(etEmail != null) {
            quantumGraph.setEmail(etEmail.getText().toString());
        }

        Observable<ResponseValidateEmail> validateEmail = AppController.getInstance().getApiInterface().getValidateEmail(buildEmailRequest());

        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the dialog is built.
        disposables.add(validateEmail.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ResponseValidateEmail>() {
            @Override
            public void onNext(ResponseValidateEmail responseValidateEmail) {
                // The dialog appears only when the status is "Success" and the first item is
                // false; the second item is offered as the corrected address. Errors are only
                // printed, so a failed check leaves the email as entered.
                if ("Success".equals(responseValidateEmail.getStatus()) && !responseValidateEmail.getData().isM_Item1())
                    showEmailCorrectionDialog(responseValidateEmail.getData().getM_Item2());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    private JsonObject buildEmailRequest() {
        JsonObject emailJson = new JsonObject();
        // Without the email field, the empty object is sent. If createBaseRequest throws, the
        // empty object is returned as well.
        if(etEmail != null) {
            try {
                emailJson = RequestFactory.getInstance().createBaseRequest();
                emailJson.addProperty("data", etEmail.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return emailJson;
    }

    private void showEmailCorrectionDialog(final String email) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        dialog.setTitle("E-posta Düzeltme");
        // The overload taking a mode flag exists only from API 24 (N), so older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialog.setMessage(Html.fromHtml("E-posta adresiniz <b>" + email + "</b> olarak düzeltilsin mi? <br>Girmiş olduğunuz adres: <b>" + etEmail.getText().toString() + "</b>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            dialog.setMessage(Html.fromHtml("E-posta adresiniz <b>" + email + "</b> olarak düzeltilsin mi? <br>Girmiş olduğunuz adres: <b>" + etEmail.getText().toString() + "</b>"));
        }
        dialog.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                etEmail.setText(email);
                // If the phone field did not already have focus, moving focus there fires its
                // focus listener, which runs the email check again with the corrected address. The
                // cursor is then placed after the last digit.
                etPhone.requestFocus();
                etPhone.setSelection(etPhone.getText().toString().length());
                AppController.getInstance().getFirebaseAnalytics().logEvent("email_validated", new Bundle());
            }
        });
        // Declining closes the dialog and keeps the address as typed.
        dialog.setNegativeButton("Hayır", null);
        dialog.show();
    }

    private boolean isEmailValid() {
        boolean isValid;
        String email = etEmail.getText().toString().trim();
        // The address is trimmed only for this check; getContactInfo returns the untrimmed text.
        if (!email.isEmpty() && ImageLoader.isValidEmail(email)) {
            isValid = true;
            // A valid address clears the error. An invalid one shows the message and moves focus
            // to the field.
            emailInputLAyout.setErrorEnabled(false);
        } else {
            emailInputLAyout.setError(getString(R.string.gecersiz_eposta));
            RequestFactory.focusField(getActivity(), etEmail);
            isValid = false;
        }

        return isValid;
    }

    private boolean isPhoneValid() {
        boolean isValid;
        // Only the length is checked: exactly 11 characters pass, whatever they are, and the
        // prefilled "0" counts as one of them.
        if(etPhone.getText().toString().length() != 11) {
            phoneInputLAyout.setError(getString(R.string.telefon_hatali));
            RequestFactory.focusField(getActivity(), etPhone);
            etPhone.setSelection(etPhone.getText().toString().length());
            isValid = false;
        } else {
            phoneInputLAyout.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Implemented by each page, so collectPassengers can read that traveller's display name.
     */
    public interface TitleProvider {

        String getTitle();
    }
}
