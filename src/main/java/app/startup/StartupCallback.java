/*
 * Adapts the startup view model's static handlers to the RxJava and annimon-stream callback
 * interfaces. Each use site creates an instance with a kind number and passes it wherever a
 * consumer, predicate or combiner is expected. Only accept branches on kind; the predicate and the
 * three apply methods ignore it and always call the same handler, so the kind number matters only
 * when the instance is used as a consumer.
 */
package app.startup;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.PublicKeyStripeResponse;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function6;

public final class StartupCallback implements Consumer, com.annimon.stream.function.Predicate, Function6, Function, BiFunction {
    /**
     * Selects the branch in accept; kinds 7, 8, 12 and 13 are used through the other interfaces
     * and have no accept case of their own, so they would fall to the default there.
     */
    public final int kind;
    public final StartupViewModel viewModel;

    public StartupCallback(StartupViewModel startupViewModel, int i) {
        this.kind = i;
        this.viewModel = startupViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The first five values are bus, ferry and flight locations, hotel search terms and
        // rent-car locations, in the order loadLocations zips them.
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        HotelSearchTermResponse hotelSearchTermResponse = (HotelSearchTermResponse) obj4;
        List list4 = (List) obj5;
        StartupViewModel.saveSessionLocations(this.viewModel, list, list2, list3, hotelSearchTermResponse, list4);
        return 1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StartupViewModel.onPublicKeyLoaded(this.viewModel, (PublicKeyStripeResponse) obj);
                return;
            case 1:
                StartupViewModel.storeUser(this.viewModel, (User) obj);
                return;
            case 2:
                // Membership-status failures are wrapped in SkipErrorException, unlike kind 5,
                // which passes insider-login errors on as they are.
                this.viewModel.handleError(new SkipErrorException((Throwable) obj));
                return;
            case 3:
                // Kinds 3 and 9 are doOnSubscribe hooks; their argument is the Disposable, which
                // is ignored.
                this.viewModel.showLoading();
                return;
            case 4:
                StartupViewModel.setInsiderUserLoginId(this.viewModel, (String) obj);
                return;
            case 5:
                this.viewModel.handleError((Throwable) obj);
                return;
            case 6:
                StartupViewModel startupViewModel = this.viewModel;
                startupViewModel.hideLoading();
                startupViewModel.handleError((Throwable) obj);
                return;
            case 9:
                this.viewModel.showLoading();
                return;
            case 10:
                StartupViewModel.onInitialValues(this.viewModel, (Integer) obj);
                return;
            // Kind 11, the startup chain's error consumer, lands here; the throwable is dropped
            // and onInitialError reports its own exception.
            default:
                StartupViewModel.onInitialError(this.viewModel);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return StartupViewModel.prepareInitialValues(this.viewModel, (Integer) obj);
    }

    @Override
    public final boolean test(Object obj) {
        return StartupViewModel.matchesSelectedLanguage(this.viewModel, (ActiveLanguageResponse) obj);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Only the first value, the rent-car list, is saved; the second is ignored.
        List list = (List) obj;
        StartupViewModel.saveRentCarLocations(this.viewModel, list);
        return 1;
    }
}
