/*
 * Builds the campaigns screen's injector. The constructor derives a memoized Context from the
 * activity, then the two presenter providers from that Context, then four fragment factory
 * providers that capture this component. injectorFactories extends the app component's builder
 * with six campaign fragment entries, and androidInjector wraps a newly built map on each call.
 * inject first fills the shared base-activity fields through the app component, then installs that
 * injector and the view model factory; the two create methods hand repositories to
 * SubcomponentInjector.
 */
package app.injection5;


import androidx.lifecycle.ViewModelProvider;

import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Injector of CampaignsActivity and of the campaign fragments it hosts (the tab pages, the
 * campaign lists and a campaign's page), which SubcomponentInjector fills from this component.
 */
public final class CampaignsActivityComponent implements AndroidInjector {
    public final AppComponent appComponent;
    private final Provider<AlertPresenter> provideAlertPresenterProvider;
    private final Provider<IndicatorPresenter> provideIndicatorPresenterProvider;
    private final Provider campaignTabsFragmentFactoryProvider;
    private final Provider newCampaignTabsFragmentFactoryProvider;
    private final Provider campaignListFragmentFactoryProvider;
    private final Provider campaignFragmentFactoryProvider;

    public CampaignsActivityComponent(AppComponent appComponent, ActivityModule activityModule, LoadingModule loadingModule, CampaignsActivity activity) {
        this.appComponent = appComponent;
        // The Context provider is kept only as a local variable: both presenter providers capture
        // it, and DoubleCheck makes them share one Context.
        Provider contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, InstanceFactory.create(activity)));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
        this.campaignTabsFragmentFactoryProvider = () -> new CampaignTabsFragmentInjectorFactory(this);
        // Builds SubcomponentInjector case 7 inline instead of through a named factory class; the
        // fragment instance passed in is not used.
        this.newCampaignTabsFragmentFactoryProvider = () -> (AndroidInjector.Factory<Object>) instance -> new SubcomponentInjector(this, 7);
        this.campaignListFragmentFactoryProvider = () -> new CampaignListFragmentInjectorFactory(this);
        this.campaignFragmentFactoryProvider = () -> new ComponentInjectorFactory2(this);
    }

    /** The activities of the app and the campaign fragments of this screen. */
    public ImmutableMap injectorFactories() {
        // Starts from the app component's pre-filled builder, sized with 36; the six puts below
        // add to it, and a fragment class already present there would make build throw.
        ImmutableMap.Builder builder = this.appComponent.activityInjectorFactories(36);
        builder.put(app.campaign3.CampaignTabsFragment.class, this.campaignTabsFragmentFactoryProvider);
        // The app.campaign and app.campaign3 classes share simple names but are distinct keys.
        builder.put(app.campaign.CampaignTabsFragment.class, this.newCampaignTabsFragmentFactoryProvider);
        builder.put(app.campaign.CampaignListFragment.class, this.campaignListFragmentFactoryProvider);
        builder.put(app.campaign.CampaignFragment.class, this.campaignFragmentFactoryProvider);
        // The older campaign list and the campaign detail (SubcomponentInjector cases 3 and 4).
        builder.put(app.campaign3.CampaignFragment.class, (Provider) () -> (AndroidInjector.Factory<Object>) instance -> new SubcomponentInjector(this, 3));
        builder.put(app.campaign3.CampaignDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<Object>) instance -> new SubcomponentInjector(this, 4));
        return builder.build();
    }

    public DispatchingAndroidInjector androidInjector() {
        // Called again on every injection, so each inject builds a new map and a new dispatching
        // injector.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    @Override
    public void inject(Object callbacks) {
        CampaignsActivity activity = (CampaignsActivity) callbacks;
        // The shared base fields go in first, together with this screen's presenters; the
        // dispatching injector follows, so fragments attached later resolve through
        // injectorFactories.
        this.appComponent.injectCytavexActivity(activity, this.provideAlertPresenterProvider.get(), this.provideIndicatorPresenterProvider.get());
        // Fragments of this screen resolve against this component's map.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
        // The app-level provider is untyped, so its result is cast to ViewModelProvider.Factory.
        activity.viewModelFactory = (ViewModelProvider.Factory) AppComponent.getViewModelFactoryProvider(this.appComponent).get();
    }

    /** A new location repository per call (SubcomponentInjector's location pickers). */
    public app.location.repository.LocationDataRepository createOrderRepository() {
        return this.appComponent.createLocationDataRepository();
    }

    /** A new hotel repository per call. */
    public app.hotel4.HotelRepository createAccountRepository() {
        return this.appComponent.createHotelRepository();
    }
}
