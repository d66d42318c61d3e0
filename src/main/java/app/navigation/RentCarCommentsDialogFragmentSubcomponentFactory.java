package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarCommentsDialogFragment: an
 * AndroidInjector.Factory.
 */
public interface RentCarCommentsDialogFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
