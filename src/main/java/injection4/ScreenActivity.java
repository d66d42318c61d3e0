package injection4;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Adds nothing to ActivityModule; all behaviour comes from that class.
 */
public class ScreenActivity extends ActivityModule {}
