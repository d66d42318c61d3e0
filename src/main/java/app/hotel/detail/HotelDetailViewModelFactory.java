/*
 * Injectable factory that builds HotelDetailViewModel instances bound to the application object it
 * receives.
 */
package app.hotel.detail;

import androidx.lifecycle.ViewModel;

import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

public class HotelDetailViewModelFactory extends BaseViewModelFactory {

	private final CytavexApplication application;

	@Inject
	public HotelDetailViewModelFactory(CytavexApplication cytavexApplication) {
		super(cytavexApplication);
		// The application is kept here as well as being passed to the base class, so that create
		// can hand it to each new view model.
		application = cytavexApplication;
	}

	@Override
	public final ViewModel create(Class modelClass) {
		// Accepts HotelDetailViewModel and any of its supertypes, so a request for ViewModel
		// itself also gets a HotelDetailViewModel. Each call builds a new instance, and any other
		// class throws.
		if (modelClass.isAssignableFrom(HotelDetailViewModel.class)) {
			return new HotelDetailViewModel(application);
		}
		throw new IllegalArgumentException("Unknown ViewModel class");
	}

}
