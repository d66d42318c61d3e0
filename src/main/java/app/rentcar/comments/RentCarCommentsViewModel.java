/*
 * Holds the comment data for the comments screen. One MutableLiveData is exposed read-only through
 * getCommentsLiveData. The static accessors hand out the writable instance and the injected
 * repository.
 */
package app.rentcar.comments;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.car.detail.CarDetailViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
public final class RentCarCommentsViewModel extends ViewModel {
    private final CarDetailViewModel rentCarDetailRepository;
    /**
     * The same object as getCommentsLiveData, kept writable so new comment results can be set on
     * it.
     */
    private final MutableLiveData _getCommentsLiveData;
    private final LiveData getCommentsLiveData;

    @Inject
    public RentCarCommentsViewModel(CarDetailViewModel rentCarDetailRepository) {
        Intrinsics.checkNotNullParameter(rentCarDetailRepository, "rentCarDetailRepository");
        this.rentCarDetailRepository = rentCarDetailRepository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this._getCommentsLiveData = mutableLiveData;
        this.getCommentsLiveData = mutableLiveData;
    }

    // Static accessors for code outside this class
    public static final CarDetailViewModel getRentCarDetailRepository(RentCarCommentsViewModel viewModel) {
        return viewModel.rentCarDetailRepository;
    }

    public static final MutableLiveData getMutableCommentsLiveData(RentCarCommentsViewModel viewModel) {
        return viewModel._getCommentsLiveData;
    }

    public final LiveData getCommentsLiveData() {
        return this.getCommentsLiveData;
    }
}
