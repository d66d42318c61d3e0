/*
 * Turns one function-reference class into nine callbacks for the hotel filter screen, choosing the
 * behaviour by the kind value fixed at construction. Each call to invoke receives three untyped
 * arguments and casts them according to kind. Kind 0 takes two strings and a value and passes an
 * event to the host activity's trackEvent. Kinds 1 to 8 take a popular-filter selection, a boolean
 * and a filters model and pass them to the HotelFilterFragment held as the bound receiver: kinds 1
 * to 4 and 8 call selectFilterOption with a selected-filter list read from the FilterRepository
 * singleton, and kinds 5 to 7 call updateFilterSelection with popular filters and no list. Every
 * branch returns Unit.
 */
package app.hotel;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.stripe.android.model.PaymentMethod;

import app.pricing2.SelectedPopularFilters;
import app.hotel.filter2.FilterOption;
import app.hotel.filter2.FilterRepository;
import app.hotel.filter2.FilterType;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Three-argument function whose behaviour is chosen by kind. The receiver this.receiver is cast to a
 * different class in each case.
 */
public final class DispatchFunction3 extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 8 each have a case, and every other value runs the
     * branch shared with 8.
     */
    public final int kind;

    /**
     * The Kotlin FunctionReferenceImpl constructor takes the arity, the bound receiver, the owner
     * class, the name, the signature and the flags, in that order. The receiver becomes
     * this.receiver, which every branch of invoke casts.
     */
    public DispatchFunction3(int i, Object obj, Class cls, String str, String str2, int i2, int i4) {
        // The first six arguments go straight to the superclass. The last parameter, i4, is kept
        // as kind.
        super(i, obj, cls, str, str2, i2);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch casts the receiver to HotelFilterFragment, so a receiver of any other type
        // fails with ClassCastException on the first call rather than at construction.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // A null in either string argument throws before anything is tracked. A null third
                // argument is only skipped, because null fails both instanceof tests below.
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(str2, "p1");
                CytavexActivity cytavexActivity = null;
                // getActivity returns null while the fragment is not attached. instanceof is false
                // for null, so tracking is also skipped in that state.
                FragmentActivity activity = ((HotelFilterFragment) this.receiver).getActivity();
                if (activity instanceof CytavexActivity) {
                    cytavexActivity = (CytavexActivity) activity;
                }
                // The event is tracked only when the host is an CytavexActivity and the value is a
                // String or a Long. Any other value type is dropped silently.
                if (cytavexActivity != null && ((obj3 instanceof String) || (obj3 instanceof Long))) {
                    // String.valueOf turns a Long such as 42L into "42", so both accepted types
                    // reach trackEvent as text.
                    cytavexActivity.trackEvent(str, str2, String.valueOf(obj3));
                }
                return Unit.INSTANCE;
            case 1:
                SelectedPopularFilters selectedPopularFilters = (SelectedPopularFilters) obj;
                // Unboxing throws NullPointerException if the second argument is null. The
                // selection is cast without a null check and passed on as is; only the model is
                // checked.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel, "p2");
                HotelFilterFragment hotelFilterFragment = (HotelFilterFragment) this.receiver;
                // getClass here and on the repository is called only for its side effect: a null
                // receiver throws NullPointerException before selectFilterOption runs.
                hotelFilterFragment.getClass();
                FilterRepository filterRepository = FilterRepository.INSTANCE;
                filterRepository.getClass();
                // The selected-town list is fetched from the repository on every call instead of
                // being stored in this object, so each call passes whatever the repository returns
                // at that moment.
                hotelFilterFragment.selectFilterOption(selectedPopularFilters, booleanValue, hotelFiltersModel, FilterRepository.getSelectedTownFilters(), FilterType.TOWN, FilterOption.LOCATIONS);
                return Unit.INSTANCE;
            case 2:
                SelectedPopularFilters selectedPopularFilters2 = (SelectedPopularFilters) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel2 = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel2, "p2");
                HotelFilterFragment hotelFilterFragment2 = (HotelFilterFragment) this.receiver;
                hotelFilterFragment2.getClass();
                FilterRepository filterRepository2 = FilterRepository.INSTANCE;
                filterRepository2.getClass();
                // Same flow as kind 1, but with the repository's pension list, FilterType.PENSION
                // and FilterOption.BOARD_ITEMS.
                hotelFilterFragment2.selectFilterOption(selectedPopularFilters2, booleanValue2, hotelFiltersModel2, FilterRepository.getSelectedPensionFilters(), FilterType.PENSION, FilterOption.BOARD_ITEMS);
                return Unit.INSTANCE;
            case 3:
                SelectedPopularFilters selectedPopularFilters3 = (SelectedPopularFilters) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel3 = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel3, "p2");
                HotelFilterFragment hotelFilterFragment3 = (HotelFilterFragment) this.receiver;
                hotelFilterFragment3.getClass();
                FilterRepository filterRepository3 = FilterRepository.INSTANCE;
                filterRepository3.getClass();
                // Same flow as kind 1, but with the facility list, FilterType.FACILITY and
                // FilterOption.FACILITIES.
                hotelFilterFragment3.selectFilterOption(selectedPopularFilters3, booleanValue3, hotelFiltersModel3, FilterRepository.getSelectedFacilityFilters(), FilterType.FACILITY, FilterOption.FACILITIES);
                return Unit.INSTANCE;
            case 4:
                SelectedPopularFilters selectedPopularFilters4 = (SelectedPopularFilters) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel4 = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel4, "p2");
                HotelFilterFragment hotelFilterFragment4 = (HotelFilterFragment) this.receiver;
                hotelFilterFragment4.getClass();
                FilterRepository filterRepository4 = FilterRepository.INSTANCE;
                filterRepository4.getClass();
                // Same flow as kind 1, but with the theme list, FilterType.THEME and
                // FilterOption.THEMES.
                hotelFilterFragment4.selectFilterOption(selectedPopularFilters4, booleanValue4, hotelFiltersModel4, FilterRepository.getSelectedThemeFilters(), FilterType.THEME, FilterOption.THEMES);
                return Unit.INSTANCE;
            case 5:
                SelectedPopularFilters selectedPopularFilters5 = (SelectedPopularFilters) obj;
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel5 = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel5, "p2");
                HotelFilterFragment hotelFilterFragment6 = (HotelFilterFragment) this.receiver;
                hotelFilterFragment6.getClass();
                // Popular-filter kinds pass no repository list. Kinds 5, 6 and 7 differ only in
                // the FilterOption handed to updateFilterSelection.
                hotelFilterFragment6.updateFilterSelection(selectedPopularFilters5, booleanValue5, hotelFiltersModel5, FilterType.POPULAR, FilterOption.FREE_CANCELLATION);
                return Unit.INSTANCE;
            case 6:
                SelectedPopularFilters selectedPopularFilters6 = (SelectedPopularFilters) obj;
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel6 = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel6, "p2");
                HotelFilterFragment hotelFilterFragment7 = (HotelFilterFragment) this.receiver;
                hotelFilterFragment7.getClass();
                hotelFilterFragment7.updateFilterSelection(selectedPopularFilters6, booleanValue6, hotelFiltersModel6, FilterType.POPULAR, FilterOption.PAY_IN_HOTEL);
                return Unit.INSTANCE;
            case 7:
                SelectedPopularFilters selectedPopularFilters7 = (SelectedPopularFilters) obj;
                boolean booleanValue7 = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel7 = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel7, "p2");
                HotelFilterFragment hotelFilterFragment8 = (HotelFilterFragment) this.receiver;
                hotelFilterFragment8.getClass();
                hotelFilterFragment8.updateFilterSelection(selectedPopularFilters7, booleanValue7, hotelFiltersModel7, FilterType.POPULAR, FilterOption.AVAILABLE);
                return Unit.INSTANCE;
            // default sits directly above case 8 and falls into it, so any kind outside 0 to 7
            // runs the score-filter branch. For example, kind 9 or -1 behaves exactly like kind 8.
            default:
            case 8:
                SelectedPopularFilters selectedPopularFilters8 = (SelectedPopularFilters) obj;
                boolean booleanValue8 = ((Boolean) obj2).booleanValue();
                HotelFiltersModel hotelFiltersModel8 = (HotelFiltersModel) obj3;
                Intrinsics.checkNotNullParameter(hotelFiltersModel8, "p2");
                HotelFilterFragment hotelFilterFragment5 = (HotelFilterFragment) this.receiver;
                hotelFilterFragment5.getClass();
                FilterRepository filterRepository5 = FilterRepository.INSTANCE;
                filterRepository5.getClass();
                hotelFilterFragment5.selectFilterOption(selectedPopularFilters8, booleanValue8, hotelFiltersModel8, FilterRepository.getSelectedScoreFilters(), FilterType.SCORE, FilterOption.VOTE);
                return Unit.INSTANCE;
        }
    }
}
