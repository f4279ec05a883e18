// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics.MobclickAgent), which no
// registry serves. It sends nothing: it keeps which page sessions are open, so screens can call it.
package com.umeng.analytics;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class MobclickAgent {
    private static final Set<String> resumed = new LinkedHashSet<>();

    private MobclickAgent() {
    }

    /**
     * Records only the context's class name; Umeng's onResume starts a page session for its
     * analytics reports.
     */
    public static synchronized void onResume(Context context) {
        resumed.add(context.getClass().getName());
    }

    public static synchronized void onPause(Context context) {
        resumed.remove(context.getClass().getName());
    }

    /** Class names of the contexts resumed and not yet paused. */
    public static synchronized Set<String> getResumed() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(resumed));
    }
}
