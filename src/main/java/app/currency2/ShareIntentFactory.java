package app.currency2;

import android.content.Intent;

/**
 * Builds the share sheet for a ticket or reservation link: a plain-text send intent carrying the
 * subject and the text, wrapped in a chooser with the given title.
 */
public final class ShareIntentFactory {
    private ShareIntentFactory() {
    }

    public static Intent createShareIntent(String subject, String text, String chooserTitle) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(sendIntent, chooserTitle);
    }
}
