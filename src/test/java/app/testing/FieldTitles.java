package app.testing;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;

/**
 * A form's fields as a user reads them on a phone's screen: each field ({@code CytavexInputLayout}, or a
 * {@code CytavexPickerLayout} that opens a picker) shows its title on the screen, above the place where its value is
 * typed or shown, and the fields stand in the order given (one below the other, or side by side in a row).
 */
public final class FieldTitles {
    private FieldTitles() {
    }

    public static void assertShown(String form, View... fields) {
        int previousTop = Integer.MIN_VALUE;
        for (View field : fields) {
            TextView title = field instanceof CytavexPickerLayout ? ((CytavexPickerLayout) field).titleView : ((CytavexInputLayout) field).titleView;
            View value = field instanceof CytavexPickerLayout ? ((CytavexPickerLayout) field).inputTextView : ((CytavexInputLayout) field).inputEditText;
            String what = form + "'s field " + field.getResources().getResourceEntryName(field.getId());
            PhoneScreen.assertReachable(what + "'s title", title);
            assertTrue(what + " shows no title", title.getText().toString().trim().length() > 0);
            assertTrue(what + "'s title stands below its value", top(title) < top(value));
            // a form's fields lie in one scrolling content: their distance holds wherever it is scrolled to
            int at = top(field) - top(fields[0]);
            assertTrue(what + " stands before the field given before it", at >= previousTop);
            previousTop = at;
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
