/*
 * Drives the app under Robolectric as a scripted walk through its screens. start() resolves the
 * launcher activity, then for each step open() builds the activity and prints its texts.
 * waitForNext() pumps the main looper until that activity records a started intent, and the login
 * and community cases act on the screen before waiting again. The view helpers all recurse
 * depth-first, so the first match is the earliest in layout order. The base-URL property is set
 * before any activity is built, and the server is stopped in the finally block whatever fails.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, points the app at
 * it, opens the launcher activity from the manifest the way Android would, follows each screen it
 * opens and prints which screen is showing and the texts on it. With -Dstart.account and
 * -Dstart.password it logs in through the login screen's own fields, and picks the first community.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        // The argument 0 is passed as is; the address used below always comes back from baseUrl().
        server.start(0);
        System.setProperty("dolphin.baseUrl", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName() + ", backend stand-in at " + server.baseUrl());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // resolveActivity returns null when the manifest declares no launcher activity, and
            // the next line then throws a NullPointerException.
            ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
            // The component is set explicitly because open() loads the activity class from
            // getComponent().
            launch.setClassName(app, launcher.activityInfo.name);
            Activity screen = open(launch);
            // At most six transitions are followed, so screens that keep opening each other cannot
            // loop forever.
            for (int step = 0; step < 6 && screen != null; step++) {
                // 300 rounds with a 10 ms sleep each give background work such as backend replies
                // about three seconds to post results to the main looper.
                Intent next = waitForNext(screen, 300);
                // The walk acts on a screen only when it opened nothing by itself; without the
                // account property a login screen ends the walk.
                if (next == null && screen.getClass().getSimpleName().equals("LoginActivity")
                        && System.getProperty("start.account") != null) {
                    logIn(screen, System.getProperty("start.account"), System.getProperty("start.password", ""));
                    next = waitForNext(screen, 500);
                } else if (next == null && screen.getClass().getSimpleName().startsWith("ChooseCommunity")) {
                    // getChildAt(0) is the first laid-out row, which is the list's first item only
                    // while the list sits at its top.
                    RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
                    if (list != null && list.getChildCount() > 0) {
                        System.out.println("-> tapping the first community");
                        list.getChildAt(0).performClick();
                        next = waitForNext(screen, 500);
                    }
                }
                if (next == null || next.getComponent() == null) {
                    // nothing more opened, or an intent for another app (a permission request, a system page)
                    break;
                }
                screen = open(next);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Needs an explicit intent. setup() runs the activity through create, start and resume and
     * makes it visible, and 200 idle rounds then let its posted tasks settle before the texts are
     * read.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(200);
        System.out.println("== Screen: " + type.getName());
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        return activity;
    }

    /**
     * Takes the first two visible EditTexts in layout order as account then password; fewer than
     * two throws IndexOutOfBoundsException.
     */
    private static void logIn(Activity login, String account, String password) {
        List<EditText> fields = new ArrayList<>();
        collect(login.getWindow().getDecorView(), EditText.class, fields);
        System.out.println("-> logging in as " + account + " through the login form");
        fields.get(0).setText(account);
        fields.get(1).setText(password);
        // The agreement tick: the form's checkboxes are what enables the login button.
        List<CheckBox> ticks = new ArrayList<>();
        collect(login.getWindow().getDecorView(), CheckBox.class, ticks);
        for (CheckBox tick : ticks) {
            tick.setChecked(true);
        }
        // Lets listeners fired by the check changes enable the button before isEnabled() is read
        // below.
        idle(20);
        // The login button: the layout's one Button (not a checkbox) that the screen's binding gave a click listener.
        List<Button> buttons = new ArrayList<>();
        collect(login.getWindow().getDecorView(), Button.class, buttons);
        for (Button button : buttons) {
            // CheckBox is a Button through CompoundButton, so compound buttons are excluded; the
            // first enabled button with a listener is clicked and the rest are ignored.
            if (!(button instanceof CompoundButton) && button.hasOnClickListeners() && button.isEnabled()) {
                button.performClick();
                return;
            }
        }
        System.out.println("   (no enabled login button found)");
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started intent is seen once;
     * null means nothing started within the rounds.
     */
    private static Intent waitForNext(Activity activity, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * Each round runs every due main-looper task, then sleeps 5 ms; 200 rounds cover about a
     * second.
     */
    private static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is not VISIBLE prunes its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead, and a field with neither text nor hint is
            // still listed as empty so the form's layout shows. A plain TextView with neither is
            // skipped.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.add((view instanceof EditText ? "[field] " : "") + shown);
            } else if (view instanceof EditText) {
                out.add("[field] (empty)");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static <T> void collect(View view, Class<T> type, List<T> out) {
        // Visibility is checked per view and not inherited, so a visible match inside a hidden
        // parent is still collected.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /**
     * Walks the whole tree even though only the first match is kept.
     */
    private static <T> T find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found.isEmpty() ? null : found.get(0);
    }
}
