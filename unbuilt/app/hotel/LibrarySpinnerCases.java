package app.hotel;

import androidx.appcompat.widget.I0_2;
import androidx.appcompat.widget.x0_2;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
// H: AppCompat ListPopupWindow drop-down selection (kind 5) split out of app.hotel.SpinnerSelectionListener; the app builds none of it
final class LibrarySpinnerCases {

    // cases of public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long id) (H: AppCompat ListPopupWindow drop-down selection (kind 5) split out of app.hotel.SpinnerSelectionListener; the app builds none of it)
    void cases79() {
        switch (kind) {
            case 5:
                // A position of -1 leaves the list selection state unchanged.
                if (position != -1) {
                    x0_2 dropDownList = ((I0_2) this.target).a;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
