// Stand-in for the Insider SDK's event builder (shortened name com.useinsider.insider.r_2, the obfuscated
// InsiderEvent; no registry serves the SDK). build()/k() records the event in memory.
package com.useinsider.insider;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class r_2 {
    public final String name;
    public final Map<String, Object> parameters = new LinkedHashMap<>();
    private final List<r_2> sink;
    private boolean built;

    r_2(String name, List<r_2> sink) { this.name = name; this.sink = sink; }

    public r_2 addParameterWithString(String key, String value) { parameters.put(key, value); return this; }
    public r_2 addParameterWithBoolean(String key, boolean value) { parameters.put(key, value); return this; }
    public r_2 addParameterWithDate(String key, Date value) { parameters.put(key, value); return this; }
    public r_2 addParameterWithDouble(String key, double value) { parameters.put(key, value); return this; }
    public r_2 addParameterWithInt(String key, int value) { parameters.put(key, value); return this; }
    public r_2 addParameterWithArray(String key, String[] value) { parameters.put(key, value); return this; }

    // the obfuscated names the app's code calls
    public r_2 h(String key, String value) { return addParameterWithString(key, value); }
    public r_2 c(String key, boolean value) { return addParameterWithBoolean(key, value); }
    public r_2 c(String key, Object value) { parameters.put(key, value); return this; }
    public r_2 d(String key, Date value) { return addParameterWithDate(key, value); }
    public r_2 e(double value, String key) { return addParameterWithDouble(key, value); }
    public r_2 f(int value, String key) { return addParameterWithInt(key, value); }
    /** Attaches a product to the event. */
    public r_2 i(Object product) { parameters.put("product", product); return this; }

    public synchronized void build() {
        if (built) return;
        built = true;
        sink.add(this);
    }

    public void k() { build(); }
}
