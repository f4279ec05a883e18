/*
 * Starts the splash screen on a freshly built app container and checks that it opens the login
 * screen without showing a toast, then that the login screen builds from the intent it was sent.
 * Activities are found by polling, because the splash screen decides on a background thread.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratavia.dolphin.ui.main.controller.SplashActivity;
import com.dratavia.dolphin.ui.user.controller.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Waits for the next activity a screen starts: the splash screen decides on a background thread. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // At 500 tries with a 10 ms sleep each, this waits about five seconds before returning
        // null.
        for (int i = 0; i < 500; i++) {
            // Running queued main-thread work lets the background result's callback actually start
            // the next activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void launcherWithEmptyDatabaseOpensTheLoginScreen() throws Exception {
        // The container (and its database) is built once per process: start from a new one.
        for (Class<?> owner : new Class<?>[] {app.di.AppContainer.class, app.di.AppContainer.Companion.class}) {
            for (java.lang.reflect.Field field : owner.getDeclaredFields()) {
                if (field.getName().equals("instance")) {
                    field.setAccessible(true);
                    // A static field is set with a null receiver, while an instance field is set
                    // on the Companion object.
                    field.set(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : app.di.AppContainer.Companion, null);
                }
            }
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertNotNull("the splash screen started nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull("the start showed a failure", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Building from the captured intent gives the login screen the same extras the splash
        // screen sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(android.R.id.content));
    }
}
