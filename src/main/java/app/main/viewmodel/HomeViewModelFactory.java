/*
 * Builds HomeViewModel instances for the androidx lifecycle ViewModel machinery. The javax.inject
 * constructor receives the application, use cases and helpers from the dependency graph and keeps
 * them in final fields. create then passes them to HomeViewModel's constructor for the one class
 * family it accepts. Each create call makes a new view model, while all instances made by one
 * factory share the same injected objects.
 */
package app.main.viewmodel;

import androidx.lifecycle.ViewModel;


import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.favorites.HotelLookupUseCase;
import app.location.usecase.GetLocationByIdUseCase;
import app.usecase.BannerSelectUseCase;
import app.usecase.SeatSelectUseCase;
import app.usecase.SendEventUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;
import app.usecase2.ParametersUseCase;
import app.usecase2.SpecialDaysUseCase;
import app.usecase2.CampaignDeepLinkUseCase;


import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import app.session.SessionUseCase;

import localization.LocalizationTextUseCase;
import localization.CreateUpdateLocalizationUseCase;

import base.BaseViewModelFactory;

public class HomeViewModelFactory extends BaseViewModelFactory {

    /**
     * Kept in its own field although it also goes to super, because create needs it for the
     * HomeViewModel constructor.
     */
    private final CytavexApplication application;
    private final ParametersUseCase parametersUseCase;
    private final SessionUseCase sessionUseCase;
    private final LocalizationTextUseCase localizationTextUseCase;
    private final SendEventUseCase sendEventUseCase;
    private final SeatSelectUseCase seatSelectUseCase;
    private final BannerSelectUseCase bannerSelectUseCase;
    private final CreateUpdateLocalizationUseCase createUpdateLocalizationUseCase;
    private final HotelLookupUseCase hotelDeeplinkConvertUseCase;
    private final GetLocationByIdUseCase busLocationUseCase;
    private final SubmitNewCampaignUseCase getCampaignsByVersionUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final SpecialDaysUseCase getSpecialDaysUseCase;
    private final CampaignDeepLinkUseCase getCampaignDeepLinkParamsUseCase;

    /**
     * The injector matches arguments by type, so the order here only has to agree with the
     * assignments below.
     */
    @Inject
    public HomeViewModelFactory(CytavexApplication application,
                                ParametersUseCase parametersUseCase,
                                SessionUseCase sessionUseCase,
                                LocalizationTextUseCase localizationTextUseCase,
                                SendEventUseCase sendEventUseCase,
                                SeatSelectUseCase seatSelectUseCase,
                                BannerSelectUseCase bannerSelectUseCase,
                                CreateUpdateLocalizationUseCase createUpdateLocalizationUseCase,
                                HotelLookupUseCase hotelDeeplinkConvertUseCase,
                                GetLocationByIdUseCase busLocationUseCase,
                                SubmitNewCampaignUseCase getCampaignsByVersionUseCase,
                                NoOpHelper executionThread,
                                SecondaryHelper postExecutionThread,
                                SpecialDaysUseCase getSpecialDaysUseCase,
                                CampaignDeepLinkUseCase getCampaignDeepLinkParamsUseCase) {
        super(application);
        this.application = application;
        this.parametersUseCase = parametersUseCase;
        this.sessionUseCase = sessionUseCase;
        this.localizationTextUseCase = localizationTextUseCase;
        this.sendEventUseCase = sendEventUseCase;
        this.seatSelectUseCase = seatSelectUseCase;
        this.bannerSelectUseCase = bannerSelectUseCase;
        this.createUpdateLocalizationUseCase = createUpdateLocalizationUseCase;
        this.hotelDeeplinkConvertUseCase = hotelDeeplinkConvertUseCase;
        this.busLocationUseCase = busLocationUseCase;
        this.getCampaignsByVersionUseCase = getCampaignsByVersionUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.getSpecialDaysUseCase = getSpecialDaysUseCase;
        this.getCampaignDeepLinkParamsUseCase = getCampaignDeepLinkParamsUseCase;
    }

    /**
     * Only HomeViewModel is ever returned; any other request ends in IllegalArgumentException.
     */
    @Override
    public final ViewModel create(Class aClass) {
        // isAssignableFrom is true when aClass is HomeViewModel or one of its supertypes. For
        // example, a request for ViewModel.class or BaseViewModel.class also returns a
        // HomeViewModel.
        if (aClass.isAssignableFrom(HomeViewModel.class)) {
            // The argument order follows HomeViewModel's constructor, with the two helpers placed
            // before the special-days and campaign deep-link use cases.
            return new HomeViewModel(application,
                    parametersUseCase,
                    sessionUseCase,
                    localizationTextUseCase,
                    sendEventUseCase,
                    seatSelectUseCase,
                    bannerSelectUseCase,
                    createUpdateLocalizationUseCase,
                    hotelDeeplinkConvertUseCase,
                    busLocationUseCase,
                    executionThread,
                    postExecutionThread,
                    getSpecialDaysUseCase,
                    getCampaignDeepLinkParamsUseCase);

        }
        // Reached for any class that HomeViewModel cannot be assigned to, such as an unrelated
        // view model type.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
