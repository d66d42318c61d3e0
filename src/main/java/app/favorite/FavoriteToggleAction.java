/*
 * No-argument callback that toggles the captured product in the captured favorite list through
 * FavoriteViewModel.toggleFavoriteProduct. It passes the product's current favAvailable value and
 * true for both trailing flags. $r8$classId picks one of two bodies: 0 also cancels the view
 * model's favorite-saved timer job when one is held, and any other value only toggles.
 */
package app.favorite;

import kotlin.Unit;
import app.hotel.map.HotelAnalyticsEvent;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
public final class FavoriteToggleAction extends Lambda implements Function0 {

    /**
     * Despite its name this is the favorite list passed to toggleFavoriteProduct, and may be null.
     */
    public final FavoriteListModel $dialog;

    /**
     * May be null; both bodies check it before toggling.
     */
    public final FavoriteProductModel $product;
    /**
     * 0 selects the body that also cancels the timer job; every other value selects the plain
     * toggle.
     */
    public final int $r8$classId;

    public final HotelAnalyticsEvent $source;

    public final FavoriteViewModel $this_addAnotherListClick;

    public FavoriteToggleAction(FavoriteProductModel favoriteProductModel, FavoriteViewModel favoriteViewModel, HotelAnalyticsEvent hotelAnalyticsEvent, FavoriteListModel favoriteListModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.$product = favoriteProductModel;
        this.$this_addAnotherListClick = favoriteViewModel;
        this.$source = hotelAnalyticsEvent;
        this.$dialog = favoriteListModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                FavoriteViewModel favoriteViewModel = this.$this_addAnotherListClick;
                FavoriteProductModel favoriteProductModel = this.$product;
                // A null product skips the toggle, but the timer job below is still cancelled.
                if (favoriteProductModel != null) {
                    boolean favAvailable = favoriteProductModel.getFavAvailable();
                    // The product's current availability is passed as read, so toggleFavoriteProduct
                    // decides the new state from it.
                    favoriteViewModel.toggleFavoriteProduct(this.$source, favoriteProductModel, favAvailable, this.$dialog, true, true);
                }
                // Read through a static accessor on FavoriteViewModel; null means no job is held
                // and nothing is cancelled.
                Job job = FavoriteViewModel.getFavSavedTimer(favoriteViewModel);
                if (job != null) {
                    // Passing null cancels the job with the default cancellation cause.
                    job.cancel(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                FavoriteProductModel favoriteProductModel = this.$product;
                // In this body a null product does nothing at all.
                if (favoriteProductModel != null) {
                    boolean favAvailable = favoriteProductModel.getFavAvailable();
                    this.$this_addAnotherListClick.toggleFavoriteProduct(this.$source, favoriteProductModel, favAvailable, this.$dialog, true, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
