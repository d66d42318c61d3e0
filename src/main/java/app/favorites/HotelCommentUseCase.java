/*
 * Submits a HotelCommentRequestModel by handing it to HotelRepository.postComment and returning
 * the Single it gives back, without null checks, mapping or threading of its own.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel;

import javax.inject.Inject;

public class HotelCommentUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelCommentUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single submitComment(HotelCommentRequestModel HotelCommentRequestModel) {
        return this.hotelDataRepository.postComment(HotelCommentRequestModel);
    }
}
