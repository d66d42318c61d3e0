/*
 * Runs three billing-information operations (load, save and delete) as RxJava Single pipelines
 * whose results go into three live-data fields. Each method takes a Single from its use case and
 * runs it on the io scheduler. It delivers on the Android main thread and attaches three
 * BillingInformationResultHandler instances: one shows loading, one hides it and publishes the
 * result, and one reports the error. Each subscription is added to the inherited disposables set.
 * onCleared disposes that set, so requests still running no longer deliver once the view model is
 * cleared.
 */
package billing2;

import androidx.lifecycle.ViewModel;


import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Application;

import app.campaign.CallbackConsumer;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.bus.BaseLiveData;

import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;

import com.cytavex.androidside.domain.entity.BillingInformation;

import kotlin.jvm.internal.Intrinsics;
import base.BaseViewModel;


public final class BillingInformationViewModel extends BaseViewModel {
	private final NoOpHelper executionThread;
	private final FetchCurrentUseCase getBillingInformationUseCase;
	private final SecondaryHelper postExecutionThread;
	private final BillingInformationUseCase createOrUpdateBillingInformationUseCase;
	/**
	 * Latest list from loadBillingInformation, written only by handler code 7.
	 */
	private final BaseLiveData billingInformationResponse;
	/**
	 * Latest saved BillingInformation, written by handler code 1.
	 */
	private final BaseLiveData createOrUpdateBillingInformationResponse;
	/**
	 * Boolean result of the last delete, written by handler code 4.
	 */
	private final BaseLiveData deleteBillingInformationResponse;
	private final FetchByIdUseCase deleteBillingInformationUseCase;

	public BillingInformationViewModel(Application application, FetchCurrentUseCase getBillingInformationUseCase,
																		 BillingInformationUseCase createOrUpdateBillingInformationUseCase,
																		 FetchByIdUseCase deleteBillingInformationUseCase,
																		 SecondaryHelper postExecutionThread,
																		 NoOpHelper executionThread) {
		super(application);
		// Kotlin null checks run after super and throw, naming the parameter, if any argument is
		// null.
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(getBillingInformationUseCase, "getBillingInformationUseCase");
		Intrinsics.checkNotNullParameter(createOrUpdateBillingInformationUseCase, "createOrUpdateBillingInformationUseCase");
		Intrinsics.checkNotNullParameter(deleteBillingInformationUseCase, "deleteBillingInformationUseCase");
		Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
		Intrinsics.checkNotNullParameter(executionThread, "executionThread");
		this.getBillingInformationUseCase = getBillingInformationUseCase;
		this.createOrUpdateBillingInformationUseCase = createOrUpdateBillingInformationUseCase;
		this.deleteBillingInformationUseCase = deleteBillingInformationUseCase;
		this.postExecutionThread = postExecutionThread;
		this.executionThread = executionThread;
		// The fields start empty, so observers get nothing until a request succeeds.
		this.billingInformationResponse = new BaseLiveData();
		this.createOrUpdateBillingInformationResponse = new BaseLiveData();
		this.deleteBillingInformationResponse = new BaseLiveData();
	}

	public final void loadBillingInformation() {
		CompositeDisposable disposables = this.disposables;
		Single fetchCurrent = this.getBillingInformationUseCase.fetchCurrent();
		this.executionThread.getClass();
		// Moves the use-case work onto the io thread pool; nothing runs until subscribe is called
		// below.
		Single flowable = fetchCurrent.subscribeOn(Schedulers.io());
		SecondaryHelper postThread = this.postExecutionThread;
		// Switches delivery to the main thread, where the handlers call setValue and the loading
		// methods.
		Single observeOn = flowable.observeOn(AndroidSchedulers.mainThread());
		BillingInformationResultHandler billingInformationResultHandler = new BillingInformationResultHandler(this, 6);
		// doOnSubscribe fires when subscribe is called, so loading shows before the request
		// starts.
		Single withSubscribeHandler = observeOn.doOnSubscribe(new CallbackConsumer(21, billingInformationResultHandler));
		BillingInformationResultHandler billingInformationResultHandler1 = new BillingInformationResultHandler(this, 7);
		CallbackConsumer successConsumer = new CallbackConsumer(22, billingInformationResultHandler1);
		BillingInformationResultHandler billingInformationResultHandler2 = new BillingInformationResultHandler(this, 8);
		CallbackConsumer errorConsumer = new CallbackConsumer(23, billingInformationResultHandler2);
		// Each call starts another request. If load is called twice, both results write to the
		// same live data, and the one that finishes last wins.
		disposables.add(withSubscribeHandler.subscribe(successConsumer, errorConsumer));
	}

