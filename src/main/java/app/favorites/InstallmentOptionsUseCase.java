/*
 * Fetches installment options by forwarding an InstallmentOptionsRequestData to
 * HotelRepository.getInstallmentOptions and returning that Single unchanged; the repository is
 * fixed at construction and no errors are handled here.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;

import javax.inject.Inject;

public class InstallmentOptionsUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public InstallmentOptionsUseCase(HotelRepository hotelDataRepository) {
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return this.hotelDataRepository.getInstallmentOptions(installmentOptionsRequestData);
    }
}
