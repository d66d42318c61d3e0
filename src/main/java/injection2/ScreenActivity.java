/*
 * ActivityModule subclass that adds no members, so all its behavior is inherited.
 */
package injection2;

import com.cytavex.androidside.presentation.activity.ActivityModule;

public class ScreenActivity extends ActivityModule {
}
