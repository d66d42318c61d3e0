package app.tickets.injection;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * The tickets activity's module: ActivityModule as is (the activity serves as its Context).
 */
public class InjectionModule extends ActivityModule {

}
