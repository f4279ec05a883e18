/*
 * Drives the account features end to end under Robolectric, against a BackendServer started afresh
 * for each test, with the app's container rebuilt to point at it. Tests either call repository and
 * view-model coroutines directly or open screens and act on the words a user sees, through tap,
 * touch, type and press. Suspend calls go through await, Room work through offMain, and most waits
 * pump the main looper with short real sleeps until a condition holds, since network replies and
 * view-model coroutines finish on other threads. nextIntent records each screen request in
 * lastStarted, which picker flows read back to hand results to their caller.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import api.AuthException;
import app.account.AccountViewModel;
import app.account.LogoutCoroutineKt;
import app.account.BindPhoneCoroutine;
import app.account.ChangePasswordLambda;
import app.account.ChangePasswordViewModel;
import app.account.ClearCacheCoroutineKt;
import app.account.FormModel;
import app.account.ForgetPasswordViewModel;
import app.account.LoginCoroutine;
import app.account.LoginCheckLambda;
import app.account.LoginCoroutine2;
import app.account.LoginModel;
import app.account.RegisterSubmit;
import app.account.RequestCodeCoroutine;
import app.account.SendCodeCoroutine;
import app.account.SendCodeCoroutine2;
import app.account.UpdateUserAvatarLambda;
import app.account.UserInfoViewModel;
import app.model2.Token;
import com.dratavia.dolphin.componet.GetuiIntentService;
import com.dratavia.dolphin.componet.GlideCache;
import com.dratavia.dolphin.ui.main.controller.ChooseDepartmentActivity;
import com.dratavia.dolphin.ui.main.controller.ServiceProtocolActivity;
import com.dratavia.dolphin.ui.main.model.DepartmentBean;
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean;
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean;
import com.dratavia.dolphin.ui.user.model.BindCompanyListBean;
import com.igexin.sdk.PushManager;
import app.dao.UserDaoImpl;
import app.di.AppContainer;
import app.repository.DolphinRepository;
import com.dratavia.dolphin.ui.main.controller.ChooseCommunityActivity;
import com.dratavia.dolphin.ui.main.controller.SplashActivity;
import com.dratavia.dolphin.ui.user.model.AuthToken;
import com.dratavia.dolphin.ui.user.model.User;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The account jobs through the app's repository, view models and screens against the backend stand-in, in a phone-sized window. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class AccountJobsTest {
    /**
     * Started in setUp and stopped in tearDown; one test stops it mid-test and restarts it on the
     * same port.
     */
    private BackendServer server;
    /**
     * Taken from the container rebuilt in setUp, so it belongs to this test's application and
     * server.
     */
    private DolphinRepository repository;

    /** Runs a suspend call to its end on this thread. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // The lambda receives the Continuation and passes it as the suspend function's last
        // argument, which lets Java call Kotlin suspend functions; the raw cast only matches
        // runBlocking's signature, and the result is cast unchecked to whatever type the caller
        // assigns it to.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /** Room refuses the main thread: database work runs on a worker. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks the test thread until the work ends and rethrows a failure wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs the main looper until the view model's own coroutines have reached the condition. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of an idle plus a 10 ms sleep, about ten seconds; the sleep gives
        // background threads real time to post their results.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition first met on the last round still
        // passes.
        assertTrue("the screen's work did not finish", done.getAsBoolean());
    }

    /** The message a failed call ends with, as the app shows it. */
    private static String failure(Callable<?> call) {
        // Only Exception is caught: an AssertionError or other Error thrown by the call propagates
        // instead of being reported as a message.
        try {
            call.call();
        } catch (Exception e) {
            return e.getMessage();
        }
        // fail throws, so the return below is never reached and only satisfies the compiler.
        fail("the call did not fail");
        return null;
    }

    @Before
    public void setUp() throws Exception {
        // The screens' click guard keeps the last touch's time from an earlier test, whose clock ran further.
        Field guard = app.util.DateUtil.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        // The field is static, hence the null target; setting it back to a time in the past lets
        // this test's first tap through the guard.
        guard.setLong(null, -500L);
        server = new BackendServer();
        // With port 0 the server picks a port, which baseUrl() then reports.
        server.start(0);
        // Set before the container is rebuilt below, so the repository created there can pick up
        // this test's server address.
        System.setProperty("dolphin.baseUrl", server.baseUrl());
        // The container is one per process: each test builds its own over this test's application.
        for (Class<?> owner : new Class<?>[]{AppContainer.class, AppContainer.Companion.class}) {
            for (Field f : owner.getDeclaredFields()) {
                if (f.getName().equals("instance")) {
                    f.setAccessible(true);
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : AppContainer.Companion, null);
                }
            }
        }
        // With the field cleared, this call builds the container over this test's application.
        repository = AppContainer.getInstance(RuntimeEnvironment.getApplication()).getRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Logs in through the API on the test thread, then stores the token and fetches and saves the
     * user on a worker, in that order; a refused login throws before anything is stored.
     */
    private User login(String username, String password) throws Exception {
        AuthToken token = await((s, c) -> repository.getApi().loginWithPassword(username, password, c));
        offMain(() -> { repository.saveAuthToken(token); return null; });
        return offMain(() -> await((s, c) -> repository.saveUser(c)));
    }


    // ---- the app as a user drives it: screens opened from the launcher's login form or the main screen ----

    /** Signs in as the user in community 1 (token, user and first menus stored, the first-run notice accepted). */
    private void signedIn(String username) throws Exception {
        // Setting first to false marks the first-run notice as accepted, so no notice dialog
        // covers later screens.
        RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_STATE", 0).edit().putBoolean("first", false).commit();
        login(username, "123456");
        // The token is switched to community 1 before the user and menus are fetched, so both are
        // read for that community.
        offMain(() -> await((s, c) -> repository.refreshAuthToken("1", c)));
        offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        offMain(() -> await((s, c) -> repository.syncFirstMenus(c)));
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible; the idle rounds
        // then let its first loads post their results.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        idle(50);
        return screen;
    }

    private static void idle(int rounds) throws InterruptedException {
        // Each round runs the queued main-thread work and sleeps 5 ms so other threads can queue
        // more.
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The screen the activity started next (permission requests and other apps' pages skipped), opened. */
    private static Activity next(Activity from) throws Exception {
        // 500 rounds of at least 10 ms each, so about five seconds before giving up when nothing
        // starts.
        Intent started = nextIntent(from, 500);
        if (started == null) throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        return open(started);
    }

    /** The next screen the activity (or the router, through the application) started; null after the rounds. */
    private static Intent nextIntent(Activity from, int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Screens started through the application context are recorded on the application
            // rather than the activity, so both are checked in each round.
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started == null) started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component is consumed and skipped, so only explicit screens are
            // returned; a returned one is also kept in lastStarted.
            if (started != null && started.getComponent() != null) {
                lastStarted = started;
                return started;
            }
            // No sleep after a skipped intent, so several queued intents are drained in one pass.
            if (started == null) Thread.sleep(10);
        }
        return null;
    }

    /** The last screen request seen by next(), for handing a picked result back to its caller. */
    private static Intent lastStarted;

    /** Hands the result a picker screen finished with back to the screen that asked for it. */
    private static void returnResult(Activity caller, Intent request, Activity picker) throws InterruptedException {
        // The idles let the picker's finish and result settle before they are read.
        idle(20);
        assertTrue(picker.getClass().getSimpleName() + " did not close", picker.isFinishing());
        // receiveResult matches the result to a request by the intent that was started, so the
        // caller must pass the exact intent recorded when the picker opened, as
        // pickCompanyAndFloor does with lastStarted.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(20);
    }

    /** A picture picked in the gallery, handed back to the screen that opened it. */
    private static void pickPhoto(Activity caller) throws Exception {
        // The gallery is whatever screen the caller starts next, so it must open within 300
        // rounds.
        Intent gallery = nextIntent(caller, 300);
        assertNotNull("the gallery did not open", gallery);
        // A temp file of three bytes, so the path handed back names a file that exists.
        File photo = File.createTempFile("face", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // The result takes the form the picture library returns: a one-element list of LocalMedia
        // under extra_result_media, here with the original and compressed paths both naming the
        // temp file.
        shadowOf(caller).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(java.util.Collections.singletonList(media))));
        idle(20);
    }

    /** Registers a new account, logs in, and from the first community choice searches 滨江 and taps 滨江科技园. */
    private Activity newUserPicksTheCommunity(String phone) throws Exception {
        // The model is built directly over the repository, with no screen behind it.
        LoginModel account = new LoginModel(repository);
        account.getPhone().setValue(phone);
        // The coroutine objects are made with a null completion and run through invoke, so each
        // step ends before the next starts.
        await((s, c) -> new SendCodeCoroutine(account, null).invoke(s, c));
        // The code is read from what the server recorded for this phone, so the send above must
        // have reached it.
        account.getCode().setValue(server.lastSmsCode(phone));
        account.getPassword().setValue("abc123");
        await((s, c) -> new RegisterSubmit(account, null).invoke(s, c));
        login(phone, "abc123");
        // With a user stored but no community yet, the splash screen's next screen must be the
        // community choice.
        Activity choose = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(ChooseCommunityActivity.class, choose.getClass());
        // divider is the binding field of the control that opens search; it shows no word, so it
        // is found by field name.
        press(control(choose, "divider"));
        Activity search = next(choose);
        type(root(search), "请输入社区名称", "滨江");
        tap(root(search), "滨江科技园");
        // Returns the search screen, because the screen opened by the tap is read from it by the
        // caller.
        return search;
    }

    /** zhangsan opens his company list from the personal info and presses the control that opens the binding form. */
    private Activity companyListOpeningTheBindingForm() throws Exception {
        // Granted before any screen opens, so the later photo steps find the storage permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        signedIn("zhangsan");
        Activity info = personalInfo();
        // The company line of personal info shows the current company name and opens the company
        // list.
        tap(root(info), "星河信息科技有限公司");
        Activity list = next(info);
        // dividerView is the binding field of the list's control that opens the binding form; the
        // caller reads the screen it starts.
        press(control(list, "dividerView"));
        return list;
    }

    /** On the company binding form: picks 青禾生物医药有限公司 and the first floor offered. */
    private static void pickCompanyAndFloor(Activity form) throws Exception {
        // The company is picked first, because the floor is offered per company.
        tap(root(form), "请选择企业");
        Activity companies = next(form);
        // Copied right after next(), before any other screen starts, so returnResult gets the
        // request that opened this picker.
        Intent companiesRequest = lastStarted;
        tap(root(companies), "青禾生物医药有限公司");
        returnResult(form, companiesRequest, companies);
        tap(root(form), "请选择楼层");
        Activity floors = next(form);
        Intent floorsRequest = lastStarted;
        // The floor rows load after the screen opens, so the first row is pressed only once the
        // first RecyclerView has a child laid out.
        until(() -> views(root(floors), androidx.recyclerview.widget.RecyclerView.class).get(0).getChildCount() > 0);
        press(views(root(floors), androidx.recyclerview.widget.RecyclerView.class).get(0).getChildAt(0));
        returnResult(form, floorsRequest, floors);
    }

    /** A picture picked in the gallery, handed back as the library does: its compressed copy lies in the app's pictures folder. */
    private static void pickCompressedPhoto(Activity caller) throws Exception {
        // Unlike pickPhoto, the original and compressed paths differ and the compressed flag is
        // set, so a check on the compressed_face.jpg name shows which path a screen kept.
        Intent gallery = nextIntent(caller, 300);
        assertNotNull("the gallery did not open", gallery);
        // The compressed copy is written under the app's external pictures folder, where the
        // library puts its compressed files.
        File photo = new File(caller.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "compressed_face.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(File.createTempFile("face", ".jpg").getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        shadowOf(caller).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(java.util.Collections.singletonList(media))));
        idle(20);
    }

    private static <T> List<T> views(android.view.View root, Class<T> type) {
        // A breadth-first walk from root, root included; results come in that order, which callers
        // reading get(0) rely on.
        List<T> out = new ArrayList<>();
        java.util.ArrayDeque<android.view.View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            android.view.View v = queue.poll();
            // The check comes before the children are queued, so a view that is not VISIBLE hides
            // its whole subtree; INVISIBLE and GONE are treated alike.
            if (v.getVisibility() != android.view.View.VISIBLE) continue;
            if (type.isInstance(v)) out.add(type.cast(v));
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return out;
    }

    private static android.view.View root(Activity a) {
        // The decor view holds the whole window, so searches from it cover the content and any bar
        // above it.
        return a.getWindow().getDecorView();
    }

    /** The visible text or field hint the user reads, waited for. */
    private static android.widget.TextView shown(android.view.View root, String text) throws InterruptedException {
        // Up to 300 rounds of an idle and a 10 ms sleep while the text is awaited.
        for (int i = 0; i < 300; i++) {
            for (android.widget.TextView t : views(root, android.widget.TextView.class)) {
                // An empty text falls back to the hint, so an empty field is found by its hint but
                // a filled field only by its text.
                CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
                // contentEquals compares characters only, so styled or spanned text still matches
                // the plain string.
                if (s != null && text.contentEquals(s)) return t;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On failure the message lists the texts of the visible views and the latest toast,
        // showing what the screen held instead.
        List<String> seen = new ArrayList<>();
        for (android.widget.TextView t : views(root, android.widget.TextView.class)) seen.add(t.getText().toString());
        throw new AssertionError("no view shows " + text + "; shown: " + seen + "; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Taps the control that shows the text (or the row it sits in), as a user can: only when it is shown and enabled. */
    private static void tap(android.view.View root, String text) throws InterruptedException {
        // Waits until the text appears; the loop below then scans once without waiting.
        shown(root, text);
        for (android.widget.TextView t : views(root, android.widget.TextView.class)) {
            CharSequence words = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (words == null || !text.contentEquals(words)) continue;
            // Climbs from the text to the nearest ancestor that is clickable or has a listener,
            // stopping at the root, so a label inside a clickable row taps the row.
            android.view.View v = t;
            while (!v.hasOnClickListeners() && !v.isClickable() && v != root && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
            // A match with nothing clickable up to the root is passed over and the next match is
            // tried.
            if (!v.hasOnClickListeners() && !v.isClickable()) continue;
            // Checked on the control found by the climb, not on the label, since that control is
            // what gets clicked.
            assertTrue(text + " is not shown", v.isShown());
            assertTrue(text + " is disabled", v.isEnabled());
            v.performClick();
            idle(20);
            return;
        }
        throw new AssertionError("nothing that shows " + text + " takes a tap");
    }

    /** Presses a control that shows a shape and no word, as a user can: only when it is shown and enabled. */
    private static void press(android.view.View v) throws InterruptedException {
        // isShown also requires each ancestor to be visible and the view to be attached to a
        // window.
        assertTrue("the control is not shown", v.isShown());
        assertTrue("the control is disabled", v.isEnabled());
        v.performClick();
        idle(20);
    }

    /** Touches a window where the word is drawn, as a finger does: the word must be drawn whole inside its view and the window. */
    private static void touch(android.view.View window, String text) throws InterruptedException {
        android.widget.TextView t = shown(window, text);
        int[] at = new int[2];
        t.getLocationInWindow(at);
        // top and bottom are the first line's top and the last line's bottom, measured from the
        // view's top edge with the top padding added: with 10 px padding and two 20 px lines, top
        // is 10 and bottom is 50.
        int top = t.getExtendedPaddingTop() + t.getLayout().getLineTop(0);
        int bottom = t.getExtendedPaddingTop() + t.getLayout().getLineBottom(t.getLineCount() - 1);
        // Fails when the lines run past the view's inner bottom or past the window's bottom, where
        // a finger could not reach the whole word.
        assertTrue(text + " is cut off: its lines need " + (bottom - top) + "px, its view shows " + (t.getHeight() - t.getExtendedPaddingTop() - t.getExtendedPaddingBottom()),
                bottom <= t.getHeight() - t.getExtendedPaddingBottom() && at[1] + bottom <= window.getHeight());
        // The touch point is the view's horizontal centre and the middle of its text lines, in
        // window coordinates.
        float x = at[0] + t.getWidth() / 2f, y = at[1] + (top + bottom) / 2f;
        // a finger's touches lie apart: the screens drop a touch that follows another within half a second
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Read after the clock was moved on, so the down event carries the later time.
        long now = android.os.SystemClock.uptimeMillis();
        // Dispatched through the window root so the hierarchy routes the events as it would a
        // finger's; the up follows 40 ms after the down, making a short tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(20);
    }

    /**
     * The field is found by its hint, so it must still be empty, and the cast fails if the hint
     * belongs to a view that is not an EditText.
     */
    private static void type(android.view.View root, String hint, String text) throws InterruptedException {
        ((android.widget.EditText) shown(root, hint)).setText(text);
        idle(5);
    }

    /** The binding of a screen's layout, for controls that show a shape and no word. */
    private static Object binding(Activity a) throws Exception {
        // The layout's root is the first child of the content frame; bindingOf is not public, so
        // it is reached by reflection and returns the binding attached to that root view.
        android.view.View content = ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        java.lang.reflect.Method of = androidx.databinding.ViewDataBinding.class.getDeclaredMethod("bindingOf", android.view.View.class);
        of.setAccessible(true);
        return of.invoke(null, content);
    }

    private static android.view.View control(Activity a, String name) throws Exception {
        Object b = binding(a);
        // A field may be declared on the binding's class or on a superclass, so each class up the
        // chain is tried in turn.
        for (Class<?> c = b.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast fails if the named field holds something other than a View.
                return (android.view.View) f.get(b);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new AssertionError("no control " + name);
    }

    /** The main screen with the Mine tab selected. */
    private Activity mineTab() throws Exception {
        // 设置 is the word waited for as the sign that the Mine page's rows are in place.
        return mineTab("设置");
    }

    /** The main screen with the Mine tab selected, once it shows the word. */
    private Activity mineTab(String word) throws Exception {
        com.dratavia.dolphin.ui.main.controller.MainActivity main =
                Robolectric.buildActivity(com.dratavia.dolphin.ui.main.controller.MainActivity.class).setup().get();
        // The Mine tab is the last page, so the adapter must exist and hold more than two pages
        // before it is selected.
        until(() -> main.binding.viewPager.getAdapter() != null && main.binding.viewPager.getAdapter().getItemCount() > 2);
        // false switches without a smooth scroll, so the page is current at once.
        main.binding.viewPager.setCurrentItem(main.binding.viewPager.getAdapter().getItemCount() - 1, false);
        // Waiting for the word shows the page has loaded, not only been selected.
        shown(root(main), word);
        return main;
    }

    private Activity settings() throws Exception {
        Activity main = mineTab();
        // The settings row is on the Mine tab of the main screen.
        tap(root(main), "设置");
        return next(main);
    }

    private Activity personalInfo() throws Exception {
        Activity settings = settings();
        // The personal info row is on the settings screen.
        tap(root(settings), "个人信息");
        Activity info = next(settings);
        // The title word is waited for so callers start on a loaded screen.
        shown(root(info), "个人信息");
        return info;
    }

    @Test
    public void mineRowsOpenTheirScreensAtTheFirstTap() throws Exception {
        // Both rows are tapped once each on the same main screen, so a row that needs a second tap
        // fails here.
        signedIn("admin");
        Activity main = mineTab();
        tap(root(main), "我的订单");
        assertEquals(com.dratavia.dolphin.ui.user.controller.MyOrderActivity.class, next(main).getClass());
        // The main screen stays open after the first row's screen starts, so the second row is
        // tapped on it.
        tap(root(main), "设置");
        assertEquals(com.dratavia.dolphin.ui.user.controller.SettingActivity.class, next(main).getClass());
    }

    @Test
    public void userWithoutCompanySeesTheWayToBindOneOnMine() throws Exception {
        // Removing currentCompanyId from the stored account means the user fetched at sign-in has
        // no company.
        server.store().require("accounts", "username", "zhangsan", "账号").remove("currentCompanyId");
        signedIn("zhangsan");
        Activity main = mineTab();
        // Index 2 of the relative drawables is the end drawable, the mark after the words.
        assertNotNull("the company line shows no mark", shown(root(main), "绑定企业").getCompoundDrawablesRelative()[2]);
        // touch rather than tap: a real finger tap on the words, which must be drawn whole, has to
        // open something.
        touch(root(main), "绑定企业");
        // Only that a screen was started is checked, not which one.
        assertNotNull("the company line opened nothing", nextIntent(main, 500));
    }

    @Test
    public void mineAfterAFailedLoadOffersNoCompanyBindingUntilTheUserIsLoaded() throws Exception {
        signedIn("zhangsan");
        // The port is kept so the server can come back at the address the app already uses.
        int port = server.port();
        // With the server down, loading the Mine page fails and it offers 重试.
        server.stop();
        Activity main = mineTab("重试");
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        // The Mine page is found as its fragment, so the checks below look only at its views and
        // not at the rest of the main screen.
        until(() -> fragments.getFragments().stream().anyMatch(f -> f instanceof app.search.community.UserCenterFragment));
        // Pages may be created lazily, so the fragment is taken only after the wait above.
        android.view.View mine = fragments.getFragments().stream()
                .filter(f -> f instanceof app.search.community.UserCenterFragment).findFirst().get().getView();
        shown(mine, "重试");
        // The company line shows 绑定企业 as a hint, so hints are checked rather than texts.
        assertTrue("绑定企业 shown before the user is loaded",
                views(mine, android.widget.TextView.class).stream().noneMatch(t -> "绑定企业".equals(String.valueOf(t.getHint()))));
        // No CheckedTextView may be visible at all before the user is loaded.
        assertTrue("实名 shown before the user is loaded", views(mine, android.widget.CheckedTextView.class).isEmpty());
        // Restarted on the same port, so the retry reaches the server the app was pointed at.
        server.start(port);
        tap(mine, "重试");
        shown(mine, "星河信息科技有限公司");
        // Once loaded, 实名 must show and be checked.
        assertTrue("实名 unticked once loaded", ((android.widget.CheckedTextView) shown(mine, "实名")).isChecked());
    }

    /** The login form, as the launcher shows it to a user who is not signed in. */
    private static Activity loginForm() throws Exception {
        // Marks the first-run notice as accepted, then opens the login form directly, without the
        // splash screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_STATE", 0).edit().putBoolean("first", false).commit();
        return open(new Intent(RuntimeEnvironment.getApplication(), com.dratavia.dolphin.ui.user.controller.LoginActivity.class));
    }

    /** Sends the screen's SMS code to the phone and types the code the stand-in sent. */
    private void typeSmsCode(Activity screen, String phone) throws Exception {
        // The server records the last code it sent to each phone; waiting for it proves the send
        // reached the server before the code is typed.
        tap(root(screen), "发送验证码");
        until(() -> server.lastSmsCode(phone) != null);
        type(root(screen), "请输入验证码", server.lastSmsCode(phone));
    }

    @Test
    public void agreementWordsTickTheAgreementInPasswordAndCodeMode() throws Exception {
        Activity login = loginForm();
        // A finger tap on the words, not on the box, must tick the agreement.
        touch(root(login), "同意用户协议");
        // The agreement box is the first visible CheckBox in breadth-first order.
        android.widget.CheckBox box = views(root(login), android.widget.CheckBox.class).get(0);
        assertTrue("the words left the agreement unticked", box.isChecked());
        // A click toggles the box, so this unticks it and the code-mode check below starts from
        // unticked.
        press(box);
        tap(root(login), "验证码登录");
        touch(root(login), "同意用户协议");
        // Looked up again after the mode switch, in case code mode shows a different box.
        assertTrue("the words left the agreement unticked in code mode", views(root(login), android.widget.CheckBox.class).get(0).isChecked());
    }

    @Test
    public void forgotPasswordSetsTheNewPasswordWithTheSmsCode() throws Exception {
        Activity login = loginForm();
        tap(root(login), "忘记密码");
        Activity form = next(login);
        type(root(form), "请输入手机号", "13800000001");
        typeSmsCode(form, "13800000001");
        type(root(form), "请输入新密码", "newpass1");
        tap(root(form), "确定");
        // The form closing is the sign that the reset went through.
        until(form::isFinishing);
        // Logging in through the API with the new password proves the server stored it.
        assertEquals("admin", login("admin", "newpass1").getUsername());
    }

    @Test
    public void phoneAndSmsCodeLoginStoresTheUserAndGoesOn() throws Exception {
        Activity login = loginForm();
        tap(root(login), "验证码登录");
        type(root(login), "请输入手机号", "13800000001");
        typeSmsCode(login, "13800000001");
        press(views(root(login), android.widget.CheckBox.class).get(0));
        tap(root(login), "登录");
        // Only that some screen was started is checked, not which one.
        assertNotNull("the login form opened nothing", nextIntent(login, 500));
        // One stored token and the admin user as first stored user show the code login saved its
        // session.
        assertEquals("admin", offMain(() -> repository.getDatabase().userDao().getUsers().get(0)).getUsername());
        assertEquals(1, (int) offMain(() -> repository.getDatabase().authTokenDao().getAll().size()));
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewPhone() throws Exception {
        signedIn("admin");
        Activity info = personalInfo();
        // The phone row shows the current phone number, which is also the text tapped to open the
        // phone form.
        tap(root(info), "13800000001");
        Activity form = next(info);
        type(root(form), "请输入新手机号", "13900000088");
        typeSmsCode(form, "13900000088");
        tap(root(form), "保存");
        until(form::isFinishing);
        // The new phone is read back from the server through fetchCurrentUser, not from the
        // screen.
        User user = offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        assertEquals("13900000088", user.getPhone());
    }

    @Test
    public void phoneRegisteredToAnotherAccountIsRefusedOnThePhoneForm() throws Exception {
        signedIn("admin");
        Activity info = personalInfo();
        tap(root(info), "13800000001");
        Activity form = next(info);
        type(root(form), "请输入新手机号", "13800000003");
        tap(root(form), "发送验证码");
        // The refusal arrives as a toast; the form must stay open and no code may have gone to the
        // taken number.
        until(() -> "该手机号已注册".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue("the phone form closed", !form.isFinishing());
        assertEquals(null, server.lastSmsCode("13800000003"));
    }

    @Test
    public void firstRunNoticeIsAgreedToByItsButtonOnceTheCountdownEnds() throws Exception {
        // first is not set, so the splash leads to the login form with the first-run notice on it.
        Activity login = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The notice is a DialogFragment registered under the tag notice.
        androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("notice");
        assertNotNull("no first-run notice", notice);
        // The notice has its own dialog window, so its views are searched from that window's
        // decor.
        android.view.View window = notice.requireDialog().getWindow().getDecorView();
        shown(window, "不同意");
        // the agree button counts down from 5S before it takes a touch
        for (String word : new String[]{"同意并继续（1S)", "同意并继续"}) {
            until(() -> views(window, android.widget.TextView.class).stream().anyMatch(t -> word.contentEquals(t.getText())));
        }
        touch(window, "同意并继续");
        // The dialog is gone once its fragment is no longer added.
        until(() -> !notice.isAdded());
        // Agreeing stores first as false, and the login form stays open.
        assertTrue(!RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_STATE", 0).getBoolean("first", true));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void firstRunNoticeCountdownEndsAfterTheScreenWasCoveredAndShownAgain() throws Exception {
        // The splash screen's intent is reused so the login form opens as the splash opens it.
        Intent toLogin = nextIntent(Robolectric.buildActivity(SplashActivity.class).setup().get(), 500);
        // The controller is kept so the test can pause and resume the same screen.
        org.robolectric.android.controller.ActivityController<com.dratavia.dolphin.ui.user.controller.LoginActivity> screen =
                Robolectric.buildActivity(com.dratavia.dolphin.ui.user.controller.LoginActivity.class, toLogin).setup();
        idle(50);
        androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment)
                screen.get().getSupportFragmentManager().findFragmentByTag("notice");
        android.view.View window = notice.requireDialog().getWindow().getDecorView();
        // Waits until the countdown is under way at 4S before the screen is covered.
        until(() -> views(window, android.widget.TextView.class).stream().anyMatch(t -> "同意并继续（4S)".contentEquals(t.getText())));
        // another window covers the screen for a moment
        screen.pause();
        idle(20);
        // After resume the countdown must still reach its end without any further action.
        screen.resume();
        // Reaching the bare label means the countdown finished after the pause.
        until(() -> views(window, android.widget.TextView.class).stream().anyMatch(t -> "同意并继续".contentEquals(t.getText())));
        touch(window, "同意并继续");
        until(() -> !notice.isAdded());
        assertTrue(!RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_STATE", 0).getBoolean("first", true));
    }

    @Test
    public void registerOpensFromTheLoginFormAndItsAccountLogsIn() throws Exception {
        Activity login = loginForm();
        tap(root(login), "注册账号");
        Activity register = next(login);
        assertEquals(com.dratavia.dolphin.ui.user.controller.RegisterActivity.class, register.getClass());
        type(root(register), "请输入手机号", "13900000077");
        typeSmsCode(register, "13900000077");
        type(root(register), "请设置密码", "abc123");
        // Ticks the agreement box on the register form before 注册 is tapped.
        press(views(root(register), android.widget.CheckBox.class).get(0));
        tap(root(register), "注册");
        // The register screen closing marks the account as created.
        until(register::isFinishing);
        // Logging in with the phone as username shows the account exists with that password.
        assertEquals("13900000077", login("13900000077", "abc123").getPhone());
        // The login form stayed open beneath the register screen, so its agreement link is tapped
        // there.
        tap(root(login), "《用户服务协议》");
        assertEquals(ServiceProtocolActivity.class, next(login).getClass());
    }

    @Test
    public void firstCommunityChoiceThroughSearchCompletesTheInfoAndOpensTheMainScreen() throws Exception {
        // Granted before any screen opens, so the photo pick later finds the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity search = newUserPicksTheCommunity("13900000066");
        Activity complete = next(search);
        assertEquals(com.dratavia.dolphin.ui.main.controller.CompleteInfoActivity.class, complete.getClass());
        // the floor belongs to a company: its row waits for one
        until(() -> views(root(complete), android.widget.TextView.class).stream().noneMatch(t -> "楼层".contentEquals(t.getText())));
        // touch: a finger tap on the company hint, which must be drawn whole, opens the company
        // picker.
        touch(root(complete), "请选择企业（选填）");
        Activity companies = next(complete);
        // Copied right after next(), so returnResult gets the request that opened the company
        // picker.
        Intent companiesRequest = lastStarted;
        tap(root(companies), "青禾生物医药有限公司");
        returnResult(complete, companiesRequest, companies);
        // After a company is picked, the photo row's * mark must stand on the line of 上传照片, before
        // it.
        beside(root(complete), "*", "上传照片");
        touch(root(complete), "请选择楼层");
        Activity floors = next(complete);
        Intent floorsRequest = lastStarted;
        until(() -> views(root(floors), androidx.recyclerview.widget.RecyclerView.class).get(0).getChildCount() > 0);
        press(views(root(floors), androidx.recyclerview.widget.RecyclerView.class).get(0).getChildAt(0));
        returnResult(complete, floorsRequest, floors);
        type(root(complete), "请输入真实姓名", "钱七");
        // secondIcon is the binding field of the photo cell; pressing it opens the gallery that
        // pickPhoto answers.
        press(control(complete, "secondIcon"));
        pickPhoto(complete);
        tap(root(complete), "提交");
        // The toast in the failure message shows why a submit was refused when nothing opened.
        Intent started = nextIntent(complete, 500);
        assertNotNull("nothing opened; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), started);
        assertEquals(com.dratavia.dolphin.ui.main.controller.MainActivity.class.getName(), started.getComponent().getClassName());
        // The stored user's current community must now be 1, the one picked through search.
        User user = offMain(() -> repository.getDatabase().userDao().getUsers().get(0));
        assertEquals("1", user.getCurrentCommunity().getCommunityId());
    }

    /** A new user with this phone picks the community, and the complete-info screen opens, photos allowed. */
    private org.robolectric.android.controller.ActivityController<com.dratavia.dolphin.ui.main.controller.CompleteInfoActivity>
            completeInfoOfANewUser(String phone) throws Exception {
        // Returns the controller rather than the activity, so callers can recreate the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity search = newUserPicksTheCommunity(phone);
        return Robolectric.buildActivity(com.dratavia.dolphin.ui.main.controller.CompleteInfoActivity.class, nextIntent(search, 500)).setup();
    }

    @Test
    public void completeInfoPhotoPickedBeforeTheScreenTurnsIsSubmitted() throws Exception {
        org.robolectric.android.controller.ActivityController<com.dratavia.dolphin.ui.main.controller.CompleteInfoActivity> screen =
                completeInfoOfANewUser("13900000068");
        // The idle lets the screen finish its first loads before typing.
        idle(50);
        type(root(screen.get()), "请输入真实姓名", "钱七");
        press(control(screen.get(), "secondIcon"));
        pickCompressedPhoto(screen.get());
        // the user turns the phone before submitting
        screen.recreate();
        // After recreation the test works on screen.get(), the new activity.
        idle(20);
        // Submit is tapped on the recreated screen, so the name and photo must have survived
        // recreation for the main screen to open.
        tap(root(screen.get()), "提交");
        Intent started = nextIntent(screen.get(), 500);
        assertNotNull("nothing opened; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), started);
        assertEquals(com.dratavia.dolphin.ui.main.controller.MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The user picks a photo through the screen's photo cell, turns the phone, then taps the photo to look
     * at it (the picture library drops a tap within 800 ms of its last): the preview shows the picked photo.
     */
    private static void photoPickedBeforeTheScreenTurnsOpensInItsPreview(
            org.robolectric.android.controller.ActivityController<? extends Activity> screen, String photoCell) throws Exception {
        // The idle lets the screen finish its first loads before the photo cell is pressed.
        idle(50);
        press(control(screen.get(), photoCell));
        pickCompressedPhoto(screen.get());
        screen.recreate();
        // Thread.sleep lets 800 ms of real time pass; it does not move the looper's clock as
        // idleFor does.
        Thread.sleep(800);
        press(control(screen.get(), photoCell));
        Intent preview = nextIntent(screen.get(), 500);
        assertNotNull("the photo's preview did not open", preview);
        assertEquals(com.luck.picture.lib.PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the photos through the previewSelectList extra; exactly one, with the
        // compressed path, must be there.
        List<com.luck.picture.lib.entity.LocalMedia> shown = preview.getParcelableArrayListExtra("previewSelectList");
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).getCompressPath().endsWith("compressed_face.jpg"));
    }

    @Test
    public void completeInfoPhotoPickedBeforeTheScreenTurnsOpensInItsPreview() throws Exception {
        org.robolectric.android.controller.ActivityController<com.dratavia.dolphin.ui.main.controller.CompleteInfoActivity> screen =
                completeInfoOfANewUser("13900000069");
        // secondIcon is the photo cell's binding field on the complete-info screen.
        photoPickedBeforeTheScreenTurnsOpensInItsPreview(screen, "secondIcon");
    }

    @Test
    public void companyBindingIsAppliedForFromPersonalInfo() throws Exception {
        Activity list = companyListOpeningTheBindingForm();
        Activity form = next(list);
        pickCompanyAndFloor(form);
        // Each picked value must show on the line of its label, after it.
        beside(root(form), "企业", "青禾生物医药有限公司");
        beside(root(form), "楼层", "3号楼 2层");
        android.widget.Button submit = (android.widget.Button) shown(root(form), "提交申请");
        // With company and floor picked but no photo yet, submit must still be disabled.
        assertTrue("submit enabled before the photo", !submit.isEnabled());
        // content is the binding field of the form's photo cell.
        press(control(form, "content"));
        pickPhoto(form);
        assertTrue("submit stays disabled with company, floor, name and photo", submit.isEnabled());
        // press, not tap: the button is taken as found above, and must be shown and enabled.
        press(submit);
        until(form::isFinishing);
        BindCompanyListBean applied = null;
        List<BindCompanyListBean> bound = await((s, c) -> repository.getApi().listBindCompanies(c));
        // If the company is listed twice, the last entry wins.
        for (BindCompanyListBean b : bound) {
            if ("青禾生物医药有限公司".equals(b.getCompanyName())) applied = b;
        }
        assertNotNull("the application is not listed", applied);
        // The new application must be listed with status 0.
        assertEquals(0, (int) applied.getStatus());
        // The list screen stayed open beneath the form and must now show the new company.
        shown(root(list), "青禾生物医药有限公司");
    }

    @Test
    public void companyBindingPhotoPickedBeforeTheScreenTurnsIsSubmitted() throws Exception {
        Activity list = companyListOpeningTheBindingForm();
        // The controller is kept so the same form can be recreated later.
        org.robolectric.android.controller.ActivityController<com.dratavia.dolphin.ui.user.controller.BindCompanyActivity> screen =
                Robolectric.buildActivity(com.dratavia.dolphin.ui.user.controller.BindCompanyActivity.class, nextIntent(list, 500)).setup();
        idle(50);
        Activity form = screen.get();
        pickCompanyAndFloor(form);
        press(control(form, "content"));
        pickCompressedPhoto(form);
        // the user turns the phone before submitting
        screen.recreate();
        // After recreation, turned is the new activity holding the form.
        idle(20);
        Activity turned = screen.get();
        tap(root(turned), "提交申请");
        // Up to 300 rounds of two idles each, ending as soon as the form closes.
        for (int i = 0; i < 300 && !turned.isFinishing(); i++) idle(2);
        // The latest toast in the message shows why a refused application was not sent.
        assertTrue("the application was not sent; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), turned.isFinishing());
        List<BindCompanyListBean> bound = await((s, c) -> repository.getApi().listBindCompanies(c));
        assertTrue("the application is not listed", bound.stream().anyMatch(b -> "青禾生物医药有限公司".equals(b.getCompanyName())));
    }

    @Test
    public void companyBindingPhotoPickedBeforeTheScreenTurnsOpensInItsPreview() throws Exception {
        Activity list = companyListOpeningTheBindingForm();
        org.robolectric.android.controller.ActivityController<com.dratavia.dolphin.ui.user.controller.BindCompanyActivity> screen =
                Robolectric.buildActivity(com.dratavia.dolphin.ui.user.controller.BindCompanyActivity.class, nextIntent(list, 500)).setup();
        // content is the photo cell's binding field on the binding form.
        photoPickedBeforeTheScreenTurnsOpensInItsPreview(screen, "content");
    }

    @Test
    public void applicationUnderReviewIsWithdrawnFromTheCompanyList() throws Exception {
        signedIn("zhangsan");
        Activity info = personalInfo();
        tap(root(info), "星河信息科技有限公司");
        Activity list = next(info);
        // Tapping 撤销申请 withdraws the listed application.
        tap(root(list), "撤销申请");
        // Polled through the API until the server lists only one entry, the current company, so
        // the withdrawn application is gone there.
        until(() -> {
            try {
                List<BindCompanyListBean> left = await((s, c) -> repository.getApi().listBindCompanies(c));
                return left.size() == 1 && "星河信息科技有限公司".equals(left.get(0).getCompanyName());
            } catch (InterruptedException e) {
                return false;
            }
        });
    }

    @Test
    public void bindDetailShowsEachValueBesideItsLabel() throws Exception {
        signedIn("zhangsan");
        Activity info = personalInfo();
        tap(root(info), "星河信息科技有限公司");
        Activity list = next(info);
        // Tapping the status word opens that application's detail screen.
        tap(root(list), "审核中");
        Activity detail = next(list);
        // Each value must stand on its label's line, after it.
        beside(root(detail), "企业：", "远航智能制造有限公司");
        beside(root(detail), "姓名：", "张三");
        beside(root(detail), "楼层：", "2号楼 1层");
        shown(root(detail), "本人照片：");
    }

    @Test
    public void cardTypeRowOffersIdCardOrPassport() throws Exception {
        signedIn("admin");
        Activity info = personalInfo();
        tap(root(info), "身份证");
        // 30 rounds with nothing started: the row must open a sheet in place, not a new screen.
        assertEquals("the card-type row opened a screen", null, nextIntent(info, 30));
        // getLatestDialog returns the last dialog shown, here the card-type sheet.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no card-type sheet", sheet);
        shown(sheet.getWindow().getDecorView(), "身份证");
        tap(sheet.getWindow().getDecorView(), "护照");
        // The choice is saved in the background, so the server's user is fetched again and again
        // until its card type reads 2.
        until(() -> {
            try {
                User user = offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
                return "2".equals(user.getCardType());
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void genderChosenInPersonalInfoReadsBack() throws Exception {
        signedIn("admin");
        Activity info = personalInfo();
        tap(root(info), "男");
        // The gender row opens a dialog sheet, read as the latest dialog.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no gender sheet", sheet);
        tap(sheet.getWindow().getDecorView(), "女");
        // The row must now read 女, and the server must store F.
        shown(root(info), "女");
        User user = offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        assertEquals("F", user.getGender());
    }

    @Test
    public void passwordIsChangedThroughItsForm() throws Exception {
        signedIn("admin");
        Activity info = personalInfo();
        tap(root(info), "修改密码");
        Activity form = next(info);
        assertEquals(com.dratavia.dolphin.ui.user.controller.ChangePasswordActivity.class, form.getClass());
        type(root(form), "请输入原密码", "123456");
        type(root(form), "请输入新密码", "654321");
        tap(root(form), "完成");
        until(form::isFinishing);
        // The old password must now be refused with the server's login message.
        assertEquals("用户名或密码错误", failure(() -> login("admin", "123456")));
        // The new password must log in; a refusal would throw and fail the test.
        login("admin", "654321");
    }

    @Test
    public void cancelledMeetingOrderClosesItsDetailAndTheListShowsItCancelled() throws Exception {
        signedIn("admin");
        // 86_400_000 ms is one day, so the order is made for tomorrow's date as formatted in the
        // default time zone.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        // Created through the API before the Mine tab opens, so the order list loads it.
        await((s, c) -> repository.getApi().createMeetingOrder(
                new MeetingOrderBean("1", null, "0", "周会", "6", day, "1", day, "1", null, "0", null), c));
        Activity main = mineTab();
        tap(root(main), "我的订单");
        Activity orders = next(main);
        tap(root(orders), "待审核");
        Activity detail = next(orders);
        tap(root(detail), "取消");
        // The confirm dialog is found by the fragment tag logout, the tag it is shown under on the
        // detail screen.
        app.dialog.ConfirmDialog confirm = (app.dialog.ConfirmDialog) ((androidx.fragment.app.FragmentActivity) detail)
                .getSupportFragmentManager().findFragmentByTag("logout");
        tap(confirm.requireDialog().getWindow().getDecorView(), "确认取消");
        // The detail screen closing marks the cancellation as done.
        until(detail::isFinishing);
        // The order list stayed open beneath the detail and must now show 已取消.
        shown(root(orders), "已取消");
    }

    /** The label stands on its value's line, before it. */
    private static void beside(android.view.View root, String label, String value) throws InterruptedException {
        // Both views are awaited first; the wait below then covers layout that is still moving.
        android.widget.TextView l = shown(root, label), v = shown(root, value);
        // Passes when both tops are level and the label ends at or before the value's left edge: a
        // label at x 20, 80 px wide, and a value at x 120 pass (100 ≤ 120); a value at x 90 fails.
        until(() -> {
            int[] a = new int[2], b = new int[2];
            l.getLocationInWindow(a);
            v.getLocationInWindow(b);
            return a[1] == b[1] && a[0] + l.getWidth() <= b[0];
        });
    }

    @Test
    public void myOrderRowsShowEachLabelBesideItsValue() throws Exception {
        signedIn("admin");
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        await((s, c) -> repository.getApi().createMeetingOrder(
                new MeetingOrderBean("1", null, "0", "周会", "6", day, "1", day, "1", null, "0", null), c));
        // A charge order is made too, so the charge tab has a row to check.
        await((s, c) -> repository.getApi().generateChargeOrder(
                new com.dratavia.dolphin.ui.charge.model.ChargingOrderBean("cp1-1", null, 0, 0, 0), c));
        Activity main = mineTab();
        tap(root(main), "我的订单");
        Activity orders = next(main);
        beside(root(orders), "地点：", "A栋 1层");
        beside(root(orders), "预订费用：", "0元");
        // The charge tab switches within the same screen, so its row is checked on the same root.
        tap(root(orders), "充电订单");
        beside(root(orders), "充电桩：", "1号充电桩");
    }

    @Test
    public void refusedVisitorIsAppliedForAgainFromMyVisitors() throws Exception {
        signedIn("admin");
        // visitor 3 was refused (the app's status 4, 申请失败)
        server.store().require("visitors", "id", "3", "访客").addProperty("visitorStatus", "4");
        // Seeded after sign-in, before the visitor list opens and loads.
        Activity main = mineTab();
        tap(root(main), "我的访客");
        Activity visitors = next(main);
        // Climbs from the visitor's name to the RecyclerView's direct child, the whole row, so the
        // checks below stay inside that row.
        android.view.View row = shown(root(visitors), "赵磊");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        shown(row, "审核未通过");
        shown(row, "再次申请");
        // The apply-again control is found by its id within that row.
        press(row.findViewById(com.dratavia.dolphin.rg.R.id.view_apply_again));
        // Applying again sets visitor 3's status on the server to 5.
        until(() -> "5".equals(server.store().require("visitors", "id", "3", "访客").get("visitorStatus").getAsString()));
    }

    @Test
    public void communityChangedFromTheHomeHeaderReloadsTheMainScreen() throws Exception {
        signedIn("admin");
        com.dratavia.dolphin.ui.main.controller.MainActivity main =
                Robolectric.buildActivity(com.dratavia.dolphin.ui.main.controller.MainActivity.class).setup().get();
        until(() -> main.binding.viewPager.getAdapter() != null);
        // The tab adapter is kept so that a new adapter later shows the main screen rebuilt its
        // pages.
        Object tabs = main.binding.viewPager.getAdapter();
        android.view.View decor = root(main);
        // The window is laid out by hand at a fixed 1080 by 1920 px before the home page is
        // searched.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.home.HomeFragment));
        app.home.HomeFragment home = (app.home.HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.home.HomeFragment).findFirst().get();
        // The control is taken from the home page's header binding and must open the community
        // choice.
        press(((app.databinding.CommunityHeaderBinding) home.binding).mboundView4);
        Activity choose = next(main);
        assertEquals(ChooseCommunityActivity.class, choose.getClass());
        // Choosing the second community closes the choice and reloads the main screen.
        tap(root(choose), "城南创新园");
        until(choose::isFinishing);
        until(() -> main.binding.viewPager.getAdapter() != tabs);
        User user = offMain(() -> repository.getDatabase().userDao().getUsers().get(0));
        // The stored user's current community is now 2.
        assertEquals("2", user.getCurrentCommunity().getCommunityId());
    }

    @Test
    public void userWithoutCommunityIsSentToTheFirstCommunityChoice() throws Exception {
        // A user is inserted straight through the DAO's insertion adapter, with no login, on a
        // worker because Room refuses the main thread.
        offMain(() -> {
            ((UserDaoImpl) repository.getDatabase().userDao()).getInsertionAdapter().insert(
                    new User("7", "n", "r", "u", null, "M", 0, "13800000000", null, "0", null, null, null, null, null, null));
            return null;
        });
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Only intents started by the splash activity itself are checked here, not the
        // application's.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(10);
        }
        assertNotNull("the splash screen started nothing", next);
        assertEquals(ChooseCommunityActivity.class.getName(), next.getComponent().getClassName());
        // The firstChoose extra must be true on the community choice.
        assertTrue(next.getBooleanExtra("firstChoose", false));
    }

    @Test
    public void passwordLoginStoresTokenUserAndFirstMenus() throws Exception {
        // login() stores only the token and the user, so the menus are synced separately below.
        User user = login("admin", "123456");
        assertEquals("admin", user.getUsername());
        assertEquals(1, (int) offMain(() -> repository.getDatabase().userDao().getUsers().size()));
        // The sync's result must be true and at least one first menu must be stored.
        Boolean synced = offMain(() -> await((s, c) -> repository.syncFirstMenus(c)));
        assertTrue(synced);
        assertTrue(offMain(() -> repository.getDatabase().firstMenuDao().getAll().size()) > 0);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        try {
            await((s, c) -> repository.getApi().loginWithPassword("admin", "wrong", c));
            fail("a wrong password logged in");
        } catch (Exception e) {
            // The API's failure must be an AuthException carrying the server's message.
            assertTrue(e instanceof AuthException);
            assertEquals("用户名或密码错误", e.getMessage());
        }
        // A refused login stores no token.
        assertEquals(0, (int) offMain(() -> repository.getDatabase().authTokenDao().getAll().size()));
    }

    @Test
    public void logoutClearsTokensAndUsers() throws Exception {
        login("admin", "123456");
        offMain(() -> await((s, c) -> repository.refreshAuthToken("1", c)));
        offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        AccountViewModel viewModel = new AccountViewModel(repository);
        // logout is a top-level suspend function taking the view model first and the continuation
        // last.
        await((s, c) -> LogoutCoroutineKt.logout(viewModel, c));
        // logoutDone must be true once logout returns.
        assertTrue(viewModel.getLogoutDone().getValue());
        assertEquals(0, (int) offMain(() -> repository.getDatabase().authTokenDao().getAll().size()));
        // Both tokens and users are emptied.
        assertEquals(0, (int) offMain(() -> repository.getDatabase().userDao().getUsers().size()));
    }

    @Test
    public void logoutWithNoStoredUserStillEnds() throws Exception {
        AccountViewModel viewModel = new AccountViewModel(repository);
        // With nothing stored, logout must still end and set logoutDone.
        await((s, c) -> LogoutCoroutineKt.logout(viewModel, c));
        assertTrue(viewModel.getLogoutDone().getValue());
    }

    @Test
    public void avatarIsUploadedAndSavedOnTheUser() throws Exception {
        login("admin", "123456");
        File photo = File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        UserInfoViewModel model = new UserInfoViewModel(repository);
        // The upload runs through the view model's lambda, called with the continuation alone.
        await((s, c) -> new UpdateUserAvatarLambda(model, photo.getPath()).invokeSuspend(c));
        User user = offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        // The avatar URL must lie under this server's files/ path; the URL itself is the failure
        // message.
        assertTrue(user.getAvatar(), user.getAvatar().startsWith(server.baseUrl() + "files/"));
    }

    public static class TokenCatcher {
        Token token;

        @Subscribe
        public void on(Token t) {
            token = t;
        }
    }

    @Test
    public void departmentPickerDrillsDownAndPostsThePickedDepartment() throws Exception {
        login("admin", "123456");
        // The picker starts at node 1 with one route entry and 11 as the chosen id.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseDepartmentActivity.class)
                .putExtra("id", "1").putExtra("title", "滨江园区运营公司").putExtra("chooseId", "11")
                .putParcelableArrayListExtra("routes", new ArrayList<>(java.util.Collections.singletonList(new PhoneRouteBean("滨江园区运营公司", "1"))));
        ChooseDepartmentActivity picker = Robolectric.buildActivity(ChooseDepartmentActivity.class, start).setup().get();
        // Waits until the view model's department list is not empty before the rows are read.
        until(() -> !picker.getViewModel().getDepartments().getValue().isEmpty());
        idle(20);
        // The department list is the visible RecyclerView whose adapter is a DepartmentAdapter;
        // any other lists are ignored.
        androidx.recyclerview.widget.RecyclerView rows = views(root(picker), androidx.recyclerview.widget.RecyclerView.class).stream()
                .filter(r -> r.getAdapter() instanceof app.department.adapter.DepartmentAdapter).findFirst().get();
        assertTrue(rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> shownWords = new ArrayList<>();
            for (android.widget.TextView t : views(rows.getChildAt(i), android.widget.TextView.class)) shownWords.add(t.getText().toString());
            // A row may show 绑定 or 已绑定, not both.
            assertTrue("a row shows both 绑定 and 已绑定: " + shownWords, !(shownWords.contains("绑定") && shownWords.contains("已绑定")));
        }
        DepartmentBean property = picker.getViewModel().getDepartments().getValue().get(0);
        assertEquals("物业管理部", property.getName());
        assertTrue(property.getHasChild());
        // Clicking a department that has children starts a deeper picker for id 10, with the route
        // list grown to two entries.
        picker.onItemClick(property);
        Intent deeper = shadowOf(picker).getNextStartedActivity();
        assertEquals("10", deeper.getStringExtra("id"));
        assertEquals(2, deeper.getParcelableArrayListExtra("routes").size());
        // The catcher is registered only around onBindClick, so only that call's Token is caught,
        // and finally unregisters it even when the call throws.
        TokenCatcher catcher = new TokenCatcher();
        EventBus.getDefault().register(catcher);
        try {
            picker.onBindClick(property);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // The posted token carries the picked department's id, and the picker then finishes.
        assertEquals("10", catcher.token.getId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pushAliasIsBoundForTheUserAndUnboundOnLogout() throws Exception {
        // Reset first, so only aliases bound in this test are seen.
        PushManager.getInstance().reset();
        login("admin", "123456");
        offMain(() -> await((s, c) -> repository.refreshAuthToken("1", c)));
        offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        // Handing the service a client id must lead to an alias bound for the stored user.
        service.onReceiveClientId(RuntimeEnvironment.getApplication(), "cid-1");
        // Expected alias admin_1, after the admin user and the community 1 set above.
        until(() -> PushManager.getInstance().getBoundAliases().contains("admin_1"));
        await((s, c) -> LogoutCoroutineKt.logout(new AccountViewModel(repository), c));
        // Checked at once after logout, with no wait: the alias must already be gone.
        assertTrue(PushManager.getInstance().getBoundAliases().isEmpty());
    }

    @Test
    public void settingsMeasureAndClearTheImageCache() throws Exception {
        File dir = new File(GlideCache.getDiskCacheDir());
        dir.mkdirs();
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(new File(dir, "cached"), "rw")) {
            // setLength makes a 1_572_864-byte file, 1.5 × 1_048_576, which reads as 1.5M when a
            // megabyte is 1024 × 1024 bytes.
            f.setLength(1_572_864);
        }
        AccountViewModel model = new AccountViewModel(repository);
        // The view model measures the cache on its own after creation, so its value is awaited.
        until(() -> model.getCacheSize().getValue() != null);
        assertEquals("1.5M", model.getCacheSize().getValue());
        await((s, c) -> ClearCacheCoroutineKt.clearCache(model, c));
        assertEquals("0M", model.getCacheSize().getValue());
        // Clearing removes the files inside but leaves the folder, since listFiles returns an
        // empty array rather than null.
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void settingsMeasureTheImageCacheUnderACommaDecimalLocale() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        // In the German locale a locale-sensitive number format writes a decimal comma, so 1,5M
        // would show up here instead of the expected 1.5M.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            File dir = new File(GlideCache.getDiskCacheDir());
            dir.mkdirs();
            try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(new File(dir, "cached"), "rw")) {
                f.setLength(1_572_864);
            }
            AccountViewModel model = new AccountViewModel(repository);
            until(() -> model.getCacheSize().getValue() != null);
            assertEquals("1.5M", model.getCacheSize().getValue());
        } finally {
            // Restored in finally, so later tests run under the earlier default locale.
            java.util.Locale.setDefault(before);
        }
    }

    private static android.webkit.WebView webViewOf(Activity screen) {
        // Breadth-first like views(), but hidden views are searched too, and the first WebView
        // found is returned.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(screen.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no web view");
    }

    @Test
    public void agreementScreenShowsThePrivacyTermsOnlyWhenAskedFor() {
        Intent privacy = new Intent(RuntimeEnvironment.getApplication(), ServiceProtocolActivity.class).putExtra("isPrivacy", true);
        // getLastLoadedUrl gives the URL the web view was last asked to load.
        String privacyUrl = shadowOf(webViewOf(Robolectric.buildActivity(ServiceProtocolActivity.class, privacy).setup().get())).getLastLoadedUrl();
        String agreementUrl = shadowOf(webViewOf(Robolectric.buildActivity(ServiceProtocolActivity.class).setup().get())).getLastLoadedUrl();
        assertTrue(privacyUrl.startsWith("http://portal.example/"));
        assertTrue(agreementUrl.startsWith("http://portal.example/"));
        // Both pages must come from the same host, but the privacy terms and the agreement must
        // load different addresses.
        assertTrue(!privacyUrl.equals(agreementUrl));
    }

    @Test
    public void userWithoutTabsIsRefusedAndForgotten() throws Exception {
        // guest logs in at the API, which stores its token and user before the check runs.
        login("guest", "123456");
        app.account.LoginViewModel model = new app.account.LoginViewModel(repository);
        // The check must fail with the app's message for a user with no tabs.
        assertEquals("该用户暂无权限", failure(() -> await((s, c) -> new LoginCheckLambda(model).run(c))));
        assertTrue(!model.getLoginSuccess().getValue());
        // The refused user is deleted from the database, and loginSuccess stays false.
        assertEquals(0, (int) offMain(() -> repository.getDatabase().userDao().getUsers().size()));
    }

    /**
     * Records the content of each MutableToken and the word refresh for each RefreshEvent, in
     * arrival order, so a test can compare the whole sequence.
     */
    public static class PushCatcher {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(app.model2.MutableToken e) {
            events.add(e.getContent());
        }

        @Subscribe
        public void on(app.model2.RefreshEvent e) {
            events.add("refresh");
        }
    }

    @Test
    public void pushPayloadTypePicksTheEvent() {
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        PushCatcher catcher = new PushCatcher();
        EventBus.getDefault().register(catcher);
        try {
            // Four payloads: type 15 with content, type 21, an unknown type 99, and content with
            // no type.
            for (String payload : new String[]{"{\"type\":15,\"content\":\"order-7\"}", "{\"type\":21}", "{\"type\":99}", "{\"content\":\"x\"}"}) {
                // The payload goes in as UTF-8 bytes inside the push message.
                service.onReceiveMessageData(RuntimeEnvironment.getApplication(),
                        new com.igexin.sdk.message.GTTransmitMessage("p", "t", "m", "a", payload.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // Only the first two payloads post events, in that order: the content of type 15, then a
        // refresh for type 21.
        assertEquals(java.util.Arrays.asList("order-7", "refresh"), catcher.events);
    }

    @Test
    public void emptyLoginFieldsGiveTheAppsMessages() throws Exception {
        app.account.LoginViewModel model = new app.account.LoginViewModel(repository);
        // Empty fields are refused in form order: account first, then password.
        assertEquals("请输入账号", failure(() -> await((s, c) -> new LoginCoroutine2(model, null).invoke(s, c))));
        model.getLoginForm().getAccount().setValue("admin");
        assertEquals("请输入密码", failure(() -> await((s, c) -> new LoginCoroutine2(model, null).invoke(s, c))));
        // With enabled set to false, the phone and code checks are the ones reached.
        model.getEnabled().setValue(false);
        assertEquals("请输入手机号", failure(() -> await((s, c) -> new SendCodeCoroutine2(model, null).invoke(s, c))));
        model.getLoginForm().getPhone().setValue("13800000001");
        assertEquals("请输入验证码", failure(() -> await((s, c) -> new LoginCoroutine2(model, null).invoke(s, c))));
    }

    @Test
    public void codeCountdownStartsOnlyWhenTheCodeWasSent() throws Exception {
        ForgetPasswordViewModel model = new ForgetPasswordViewModel(repository);
        model.getPhone().setValue("13900000099");
        assertEquals("该手机号未注册", failure(() -> await((s, c) -> new RequestCodeCoroutine(model, null).invoke(s, c))));
        // A refused request leaves the countdown at its starting value, 60.
        assertEquals(60, (int) model.getCountdown().getValue());
        model.getPhone().setValue("13800000001");
        await((s, c) -> new RequestCodeCoroutine(model, null).invoke(s, c));
        // A sent code starts the countdown, which has already taken its first step to 59.
        assertEquals(59, (int) model.getCountdown().getValue());
    }

    @Test
    public void wrongOldPasswordLeavesThePasswordAsItWas() throws Exception {
        login("admin", "123456");
        ChangePasswordViewModel model = new ChangePasswordViewModel(repository);
        model.getOldPassword().setValue("000000");
        model.getNewPassword().setValue("654321");
        assertEquals("原密码错误", failure(() -> await((s, c) -> new ChangePasswordLambda(model, null).invoke(s, c))));
        // passwordChanged stays false after the refusal.
        assertTrue(!model.getPasswordChanged().getValue());
        // The old password still logs in; a refusal would throw and fail the test.
        login("admin", "123456");
    }
}
