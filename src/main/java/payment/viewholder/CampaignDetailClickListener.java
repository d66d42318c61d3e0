package payment.viewholder;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The per-word transform of the payment price rows' titles: the word with its first letter in
 * title case ("extra" gives "Extra").
 */
public final class CampaignDetailClickListener implements Function1<String, CharSequence> {
    public static final CampaignDetailClickListener INSTANCE = new CampaignDetailClickListener();

    private CampaignDetailClickListener() {
    }

    @Override
    public CharSequence invoke(String word) {
        if (word.isEmpty()) {
            return word;
        }
        return word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
    }
}
