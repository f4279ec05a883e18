/*
 * Sends the unread count to the launcher badge as a broadcast that names this package and its
 * launcher activity class. If there is no context or no launcher activity, nothing is sent.
 */
package app.util

import android.content.Context
import android.content.Intent

/**
 * The launcher icon's unread badge. The count goes out in the launcher badge broadcast with this
 * app's package and launcher activity; a text that is not a number clears the badge.
 */
object BadgeUtil {

    @JvmStatic
    fun setBadgeCountText(countText: String?, context: Context?) {
        val ctx = context ?: return
        // Surrounding spaces are trimmed and the count is floored at zero: " 7 " gives 7 and "-3"
        // gives 0.
        val count = countText?.trim()?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val launcher = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)?.component ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", ctx.packageName)
        intent.putExtra("badge_count_class_name", launcher.className)
        ctx.sendBroadcast(intent)
    }
}
