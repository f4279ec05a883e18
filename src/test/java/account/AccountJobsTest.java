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
import app.dao.UserDaoImpl;
import app.di.AppContainer;
import app.repository.DolphinRepository;
import com.dratavia.dolphin.ui.main.controller.ChooseCommunityActivity;
import com.dratavia.dolphin.ui.main.controller.SplashActivity;
import com.dratavia.dolphin.ui.main.model.SecondMenuBean;
import com.dratavia.dolphin.ui.user.model.AuthToken;
import com.dratavia.dolphin.ui.user.model.CommunityBean;
import com.dratavia.dolphin.ui.user.model.User;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The account jobs through the app's repository, view models and screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private BackendServer server;
    private DolphinRepository repository;

    /** Runs a suspend call to its end on this thread. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /** Room refuses the main thread: database work runs on a worker. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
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
        repository = AppContainer.getInstance(RuntimeEnvironment.getApplication()).getRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private User login(String username, String password) throws Exception {
        AuthToken token = await((s, c) -> repository.getApi().loginWithPassword(username, password, c));
        offMain(() -> { repository.saveAuthToken(token); return null; });
        return offMain(() -> await((s, c) -> repository.saveUser(c)));
    }

    @Test
    public void userWithoutCommunityIsSentToTheFirstCommunityChoice() throws Exception {
        offMain(() -> {
            ((UserDaoImpl) repository.getDatabase().userDao()).getInsertionAdapter().insert(
                    new User("7", "n", "r", "u", null, "M", 0, "13800000000", null, "0", null, null, null, null, null, null));
            return null;
        });
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(10);
        }
        assertNotNull("the splash screen started nothing", next);
        assertEquals(ChooseCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstChoose", false));
    }

    @Test
    public void passwordLoginStoresTokenUserAndFirstMenus() throws Exception {
        User user = login("admin", "123456");
        assertEquals("admin", user.getUsername());
        assertEquals(1, (int) offMain(() -> repository.getDatabase().userDao().getUsers().size()));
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
            assertTrue(e instanceof AuthException);
            assertEquals("用户名或密码错误", e.getMessage());
        }
        assertEquals(0, (int) offMain(() -> repository.getDatabase().authTokenDao().getAll().size()));
    }

    @Test
    public void choosingACommunityBindsItAndRefreshesTheStoredUser() throws Exception {
        login("admin", "123456");
        List<CommunityBean> communities = await((s, c) -> repository.getApi().getCommunityList(c));
        String id = communities.get(1).getCommunityId();
        offMain(() -> await((s, c) -> repository.refreshAuthToken(id, c)));
        offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        User stored = offMain(() -> repository.getDatabase().userDao().getUsers().get(0));
        assertEquals(id, stored.getCurrentCommunity().getCommunityId());
    }

    @Test
    public void minePageListsTheSettingsRoute() throws Exception {
        login("admin", "123456");
        List<String> paths = new ArrayList<>();
        com.dratavia.dolphin.ui.user.model.MinePageBean page = await((s, c) -> repository.getApi().getMinePage(c));
        for (SecondMenuBean menu : page.getMenus()) paths.add(menu.getPath());
        assertTrue(paths.contains("/my/setting"));
    }

    @Test
    public void logoutClearsTokensAndUsers() throws Exception {
        login("admin", "123456");
        offMain(() -> await((s, c) -> repository.refreshAuthToken("1", c)));
        offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        AccountViewModel viewModel = new AccountViewModel(repository);
        await((s, c) -> LogoutCoroutineKt.logout(viewModel, c));
        assertTrue(viewModel.getLogoutDone().getValue());
        assertEquals(0, (int) offMain(() -> repository.getDatabase().authTokenDao().getAll().size()));
        assertEquals(0, (int) offMain(() -> repository.getDatabase().userDao().getUsers().size()));
    }
}
