// Stand-in for the Umeng common SDK's debug log helper (com.umeng.commonsdk.debug.UMLogUtils), which
// no registry serves. makeUrl gives the URL for a log line.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String url) {
        return url == null ? "" : url;
    }
}
