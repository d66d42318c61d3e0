/*
 * Deferred UI actions run as zero-argument callbacks, each casting target and argument to the
 * types its kind expects and returning Unit when done.
 */
package app.hotel;



import app.banner.HotelPaymentResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;



/**
 * Zero-argument callback whose behaviour is selected by {@code kind}, acting on {@code target} with {@code argument}.
 */
public final class UiActionLambda extends Lambda implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public UiActionLambda(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            // Kinds 0 and 1 do the same work on two favorite fragment types: the sheet is closed
            // first, then the favorite list in argument is removed through the fragment's view
            // model.
            case 0: {
                HotelFavoriteFragment hotelFavoriteFragment = (HotelFavoriteFragment) target;
                hotelFavoriteFragment.closeSheet();
                hotelFavoriteFragment.getHotelFavoriteViewModel().removeFavoriteList((FavoriteListModel) argument);
                return Unit.INSTANCE;
            }
            case 1: {
                HotelFavoriteFragment2 hotelFavoriteFragment2 = (HotelFavoriteFragment2) target;
                hotelFavoriteFragment2.closeSheet();
                hotelFavoriteFragment2.getHotelFavoriteViewModel().removeFavoriteList((FavoriteListModel) argument);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, including 17, so target must be a
            // HotelPaymentResultFragment and argument a banner response, or the casts throw
            // ClassCastException.
            default:
            case 17:
                ((HotelPaymentResultFragment) target).openVehicleBanner((ListBannerResponseModel) argument);
                return Unit.INSTANCE;
        }
    }

}
