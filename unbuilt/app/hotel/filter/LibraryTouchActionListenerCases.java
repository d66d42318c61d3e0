package app.hotel.filter;

// H3: Material text-field end-icon touch lambda (kind 3) split out of app.hotel.filter.TouchActionListener; library code (com.google.android.material.textfield), no app file builds kind 3
final class LibraryTouchActionListenerCases {

    // cases of public final boolean onTouch(View v, MotionEvent event)
    boolean cases() {
        switch (this.kind) {
            case 3:
                com.google.android.material.textfield.i_2.w((com.google.android.material.textfield.i_2) this.secondary, event);
                return false;
        }
    }

}
