/*
 * Shows a dialog for choosing how many adults, students, children, babies and elderly passengers
 * will travel, working on a SelectedCriterions passed in its arguments. onCreateView inflates the
 * layout, binds views, reads the criterions and shows the five counts. Each plus or minus handler
 * checks limits, changes the criterions and redraws the counts with bindCounts, or shows an alert
 * and leaves them unchanged. The OK button and the toolbar back arrow both call submitSelection.
 * That method validates the counts and posts a PassengerSelectionEvent on the default EventBus
 * only if they are valid. Either way it then closes and removes the fragment.
 */
package com.cytavex.androidside.flight;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.event.PassengerSelectionEvent;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;

import org.greenrobot.eventbus.EventBus;

public class SelectPassengerFragment extends DialogFragment {

    //region Views

    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;

    @BindView(R.id.count_adult)
    TextView countAdult;

    @BindView(R.id.count_student)
    TextView countStudent;

    @BindView(R.id.count_child)
    TextView countChild;

    @BindView(R.id.count_baby)
    TextView countBaby;

    @BindView(R.id.count_elderly)
    TextView countElderly;

    /**
     * Set in onCreateView and released in onDestroyView; null between those calls.
     */
    Unbinder unbinder;

    //endregion

    //region Fields

    SelectedCriterions criterions;

    //endregion

    //region Lifecycle

