package app.ui.injection;

/**
 * Dagger factory of the campaign fragment (app.campaign3.CampaignFragment) injector: the instance passed to create() is bound into the new injector.
 */
public interface CampaignFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
