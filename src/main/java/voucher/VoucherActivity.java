package voucher;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Screen class with no members of its own; all behaviour comes from ActivityModule.
 */
public class VoucherActivity extends ActivityModule {
}