    public static SelectPassengerFragment newInstance(SelectedCriterions criterions) {
        // The criterions are stored under "quantity" and read back under the same key in
        // onCreateView, so the two keys must match.
        Bundle bundle = new Bundle();
        bundle.putParcelable("quantity", criterions);

        SelectPassengerFragment f = new SelectPassengerFragment();
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_NoActionBar);
    }

    /**
     * Copies all five counts into their TextViews; every handler that changes a count calls it
     * afterwards.
     */
    private void bindCounts() {
        countAdult.setText(String.valueOf(criterions.getAdultCount()));
        countStudent.setText(String.valueOf(criterions.getStudentCount()));
        countChild.setText(String.valueOf(criterions.getChildCount()));
        countBaby.setText(String.valueOf(criterions.getBabyCount()));
        countElderly.setText(String.valueOf(criterions.getElderlyCount()));
    }

    /**
     * Checks run in order and only the first failure is shown. Total 0 fails first, then any
     * category above 4, then more babies than adults plus elderly. For example, 2 adults, 1
     * elderly and 4 babies passes the first two checks but fails the last, since 4 > 3.
     */
    private boolean validatePassengers() {
        if (criterions.getAllPassengerCount() <= 0) {
            showMessage(R.string.en_az_bir_adet_yolcu);
        } else if (criterions.getAdultCount() > 4 ||
                criterions.getStudentCount() > 4 ||
                criterions.getChildCount() > 4 ||
                criterions.getBabyCount() > 4 ||
                criterions.getElderlyCount() > 4) {
            showMessage(R.string.bebek_haric_en_fazla);
        } else if (criterions.getBabyCount() > criterions.getAdultCount() + criterions.getElderlyCount()) {
            showMessage(R.string.bebek_yolcu_sayisi);
        } else {
            return true;
        }
        return false;
    }

    private void showMessage(int messageId) {
        // A failure while building or showing the alert is printed and swallowed, so a tap never
        // propagates an exception from here.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setMessage(getResources().getString(messageId));
            builder.setPositiveButton(R.string.tamam_text, null);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // getWindow can be null, so the animation style and input mode are only set when a window
        // exists.
        if (dialog.getWindow() != null) {
            final WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.DialogAnimation;
            // With the input mode set to adjust nothing, the layout is not resized or panned when
            // a soft keyboard opens.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must come before setupToolbar, because the toolbar field is only set by the
        // binding.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_select_passenger, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupToolbar();

        // If the argument is missing, the count TextViews keep whatever text the layout gives
        // them.
        criterions = getArguments().getParcelable("quantity");

        if (criterions != null) {
            bindCounts();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void setupToolbar() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setLogo(R.drawable.cytavex_beyaz_for_actionbar);

        // The back arrow submits the selection instead of only closing the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });
    }

    //endregion

    //region Actions

    @OnClick(R.id.ok_passenger_select)
    public void onOkClick() {
        submitSelection();
    }

    /**
     * An invalid selection shows a toast and posts nothing, but the dialog is still dismissed and
     * the fragment removed. Any exception, for example when no activity is attached, is printed
     * and swallowed.
     */
    public void submitSelection() {
        try {
            if (validatePassengers()) {
                EventBus.getDefault().post(new PassengerSelectionEvent(criterions));
            } else {
                Toast.makeText(getActivity(), "Yolcu seçiminde bir hata mevcut!", Toast.LENGTH_SHORT).show();
            }

            if (getDialog() != null) {
                getDialog().dismiss();
            }

            // Removing the fragment after dismissing its dialog takes it out of the fragment
            // manager as well.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    //region Adult

    @OnClick(R.id.button_adult_decrease)
    public void onAdultDecrease() {
        // Returns silently when there are no adults, or when one adult is the only passenger. For
        // example, 1 adult and 0 others gives a total of 1 equal to the adult count of 1.
        if ((criterions.getAllPassengerCount() == criterions.getAdultCount() && criterions.getAdultCount() == 1) ||
                criterions.getAdultCount() == 0) {
            return;
        }

        // Blocks a decrease that would leave more babies than adults plus elderly. With 2 adults,
        // 0 elderly and 2 babies, 2 > 2 - 1 + 0, so the count stays at 2.
        if (criterions.getBabyCount() > criterions.getAdultCount() - 1 + criterions.getElderlyCount()) {
            showMessage(R.string.bebek_yolcu_sayisi);
            return;
        }

        criterions.decreaseAdult();
        bindCounts();
    }

    @OnClick(R.id.button_adult_increase)
    public void onAdultIncrease() {
        // Babies are excluded from the cap of 4. With 3 adults and 1 student the non-baby count is
        // 4, so the alert is shown instead.
        if (criterions.getAllNonBabyCount() < 4) {
            criterions.increaseAdult();
            bindCounts();
        } else {
            showMessage(R.string.bebek_haric_en_fazla);
        }
    }

    //endregion

    //region Student

    @OnClick(R.id.button_student_decrease)
    public void onStudentDecrease() {
        // Students are not counted toward the baby limit, so only the last-passenger and zero
        // rules apply.
        if ((criterions.getAllPassengerCount() == criterions.getStudentCount() && criterions.getStudentCount() == 1) ||
                criterions.getStudentCount() == 0) {
            return;
        }

        criterions.decreaseStudentCount();
        bindCounts();
    }

    @OnClick(R.id.button_student_increase)
    public void onStudentIncrease() {
        if (criterions.getAllNonBabyCount() < 4) {
            criterions.increaseStudentCount();
            bindCounts();
        } else {
            showMessage(R.string.bebek_haric_en_fazla);
        }
    }

    //endregion

    //region Child

    @OnClick(R.id.button_child_decrease)
    public void onChildDecrease() {
        // Same rule as for students: no decrease from zero, and no decrease of a lone child who is
        // the only passenger.
        if ((criterions.getAllPassengerCount() == criterions.getChildCount() && criterions.getChildCount() == 1) ||
                criterions.getChildCount() == 0) {
            return;
        }

        criterions.decreaseChildCount();
        bindCounts();
    }

    @OnClick(R.id.button_child_increase)
    public void onChildIncrease() {
        if (criterions.getAllNonBabyCount() < 4) {
            criterions.increaseChildCount();
            bindCounts();
        } else {
            showMessage(R.string.bebek_haric_en_fazla);
        }
    }

    //endregion

    //region Baby

    @OnClick(R.id.button_baby_decrease)
    public void onBabyDecrease() {
        // Lowering the baby count can never break the babies-per-adult rule, so only the zero and
        // last-passenger rules apply.
        if ((criterions.getAllPassengerCount() == criterions.getBabyCount() && criterions.getBabyCount() == 1) ||
                criterions.getBabyCount() == 0) {
            return;
        }

        criterions.decreaseBabyCount();
        bindCounts();
    }

    @OnClick(R.id.button_baby_increase)
    public void onBabyIncrease() {
        // Each baby needs an adult or elderly passenger. With 1 adult, 0 elderly and 1 baby, 1 >=
        // 1 blocks another baby.
        if (criterions.getBabyCount() >= criterions.getAdultCount() + criterions.getElderlyCount()) {
            showMessage(R.string.bebek_yolcu_sayisi);
            return;
        }

        // At 4 babies the tap is ignored with no alert.
        if (criterions.getBabyCount() < 4) {
            criterions.increaseBabyCount();
            bindCounts();
        }
    }

    //endregion

    //region Elderly

    @OnClick(R.id.button_elderly_decrease)
    public void onElderlyDecrease() {
        if ((criterions.getAllPassengerCount() == criterions.getElderlyCount() && criterions.getElderlyCount() == 1) ||
                criterions.getElderlyCount() == 0) {
            return;
        }

        // Elderly passengers count toward the baby limit like adults. With 0 adults, 1 elderly and
        // 1 baby, 1 > 0 + 0 blocks the decrease.
        if (criterions.getBabyCount() > criterions.getAdultCount() + (criterions.getElderlyCount() - 1)) {
            showMessage(R.string.bebek_yolcu_sayisi);
            return;
        }

        criterions.decreaseElderlyCount();
        bindCounts();
    }

    @OnClick(R.id.button_elderly_increase)
    public void onElderlyIncrease() {
        // Same non-baby cap of 4 as the adult, student and child increase handlers.
        if (criterions.getAllNonBabyCount() < 4) {
            criterions.increaseElderlyCount();
            bindCounts();
        } else {
            showMessage(R.string.bebek_haric_en_fazla);
        }
    }

    //endregion
}
