// Stand-in for an internal class of the Tencent Bugly crash SDK (shrunk name com.tencent.bugly.proguard.k),
// which the app only hands to CommonUtils.createBuglyBuilder. It holds key/value entries that a(builder)
// copies into the builder. No crash reporting runs here.
package com.tencent.bugly.proguard;

import java.util.LinkedHashMap;
import java.util.Map;

public class k_2 {
    private final Map<String, String> entries = new LinkedHashMap<>();

    public k_2 put(String key, String value) {
        entries.put(key, value);
        return this;
    }

    /** Writes this object's entries into the builder. */
    public void a(a builder) {
        builder.entries.putAll(entries);
    }

    public static class a {
        final Map<String, String> entries = new LinkedHashMap<>();

        public Map<String, String> getEntries() {
            return entries;
        }
    }
}
