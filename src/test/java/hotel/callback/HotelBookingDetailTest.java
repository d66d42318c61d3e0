package hotel.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.hotel.PelvoVelFragment;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.model.hotel.HotelBookingDetailRequest;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 32 (one level down: HotelPaymentResultActivity stops on its empty bottom navigation menu, see the
 * report): the payment result's booking request - the view model the result screen uses for it (made by
 * the graph's HotelDetailViewModelFactory) asks hotel/getbookingdetail for the reservation number and
 * publishes the booking.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingDetailTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/getcurrentofferforcheckout", "{}")
                .answer("/hotel/begintransanction", "{\"beginTransactionCode\":\"HR-7\"}")
                .answer("/hotel/getbookingdetail", "{\"price\":240.0,\"hotel\":{\"name\":\"Sea Hotel\",\"city\":34}}");
    }

    @Test
    public void theBookingOfTheReservationIsPublished() throws Exception {
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        HotelPaymentViewModel viewModel = (HotelPaymentViewModel) checkout.hotelDetailViewModelFactory.create(HotelPaymentViewModel.class);
        HotelBookingDetailRequest request = new HotelBookingDetailRequest();
        request.bkgNumber = "HR-7";

        viewModel.fetchBookingDetail(request);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getBookingResponse().getValue() != null));
        assertEquals("Sea Hotel", ((HotelReservationModel) viewModel.getBookingResponse().getValue()).hotel.name);
        assertTrue(backend.bodyOf("/hotel/getbookingdetail").contains("\"bkgNumber\":\"HR-7\""));
    }
}
