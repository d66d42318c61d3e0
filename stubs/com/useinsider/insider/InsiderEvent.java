// Stand-in for the Insider SDK's event builder (com.useinsider.insider.InsiderEvent; no registry serves the
// SDK). build() records the event in memory.
package com.useinsider.insider;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InsiderEvent {
    public final String name;
    public final Map<String, Object> parameters = new LinkedHashMap<>();
    private final List<InsiderEvent> sink;
    private boolean built;

    InsiderEvent(String name, List<InsiderEvent> sink) { this.name = name; this.sink = sink; }

    public InsiderEvent addParameterWithString(String key, String value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithBoolean(String key, boolean value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithDate(String key, Date value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithDouble(String key, double value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithInt(String key, int value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithArray(String key, String[] value) { parameters.put(key, value); return this; }

    public synchronized void build() {
        if (built) return;
        built = true;
        sink.add(this);
    }
}
