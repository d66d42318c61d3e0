package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarCommentsDialogFragment: an
 * AndroidInjector.Factory whose factory method is a() (see dagger.android.b_2).
 */
public interface RentCarCommentsDialogFragmentSubcomponentFactory extends dagger.android.b_2 {
}
