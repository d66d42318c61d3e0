package sharedinjection;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface FerryTicketInquiryFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
