// Calligraphy 2's font set-up under the shortened name d.a.a.a.a_2 (the code shrinker's outlined
// CalligraphyConfig.initDefault(new Builder().setDefaultFontPath(path).setFontAttrId(attr).build())):
// hands on to the served uk.co.chrisjenx.calligraphy.CalligraphyConfig.
package d.a.a.a;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class a_2 {
    private a_2() {
    }

    public static void a(String defaultFontPath, int fontAttrId) {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(defaultFontPath)
                .setFontAttrId(fontAttrId)
                .build());
    }
}
