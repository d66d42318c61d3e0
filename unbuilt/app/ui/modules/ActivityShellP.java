package app.ui.modules;

import com.cytavex.androidside.presentation.activity.BasePresentationActivity;

/**
 * Adds nothing; all behaviour comes from BasePresentationActivity.
 */
public class ActivityShellP extends BasePresentationActivity {

}
