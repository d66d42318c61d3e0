/*
 * Adapts a banner click handler to a one-argument Kotlin function. The kind given at construction
 * picks which receiver, held in captured, gets the click. The banner data is held in extra, and
 * the clicked position arrives as the function argument.
 */
package app.continuation;








import kotlin.Unit;






import app.journey.model.JourneyListItem;

import app.banner3.HotelCrossSellViewHolder;
import app.banner3.BannerCarouselViewHolder;

import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;





import kotlin.jvm.functions.Function1;




public final class ChallengeCallback implements Function1 {
    /**
     * Fixed at construction; it selects the branch taken on every invoke.
     */
    public final int kind;

    public ChallengeCallback(Object captured, int kind, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    public final Object captured;
    public final Object extra;

    @Override
    public final Object invoke(Object it) {
        // Any kind other than 20 and 24 runs the case 25 body, because default shares it.
        switch (this.kind) {
            case 20: {
                final ObdeVikResultActivity activity = ((ObdeVikResultActivity) this.captured);
                final ListBannerResponseModel model = ((ListBannerResponseModel) this.extra);
                // The argument must be an Integer; any other type makes the cast throw
                // ClassCastException.
                final Integer position = ((Integer) it);
                activity.onBannerClicked(model, position);
                // Returns Unit, since the Kotlin function type expects a value even when there is
                // no result.
                return Unit.INSTANCE;
            }

            case 24: {
                final HotelCrossSellViewHolder handler = ((HotelCrossSellViewHolder) this.captured);
                final JourneyListItem entry = ((JourneyListItem) this.extra);
                final Integer position = ((Integer) it);
                // Unlike the other branches, this one takes the banner model from a field of the
                // journey item held in extra.
                handler.onHotelBannerClick(entry.listBannerResponseModel, position);
                return Unit.INSTANCE;
            }

            default:
            case 25: {
                final BannerCarouselViewHolder handler = ((BannerCarouselViewHolder) this.captured);
                final ListBannerResponseModel model = ((ListBannerResponseModel) this.extra);
                final Integer position = ((Integer) it);
                handler.onHotelBannerClick(model, position);
                return Unit.INSTANCE;
            }

        }
    }
}
