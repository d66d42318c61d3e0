/*
 * A one-argument callback bound to RentCarDetailFragment, with its behaviour picked by mode at
 * construction. Mode 0 takes the clicked View and navigates from the car detail to the car search
 * dialog. Any other mode takes a DriverIdentity and copies its id number, birth date and licence
 * date into the fragment's form. It picks the passport or the TC id field by subtype and sets the
 * not-TC checkbox to match. Every binding access goes through requireBinding(), so the fragment's
 * view must exist when invoke runs.
 */
package app.car.detail;

import android.view.View;

import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Either navigates onward on a view click, or fills the identity fields from a loaded driver identity.
 */
public final class IdentityFormLambda extends Lambda implements Function1 {
    public final int mode;
    public final RentCarDetailFragment fragment;

    public IdentityFormLambda(RentCarDetailFragment rentCarDetailFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = rentCarDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ActionCarDetailToCarSearchDialog navigationAction = new ActionCarDetailToCarSearchDialog();
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(navigationAction);
                return Unit.INSTANCE;
            default:
                // An identity of any other subtype, or null, passes both instanceof tests without
                // a match and leaves the form unchanged.
                DriverIdentity identity = (DriverIdentity) obj;
                if (identity instanceof PassportInfo) {
                    this.fragment.requireBinding().passportInputLayout.setText(((PassportInfo) identity).getIdNumber());
                    this.fragment.requireBinding().valsanixBirthDatePickerLayout.setText(((PassportInfo) identity).getBirthDate());
                    this.fragment.requireBinding().valsanixDriverLicenceDatePickerLayout.setText(((PassportInfo) identity).getLicenceDate());
                    // Each of the three filled fields gets status 8 after its text is set.
                    this.fragment.requireBinding().passportInputLayout.setStatus(8);
                    this.fragment.requireBinding().valsanixBirthDatePickerLayout.setStatus(8);
                    this.fragment.requireBinding().valsanixDriverLicenceDatePickerLayout.setStatus(8);
                    // The box is checked for a passport and unchecked for a TC identity, so it
                    // shows which id field was filled.
                    this.fragment.requireBinding().notTcCheckBox.setChecked(true);
                } else if (identity instanceof TcIdentityInfo) {
                    this.fragment.requireBinding().personalTcInputLayout.setText(((TcIdentityInfo) identity).getIdNumber());
                    this.fragment.requireBinding().valsanixBirthDatePickerLayout.setText(((TcIdentityInfo) identity).getBirthDate());
                    this.fragment.requireBinding().valsanixDriverLicenceDatePickerLayout.setText(((TcIdentityInfo) identity).getLicenceDate());
                    this.fragment.requireBinding().personalTcInputLayout.setStatus(8);
                    this.fragment.requireBinding().valsanixBirthDatePickerLayout.setStatus(8);
                    this.fragment.requireBinding().valsanixDriverLicenceDatePickerLayout.setStatus(8);
                    this.fragment.requireBinding().notTcCheckBox.setChecked(false);
                }
                return Unit.INSTANCE;
        }
    }
}
