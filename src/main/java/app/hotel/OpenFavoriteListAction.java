/*
 * Opens one favorite list when the user picks it. If the hosting activity is a FavoriteActivity,
 * it adds a HotelFavoriteFragment for the chosen list, puts the transaction on the back stack so
 * back returns to the previous screen, and commits. Under any other host the pick does nothing.
 * invoke always returns Unit.
 */
package app.hotel;

import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFavoriteListAction extends Lambda implements Function1 {
    public final HotelFavoriteFragment2 owner;

    public OpenFavoriteListAction(HotelFavoriteFragment2 hotelFavoriteFragment) {
        super(1);
        this.owner = hotelFavoriteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FavoriteListModel modelList = (FavoriteListModel) obj;
        Intrinsics.checkNotNullParameter(modelList, "it");
        HotelFavoriteFragment2 hotelFavoriteFragment2 = this.owner;
        FragmentActivity activity = hotelFavoriteFragment2.getActivity();
        FavoriteActivity favoriteActivity = activity instanceof FavoriteActivity ? (FavoriteActivity) activity : null;
        if (favoriteActivity != null) {
            // The list is flagged as last-visited when its code equals "lastVisitedList"; the
            // false argument makes the match case-sensitive.
            androidx.fragment.app.FragmentTransaction addFragmentTransaction = favoriteActivity.addFragmentTransaction(HotelFavoriteFragment.Factory.newInstance(HotelFavoriteFragment.Companion, hotelFavoriteFragment2.getFavoriteViewModel(), modelList, kotlin.text.StringsKt.equals(modelList.getCode(), "lastVisitedList", false), null, 8));
            addFragmentTransaction.addToBackStack(null);
            // commitAllowingStateLoss lets the commit go ahead even after the activity has saved
            // its state, but the change may then be lost if that state is restored.
            addFragmentTransaction.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
