/*
 * Writes a message through java.util.logging under a tag, at INFO when the Android priority is
 * INFO and at WARNING for any other priority. With swap set, the tag is prefixed with ". " and "
 * ." in turn on successive calls.
 */
package app.net.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.common.util.CommonUtils;

public class LogPrinter {

    public static String[] separators = {". ", " ."};
    public static int separatorIndex = 0;

    public static void log(int prio, String tag, String message, boolean swap) {
        if (swap) {
            // Alternate between the two prefixes on each call
            separatorIndex = separatorIndex ^ 1;
            tag = CommonUtils.appendTwoStrings(
                    new StringBuilder(),
                    separators[separatorIndex],
                    tag
            );
        }

        Logger log = Logger.getLogger(swap ? tag : tag);
        if (prio != android.util.Log.INFO) {
            log.log(Level.WARNING, message);
        } else {
            log.log(Level.INFO, message);
        }
    }

}
