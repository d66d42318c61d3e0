package app.ui.injection;

/**
 * Dagger factory of the campaign fragment (app.campaign3.CampaignFragment) injector: the instance passed to a() is bound into the new injector.
 */
public interface CampaignFragmentSubcomponentFactory extends dagger.android.b_2 {
}