	public final void createOrUpdateBillingInformation(BillingInformation billingInformation) {
		Intrinsics.checkNotNullParameter(billingInformation, "billingInformation");
		CompositeDisposable disposables = this.disposables;
		// On success, handler code 1 publishes the returned object, not the argument passed in.
		Single saveRequest = this.createOrUpdateBillingInformationUseCase.saveBillingInformation(billingInformation);
		this.executionThread.getClass();
		Single flowable = saveRequest.subscribeOn(Schedulers.io());
		SecondaryHelper postThread = this.postExecutionThread;
		Single observeOn = flowable.observeOn(AndroidSchedulers.mainThread());
		BillingInformationResultHandler billingInformationResultHandler = new BillingInformationResultHandler(this, 0);
		Single withSubscribeHandler = observeOn.doOnSubscribe(new CallbackConsumer(24, billingInformationResultHandler));
		BillingInformationResultHandler billingInformationResultHandler1 = new BillingInformationResultHandler(this, 1);
		CallbackConsumer successConsumer = new CallbackConsumer(25, billingInformationResultHandler1);
		BillingInformationResultHandler billingInformationResultHandler2 = new BillingInformationResultHandler(this, 2);
		CallbackConsumer errorConsumer = new CallbackConsumer(26, billingInformationResultHandler2);
		disposables.add(withSubscribeHandler.subscribe(successConsumer, errorConsumer));
	}

	public final void deleteBillingInformation(long id) {
		CompositeDisposable disposables = this.disposables;
		// The delete goes through fetchById(id). Handler code 4 casts its success value to
		// Boolean.
		Single fetchById = this.deleteBillingInformationUseCase.fetchById(id);
		this.executionThread.getClass();
		Single flowable = fetchById.subscribeOn(Schedulers.io());
		SecondaryHelper postThread = this.postExecutionThread;
		Single observeOn = flowable.observeOn(AndroidSchedulers.mainThread());
		BillingInformationResultHandler billingInformationResultHandler = new BillingInformationResultHandler(this, 3);
		Single withSubscribeHandler = observeOn.doOnSubscribe(new CallbackConsumer(27, billingInformationResultHandler));
		BillingInformationResultHandler billingInformationResultHandler1 = new BillingInformationResultHandler(this, 4);
		CallbackConsumer successConsumer = new CallbackConsumer(28, billingInformationResultHandler1);
		BillingInformationResultHandler billingInformationResultHandler2 = new BillingInformationResultHandler(this, 5);
		CallbackConsumer errorConsumer = new CallbackConsumer(29, billingInformationResultHandler2);
		disposables.add(withSubscribeHandler.subscribe(successConsumer, errorConsumer));
	}

	public final BaseLiveData getBillingInformationResponse() {
		return this.billingInformationResponse;
	}

	public final BaseLiveData getCreateOrUpdateBillingInformationResponse() {
		return this.createOrUpdateBillingInformationResponse;
	}

	public final BaseLiveData getDeleteBillingInformationResponse() {
		return this.deleteBillingInformationResponse;
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		// Disposing cancels in-flight requests. A disposed CompositeDisposable also disposes
		// anything added later at once, so calls made after clearing never deliver.
		this.disposables.dispose();
	}
}
