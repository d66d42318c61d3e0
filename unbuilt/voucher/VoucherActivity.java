package voucher;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Screen class with no members of its own; all behaviour comes from BaseActivity.
 */
public class VoucherActivity extends BaseActivity {
}
