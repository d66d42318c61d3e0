/*
 * Presents a return-ticket survey dialog with three answers, logging each display and each answer
 * to Flurry and Firebase Analytics. A yes answer posts a ReturnSurveyYesEvent on the default
 * EventBus, and a no answer dismisses the dialog. Remind-me opens a date picker whose callback,
 * onDateSet on this same object, schedules a reminder through RequestFactory and then dismisses.
 * Views are bound in onCreateView and released in onDestroyView through the stored Unbinder, so
 * the toolbar field is only valid between those two calls.
 */
package com.cytavex.androidside.payment;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.event.ReturnSurveyYesEvent;
import com.cytavex.androidside.extras.RequestFactory;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class ReturnSurveyDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;
    Unbinder unbinder;

    /**
     * Set at construction and read only to seed the picker's first year, month and day, so the
     * picker proposes the day the dialog was created.
     */
    private Calendar calendar;

    public static ReturnSurveyDialog newInstance() {
        // An empty arguments bundle, since the dialog reads nothing from its arguments.
        Bundle args = new Bundle();
        ReturnSurveyDialog fragment = new ReturnSurveyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public ReturnSurveyDialog() {
        calendar = Calendar.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform dialog title, and the layout's own toolbar carries
        // the title instead.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_return_survey, container, false);

        // getDialog() is null when the fragment is not shown as a dialog, and in that case the
        // soft-input tweak is skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Must run before the toolbar calls below, because binding is what assigns toolbar; the
        // same call also wires the three survey button clicks.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle(R.string.donus_bilet);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the survey without logging an answer.
                dismiss();
            }
        });

        Bundle bundle = new Bundle();
        AppController.getInstance().getFirebaseAnalytics().logEvent("return_ticket_survey_show", bundle);
        FlurryAgent.logEvent("Dönüş bileti anketi gösterildi");

        return view;
    }

    @OnClick(R.id.survey_yes)
    public void surveyYesClicked() {
        FlurryAgent.logEvent("Dönüş bileti: Evet");
        Bundle bundle = new Bundle();
        AppController.getInstance().getFirebaseAnalytics().logEvent("return_ticket_survey_yes", bundle);
        // The dialog does not dismiss itself on yes, so closing it is left to whatever handles
        // ReturnSurveyYesEvent.
        EventBus.getDefault().post(new ReturnSurveyYesEvent());
    }

    @OnClick(R.id.survey_remind_me)
    public void surveyRemindClicked() {
        Toast.makeText(getActivity(), R.string.lutfen_donus_tarihi, Toast.LENGTH_LONG).show();

        FlurryAgent.logEvent("Dönüş bileti: Hatırlat");
        Bundle bundle = new Bundle();
        AppController.getInstance().getFirebaseAnalytics().logEvent("return_ticket_survey_remind_me", bundle);

        // Passing this as the listener routes the picked date to onDateSet below.
        DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Days before today are disabled, so the earliest date that can be picked is today.
        datepickerdialog.setMinDate(Calendar.getInstance());
        // The picker goes on the activity's fragment manager and is skipped entirely when the
        // fragment has no activity.
        if (getActivity() != null)
            datepickerdialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.survey_no)
    public void surveyNoClicked() {
        FlurryAgent.logEvent("Dönüş bileti: Hayır");
        Bundle bundle = new Bundle();
        AppController.getInstance().getFirebaseAnalytics().logEvent("return_ticket_survey_no", bundle);
        // Dismissing with allowed state loss lets the tap close the dialog even after the activity
        // has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the toolbar reference and the three button listeners set up by ButterKnife.bind
        // in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        FlurryAgent.logEvent("Dönüş bileti: Tarih Seçildi");
        Bundle bundle = new Bundle();
        AppController.getInstance().getFirebaseAnalytics().logEvent("return_ticket_choose_date", bundle);

        // Remind at 20:00 on the day before the chosen date
        Calendar calendar = Calendar.getInstance();
        // The calendar starts from the current time and milliseconds are never set, so they keep
        // their current value while day, month, year, hour, minute and second are overwritten.
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // monthOfYear is used unchanged, so it is taken as zero-based like Calendar.MONTH.
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Calendar.add rolls across month and year boundaries. For example, picking day 1 of MONTH
        // 2 gives the last day of MONTH 1 at 20:00:00.
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        // Passes the computed time, the reminder text and a true flag to RequestFactory, which
        // does the actual scheduling.
        RequestFactory.scheduleNotification(getActivity(), calendar, getString(R.string.push_remind_message), true);
        dismissAllowingStateLoss();
    }
}
