/*
 * Shows one child's age row in a hotel room's passenger picker: a spinner of ages, a numbered
 * label and an info line built from the session's hotel exit date. bind fills the texts, restores
 * the spinner from the model's child age list at this holder's adapter position, and subscribes to
 * exit-date changes. The attach listener drops that subscription when the row leaves the window
 * and takes it again when the row returns. An age below zero in the model means no age is chosen,
 * so the find-reservation info text is shown instead.
 */
package app.ui.hotelsearch;

import app.bus.BaseViewHolder;

import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;

import app.hotel.SpinnerSelectionListener;

import app.ui.filter.ViewHelpersKt;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;

import room.PassengerRoomModel;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.binding.PassengerChildAgeLayoutBinding;

public class ChildAgeViewHolder extends BaseViewHolder {

    private final PassengerChildAgeLayoutBinding mViewBinding;

    private final PassengerRoomModel model;

    private final CytavexSession session;

    /**
     * Takes two ints and is exposed only through getAgeListener; this class never calls it itself.
     */
    private final Function2<Integer, Integer, Unit> ageListener;

    /**
     * Null whenever no subscription is held; the attach listener and listenChildDate both rely on
     * that.
     */
    private Disposable childDateDisposable;


    public ChildAgeViewHolder(PassengerChildAgeLayoutBinding mViewBinding, CytavexSession session, PassengerRoomModel model, Function2<Integer, Integer, Unit> ageListener) {
        super(mViewBinding.getRoot());

        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(ageListener, "ageListener");


        this.mViewBinding = mViewBinding;
        this.session = session;
        this.model = model;
        this.ageListener = ageListener;
        // The exit-date subscription is released while the row is off the window (a closed sheet,
        // a replaced list) and taken again when it comes back.
        mViewBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // bind already subscribes, so this only restores a subscription that an earlier
                // detach dropped.
                if (childDateDisposable == null) {
                    listenChildDate();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (childDateDisposable != null) {
                    childDateDisposable.dispose();
                    // Nulling it lets the next attach subscribe again.
                    childDateDisposable = null;
                }
            }
        });
    }

    /**
     * Opens the age spinner and listens for the selected age.
     */
    public static void openAgeSpinner(ChildAgeViewHolder holder) {
        holder.mViewBinding.ageSpinner.performClick();
        // The selection listener is attached only on a tap, so setSelection calls that bind makes
        // before the first tap do not reach it.
        holder.mViewBinding.ageSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(9, holder));
    }


    @Override
    public void bind(Object o) {


        // o is the child's index in the room and only the visible label uses it; ages are looked
        // up by getAdapterPosition.
        final int roomPosition = ((Number) o).intValue();

        mViewBinding.ageTextview.setText(FlightTextUtils.getString("passenger_criteria_choose_age_label"));
        mViewBinding.ageInfoText.setText(FlightTextUtils.getString("child_passenger_age_info_text"));
        mViewBinding.passengerChildAgeErrorTextview.setText(FlightTextUtils.getString("passenger_criteria_child_age_error"));
        mViewBinding.passengerChildAgeInfoText.setText(FlightTextUtils.getString("hotel_child_age_info_text_for_find_reservation"));



        Spinner ageSpinner = mViewBinding.ageSpinner;

        //Adapter of the Spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter
                .createFromResource(Objects.requireNonNull(mViewBinding.ageSpinner.getContext()), R.array.childAgeSelectedArray, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(adapter);

        // The selection is cleared first so a recycled row does not keep the previous child's age
        // when this model has none.
        mViewBinding.ageSpinner.setSelection(-1);


        // The label is one-based, so index 0 reads as child 1.
        ViewHelpersKt.setFormattedText(new Object[]{roomPosition + 1},
                1,
                FlightTextUtils.getString("passenger_age_viewholder_child_label"),
                mViewBinding.childOrderTextview);

        mViewBinding.ageSpinnerContainer.setOnClickListener(v -> openAgeSpinner(this));

        // A spinner position is the stored age plus one, so age 4 selects position 5 and copies
        // that item's text into the age label. A missing entry or an age of -1 leaves the spinner
        // cleared and shows the info text.
        if (getAdapterPosition() < model.getChildAges().size()) {
            if (model.getChildAges().get(getAdapterPosition()) >= 0) {
                try {
                    mViewBinding.ageSpinner.setSelection(model.getChildAges().get(getAdapterPosition()) + 1);
                    mViewBinding.ageTextview.setText(mViewBinding.ageSpinner.getItemAtPosition(model.getChildAges().get(getAdapterPosition()) + 1).toString());
                    mViewBinding.passengerChildAgeInfoText.setVisibility(View.GONE);


                    updateChildAgeInfo();
                } catch (Exception e) {
                    // Any failure in this block is only logged at debug level, and texts already
                    // set stay as they are.
                    Log.d("bindData: ", "Ages Error");
                }
            } else {
                mViewBinding.passengerChildAgeInfoText.setVisibility(View.VISIBLE);
            }
        } else {
            mViewBinding.passengerChildAgeInfoText.setVisibility(View.VISIBLE);
        }


        // Runs on every bind; listenChildDate disposes the earlier subscription so a rebound row
        // never holds two.
        listenChildDate();
    }

    /**
     * Keeps one subscription per holder: the previous one is disposed before the new one, which
     * refreshes the row at once with the latest exit date.
     */
    private void listenChildDate() {
        if (childDateDisposable != null) {
            childDateDisposable.dispose();
        }
        childDateDisposable = session.listenChildDateForHotel()
                .subscribe(new MultiCallbackDispatcher(
                        19,
                        (Function1<Object, Unit>) value -> {
                            updateChildAgeInfo();
                            return Unit.INSTANCE;
                        })
                );
    }


    public void updateChildAgeInfo() {
        try {
            // Every value here comes from session.hotelExitDateForChildAges: summerMonth is its
            // one-based month and winterMonth is its day of month.
            int summerMonth = session.hotelExitDateForChildAges.get(Calendar.MONTH) + 1;
            int winterMonth = session.hotelExitDateForChildAges.get(Calendar.DAY_OF_MONTH);
            // childrenNowAge is the exit year minus the age minus one, so age 5 gives the exit
            // year minus 6. Ages 1 and 2 use childrenAgeMin (year minus 2) and childrenAgeMax
            // (year minus 3) instead.
            int childrenNowAge = session.hotelExitDateForChildAges.get(Calendar.YEAR) - model.getChildAges().get(getAdapterPosition()) - 1;
            int childrenAgeMax = session.hotelExitDateForChildAges.get(Calendar.YEAR) - 3;
            int childrenAgeMin = session.hotelExitDateForChildAges.get(Calendar.YEAR) - 2;

            if (model.getChildAges().get(getAdapterPosition()) == 1) {

                // All three branches fill the same template with day, month and year, in that
                // order.
                mViewBinding.ageInfoText.setText(TextFormatter.formatText(String.format(FlightTextUtils.getString("child_passenger_age_info_text"), String.valueOf(winterMonth), String.valueOf(summerMonth), String.valueOf(childrenAgeMin))));

            } else if (model.getChildAges().get(getAdapterPosition()) == 2) {

                mViewBinding.ageInfoText.setText(TextFormatter.formatText(String.format(FlightTextUtils.getString("child_passenger_age_info_text"), String.valueOf(winterMonth), String.valueOf(summerMonth), String.valueOf(childrenAgeMax))));

            } else {

                mViewBinding.ageInfoText.setText(TextFormatter.formatText(String.format(FlightTextUtils.getString("child_passenger_age_info_text"), String.valueOf(winterMonth), String.valueOf(summerMonth), String.valueOf(childrenNowAge))));

            }

            // The info line shows only when a stored age of zero or more exists at this position.
            mViewBinding.ageInfoText.setVisibility(getAdapterPosition() < model.getChildAges().size() ? (model.getChildAges().get(getAdapterPosition()) >= 0 ? View.VISIBLE : View.GONE) : View.GONE);
        } catch (Exception e) {
            // A null exit date, or no age at this position, ends here with a debug log and leaves
            // the info line unchanged.
            Log.d("Child Age: ", "Ages Error");
        }


    }

    public Function2<Integer, Integer, Unit> getAgeListener() {
        return ageListener;
    }

    public PassengerChildAgeLayoutBinding getViewBinding() {
        return mViewBinding;
    }

    public PassengerRoomModel getModel() {
        return model;
    }


}
