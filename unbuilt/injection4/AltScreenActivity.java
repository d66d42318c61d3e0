package injection4;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Adds nothing to BaseActivity; all behaviour comes from that class.
 */
public class AltScreenActivity extends BaseActivity {}
