/*
 * Turns a locale event into an event frame with code 2 sent on the shared bus, and logs language
 * and country in every case.
 */
package app.analytics;

public final class LocaleObserver implements Listener {

    @Override
    public final void onEvent(Object event) {
        // Throws ClassCastException if the event is not LocaleData.
        LocaleData localeData = (LocaleData) event;
        String lang = localeData.language;
        String country = localeData.country;

        // Sends when either part is non-empty; for example, language "en" with a null country is
        // still sent.
        if ((lang != null && !lang.isEmpty()) || (country != null && !country.isEmpty())) {
            LocaleInfo localeInfo = new LocaleInfo(lang, country);
            EventFrame eventFrame = new EventFrame(localeInfo, 2);
            EventBus.getInstance().send(eventFrame);
        } else {
            LogUtil.log(2, "LocaleFrame", "Locale is empty, do not send the frame.");
        }

        LogUtil.log(4, "LocaleObserver",
                "Locale language: " + localeData.language + ". Locale country: " + localeData.country);
    }
}
