// Calligraphy 2's CalligraphyContextWrapper under the shortened name d.a.a.a.b_2 (new b_2(base)):
// the served wrapper, with the font attribute of the default config.
package d.a.a.a;

import android.content.Context;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class b_2 extends CalligraphyContextWrapper {
    public b_2(Context base) {
        super(base, CalligraphyConfig.get().getAttrId());
    }
}
