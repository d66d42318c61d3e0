/*
 * Each of the four load methods starts its own request and publishes the result into one of the
 * LiveData fields, which the screen reads through the getters. Every request runs on the RxJava io
 * scheduler and delivers on the Android main thread, so setValue is always called on the main
 * thread. Each subscription goes into the inherited disposables. The calls share no state except
 * the inherited loading indicator: product info, availability and offers show it on subscribe and
 * hide it on delivery, while comments never touch it. The calls may come in any order, and each
 * call adds one more subscription.
 */
package mobile.travel.app.presentation.viewmodel.hotel;

import android.app.Application;

import app.bus.BaseLiveData;
import app.favorites.HotelCommentUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;

import base.BaseViewModel;

import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Hotel detail screen: product info, guest comments, the availability search for the hotel and
 * the room offers of its first offer. Each result is published on its own LiveData; a failed
 * availability or offers request is published as an error flag, a failed or empty comment list as
 * the "no comments" flag.
 */
public final class HotelDetailViewModel extends BaseViewModel {
    /**
     * Supplied by HotelViewModelFactory, one per kind of request; each load method uses only its
     * own use case.
     */
    private final HotelProductInfoUseCase hotelProductInfoUseCase;
    private final HotelCommentUseCase hotelCommentUseCase;
    private final HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase;
    private final HotelOffersUseCase hotelOffersUseCase;
    private final BaseLiveData<HotelProductInfoResponseModel> productInfo = new BaseLiveData<>();
    private final BaseLiveData<HotelCommentResponseModel> comments = new BaseLiveData<>();
    /**
     * Only ever set to TRUE here and never reset. Once one comment load fails or comes back empty,
     * observers keep seeing TRUE even if a later load succeeds.
     */
    private final BaseLiveData<Boolean> noComments = new BaseLiveData<>();
    private final BaseLiveData<HotelSearchAvabilityResponseModel> availability = new BaseLiveData<>();
    private final BaseLiveData<Boolean> availabilityError = new BaseLiveData<>();
    private final BaseLiveData<List<HotelOffersResponseModel>> offers = new BaseLiveData<>();
    private final BaseLiveData<Boolean> offersError = new BaseLiveData<>();

    public HotelDetailViewModel(Application application, HotelProductInfoUseCase hotelProductInfoUseCase,
                                HotelCommentUseCase hotelCommentUseCase,
                                HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase,
                                HotelOffersUseCase hotelOffersUseCase) {
        super(application);
        this.hotelProductInfoUseCase = hotelProductInfoUseCase;
        this.hotelCommentUseCase = hotelCommentUseCase;
        this.hotelSearchAvailabilityUseCase = hotelSearchAvailabilityUseCase;
        this.hotelOffersUseCase = hotelOffersUseCase;
    }

    public final void loadProductInfo(HotelProductInfoRequest request) {
        // A failure goes to the inherited handleError instead of to a flag of this class, so how
        // the screen learns of it depends on BaseViewModel.
        this.disposables.add(((io.reactivex.Single<Object>) this.hotelProductInfoUseCase.getProductInfo(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(response -> {
                    // The loading indicator is hidden before the value is published, so observers
                    // reacting to productInfo already see the screen as idle.
                    hideLoading();
                    this.productInfo.setValue((HotelProductInfoResponseModel) response);
                }, this::handleError));
    }

    /**
     * No showLoading here, so the comment list loads quietly next to whichever request holds the
     * loading indicator.
     */
    public final void loadComments(HotelCommentRequestModel request) {
        this.disposables.add(this.hotelCommentUseCase.submitComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    HotelCommentResponseModel commentResponse = (HotelCommentResponseModel) response;
                    // Three cases count as no comments: a null response, a null list, or an empty
                    // list. For example, a response with comments of size 0 sets noComments and
                    // leaves comments holding its previous value.
                    if (commentResponse == null || commentResponse.comments == null || commentResponse.comments.isEmpty()) {
                        this.noComments.setValue(Boolean.TRUE);
                    } else {
                        this.comments.setValue(commentResponse);
                    }
                }, throwable -> this.noComments.setValue(Boolean.TRUE)));
    }

    public final void searchAvailability(HotelSearchAvabilityRequestModel request) {
        this.disposables.add(this.hotelSearchAvailabilityUseCase.searchAvailability(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(response -> {
                    hideLoading();
                    this.availability.setValue((HotelSearchAvabilityResponseModel) response);
                }, throwable -> {
                    // The error is swallowed into the flag rather than passed to handleError, and
                    // the indicator is hidden first so the error state is not covered by a
                    // spinner.
                    hideLoading();
                    this.availabilityError.setValue(Boolean.TRUE);
                }));
    }

    public final void loadOffers(HotelOffersRequestModel request) {
        this.disposables.add(this.hotelOffersUseCase.getOffers(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(response -> {
                    hideLoading();
                    // An unchecked cast: the element type is not checked here, so a wrong element
                    // type only fails when an observer reads an item.
                    this.offers.setValue((List<HotelOffersResponseModel>) response);
                }, throwable -> {
                    // Same order as availability: hide the indicator, then raise offersError;
                    // offers keeps its last list.
                    hideLoading();
                    this.offersError.setValue(Boolean.TRUE);
                }));
    }

    /**
     * Each getter returns the same instance on every call, so an observer registered once receives
     * every later result.
     */
    public final BaseLiveData<HotelProductInfoResponseModel> getProductInfo() {
        return this.productInfo;
    }

    public final BaseLiveData<HotelCommentResponseModel> getComments() {
        return this.comments;
    }

    public final BaseLiveData<Boolean> getNoComments() {
        return this.noComments;
    }

    public final BaseLiveData<HotelSearchAvabilityResponseModel> getAvailability() {
        return this.availability;
    }

    public final BaseLiveData<Boolean> getAvailabilityError() {
        return this.availabilityError;
    }

    public final BaseLiveData<List<HotelOffersResponseModel>> getOffers() {
        return this.offers;
    }

    public final BaseLiveData<Boolean> getOffersError() {
        return this.offersError;
    }
}
