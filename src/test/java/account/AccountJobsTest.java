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
import app.account.BindCompanySubmit;
import app.account.BindCompanyViewModel;
import app.account.BindPhoneCoroutine;
import app.account.ChangePasswordLambda;
import app.account.ChangePasswordViewModel;
import app.account.ClearCacheCoroutineKt;
import app.account.CompanyInfoViewModel;
import app.account.FetchAndMarkNotifyLambda;
import app.account.FetchAndMarkRetryLambda;
import app.account.FloorListViewModel;
import app.account.FormModel;
import app.account.ForgetPasswordViewModel;
import app.account.LoginCoroutine;
import app.account.LoginCheckLambda;
import app.account.LoginCoroutine2;
import app.account.LoginModel;
import app.account.MeetingOrderDetailViewModel;
import app.account.OrderMenuViewModel;
import app.account.RegisterSubmit;
import app.account.RequestCodeCoroutine;
import app.account.SendCodeCoroutine;
import app.account.SendCodeCoroutine2;
import app.account.UpdateUserAvatarLambda;
import app.account.UserInfoViewModel;
import app.account.VisitorViewModel;
import app.model2.Token;
import app.paging.ChargeOrderListPageLoader;
import app.paging.MeetingOrderListPageLoader;
import com.dratavia.dolphin.componet.GetuiIntentService;
import com.dratavia.dolphin.componet.GlideCache;
import com.dratavia.dolphin.ui.main.controller.ChooseDepartmentActivity;
import com.dratavia.dolphin.ui.main.controller.ServiceProtocolActivity;
import com.dratavia.dolphin.ui.main.model.DepartmentBean;
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean;
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean;
import com.dratavia.dolphin.ui.user.model.BindCompanyListBean;
import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean;
import com.dratavia.dolphin.ui.user.model.CompanyBean;
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean;
import com.dratavia.dolphin.ui.user.model.OrderMenuBean;
import com.dratavia.dolphin.vo.Visitor;
import com.igexin.sdk.PushManager;
import app.dao.UserDaoImpl;
import app.di.AppContainer;
import app.repository.DolphinRepository;
import com.dratavia.dolphin.ui.main.controller.ChooseCommunityActivity;
import com.dratavia.dolphin.ui.main.controller.SplashActivity;
import com.dratavia.dolphin.ui.main.model.SecondMenuBean;
import com.dratavia.dolphin.ui.user.model.AuthToken;
import com.dratavia.dolphin.ui.user.model.CommunityBean;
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

    /** Runs the main looper until the view model's own coroutines have reached the condition. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the screen's work did not finish", done.getAsBoolean());
    }

    /** The message a failed call ends with, as the app shows it. */
    private static String failure(Callable<?> call) {
        try {
            call.call();
        } catch (Exception e) {
            return e.getMessage();
        }
        fail("the call did not fail");
        return null;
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

    @Test
    public void registerWithTheSmsCodeMakesAnAccountThatLogsIn() throws Exception {
        LoginModel model = new LoginModel(repository);
        model.getPhone().setValue("13900000077");
        await((s, c) -> new SendCodeCoroutine(model, null).invoke(s, c));
        assertEquals(59, (int) model.getCountdown().getValue());
        model.getCode().setValue(server.lastSmsCode("13900000077"));
        model.getPassword().setValue("abc123");
        await((s, c) -> new RegisterSubmit(model, null).invoke(s, c));
        assertTrue(model.getRegisterSuccess().getValue());
        assertEquals("13900000077", login("13900000077", "abc123").getPhone());
    }

    @Test
    public void forgotPasswordSetsTheNewPasswordWithTheSmsCode() throws Exception {
        ForgetPasswordViewModel model = new ForgetPasswordViewModel(repository);
        model.getPhone().setValue("13800000001");
        await((s, c) -> new RequestCodeCoroutine(model, null).invoke(s, c));
        model.getCode().setValue(server.lastSmsCode("13800000001"));
        model.getPassword().setValue("newpass1");
        await((s, c) -> new LoginCoroutine(model, null).invoke(s, c));
        assertTrue(model.getSuccess().getValue());
        assertEquals("admin", login("admin", "newpass1").getUsername());
    }

    @Test
    public void phoneAndSmsCodeLoginStoresTheUser() throws Exception {
        app.account.LoginViewModel model = new app.account.LoginViewModel(repository);
        model.getEnabled().setValue(false);
        model.getLoginForm().getPhone().setValue("13800000001");
        await((s, c) -> new SendCodeCoroutine2(model, null).invoke(s, c));
        model.getLoginForm().getCode().setValue(server.lastSmsCode("13800000001"));
        await((s, c) -> new LoginCoroutine2(model, null).invoke(s, c));
        assertEquals("admin", model.getUser().getValue().getUsername());
        assertEquals(1, (int) offMain(() -> repository.getDatabase().authTokenDao().getAll().size()));
    }

    @Test
    public void avatarIsUploadedAndSavedOnTheUser() throws Exception {
        login("admin", "123456");
        File photo = File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        UserInfoViewModel model = new UserInfoViewModel(repository);
        await((s, c) -> new UpdateUserAvatarLambda(model, photo.getPath()).invokeSuspend(c));
        User user = offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        assertTrue(user.getAvatar(), user.getAvatar().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        login("admin", "123456");
        ChangePasswordViewModel model = new ChangePasswordViewModel(repository);
        model.getOldPassword().setValue("123456");
        model.getNewPassword().setValue("654321");
        await((s, c) -> new ChangePasswordLambda(model, null).invoke(s, c));
        assertTrue(model.getPasswordChanged().getValue());
        assertEquals("用户名或密码错误", failure(() -> login("admin", "123456")));
        login("admin", "654321");
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewPhone() throws Exception {
        login("admin", "123456");
        FormModel model = new FormModel(repository, "13800000001");
        model.getPhone().setValue("13900000088");
        await((s, c) -> new SendCodeCoroutine(model, null).invoke(s, c));
        model.getCode().setValue(server.lastSmsCode("13900000088"));
        await((s, c) -> new BindPhoneCoroutine(model, null).invoke(s, c));
        assertTrue(model.getSaveSucceeded().getValue());
        User user = offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        assertEquals("13900000088", user.getPhone());
    }

    @Test
    public void companyBindingIsAppliedListedAndUnbound() throws Exception {
        login("admin", "123456");
        offMain(() -> await((s, c) -> repository.refreshAuthToken("1", c)));
        FloorListViewModel floors = new FloorListViewModel(repository, "101");
        until(() -> !floors.getFloors().getValue().isEmpty());
        CompanyInfoViewModel form = new CompanyInfoViewModel(repository);
        form.getCompany().setValue(new CompanyBean("星河信息科技有限公司", "101", "1", null, null));
        form.getPhone().setValue(floors.getFloors().getValue().get(0).getId());
        File photo = File.createTempFile("face", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        form.getPhotoPath().setValue(photo.getPath());
        await((s, c) -> new BindCompanySubmit(form, null).invoke(s, c));
        assertTrue(form.getLoadingCompany().getValue());
        BindCompanyViewModel list = new BindCompanyViewModel(repository);
        until(() -> !list.getCompanies().getValue().isEmpty());
        BindCompanyListBean bind = list.getCompanies().getValue().get(0);
        assertEquals("101", bind.getCompanyId());
        assertEquals(0, (int) bind.getStatus());
        await((s, c) -> new FetchAndMarkNotifyLambda(list, bind.getCompanyId()).invokeSuspend(c));
        List<BindCompanyListBean> left = await((s, c) -> repository.getApi().listBindCompanies(c));
        assertTrue(left.isEmpty());
    }

    @Test
    public void myOrdersListMeetingOrdersToCancelAndChargingOrders() throws Exception {
        login("admin", "123456");
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        await((s, c) -> repository.getApi().createMeetingOrder(
                new MeetingOrderBean("1", null, "0", "周会", "6", day, "1", day, "1", null, "0", null), c));
        OrderMenuViewModel menus = new OrderMenuViewModel(repository);
        until(() -> !menus.getOrderMenus().getValue().isEmpty());
        List<String> tabs = new ArrayList<>();
        for (OrderMenuBean menu : menus.getOrderMenus().getValue()) tabs.add(menu.getId());
        assertTrue(tabs.contains("10331"));
        java.util.HashMap<String, String> query = new java.util.HashMap<>();
        MeetingOrderListPageLoader loader = new MeetingOrderListPageLoader(repository, query, kotlinx.coroutines.CoroutineScopeKt.MainScope());
        com.dratavia.dolphin.vo.PagingList<MeetingOrderListBean> page = await((s, c) -> loader.fetchPage(query, c));
        MeetingOrderListBean order = page.getContent().get(0);
        assertEquals("1", order.getOrderStatus());
        MeetingOrderDetailViewModel detail = new MeetingOrderDetailViewModel(repository, order.getId());
        until(() -> detail.getOrderDetail().getValue() != null);
        assertTrue(detail.getOrderDetail().getValue().getEnableCancel());
        detail.cancelOrder();
        until(() -> "订单已取消".equals(detail.loginResult.getValue().getData()));
        MeetingOrderDetailViewModel after = new MeetingOrderDetailViewModel(repository, order.getId());
        until(() -> after.getOrderDetail().getValue() != null && "11".equals(after.getOrderDetail().getValue().getOrderStatus()));
        assertEquals("已取消", after.getOrderDetail().getValue().getStatus());
        await((s, c) -> repository.getApi().generateChargeOrder(
                new com.dratavia.dolphin.ui.charge.model.ChargingOrderBean("cp1-1", null, 0, 0, 0), c));
        ChargeOrderListPageLoader charges = new ChargeOrderListPageLoader(repository, query, kotlinx.coroutines.CoroutineScopeKt.MainScope());
        com.dratavia.dolphin.vo.PagingList<ChargeOrderListBean> chargePage = await((s, c) -> charges.fetchPage(query, c));
        assertEquals("已预约", chargePage.getContent().get(0).getStatus());
    }

    @Test
    public void refusedVisitorIsAppliedForAgain() throws Exception {
        login("admin", "123456");
        VisitorViewModel model = new VisitorViewModel(repository, new java.util.HashMap<>());
        await((s, c) -> new FetchAndMarkRetryLambda(model, "3").invokeSuspend(c));
        assertTrue(model.getLoadingState().getValue());
        com.dratavia.dolphin.vo.PagingList<Visitor> visitors =
                await((s, c) -> repository.getApi().listVisitors(new java.util.HashMap<>(), c));
        for (Visitor v : visitors.getContent()) if ("3".equals(v.getId())) assertEquals(5, v.getVisitorStatus());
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
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseDepartmentActivity.class)
                .putExtra("id", "1").putExtra("title", "滨江园区运营公司").putExtra("chooseId", "11")
                .putParcelableArrayListExtra("routes", new ArrayList<>(java.util.Collections.singletonList(new PhoneRouteBean("滨江园区运营公司", "1"))));
        ChooseDepartmentActivity picker = Robolectric.buildActivity(ChooseDepartmentActivity.class, start).setup().get();
        until(() -> !picker.getViewModel().getDepartments().getValue().isEmpty());
        DepartmentBean property = picker.getViewModel().getDepartments().getValue().get(0);
        assertEquals("物业管理部", property.getName());
        assertTrue(property.getHasChild());
        picker.onItemClick(property);
        Intent deeper = shadowOf(picker).getNextStartedActivity();
        assertEquals("10", deeper.getStringExtra("id"));
        assertEquals(2, deeper.getParcelableArrayListExtra("routes").size());
        TokenCatcher catcher = new TokenCatcher();
        EventBus.getDefault().register(catcher);
        try {
            picker.onBindClick(property);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        assertEquals("10", catcher.token.getId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pushAliasIsBoundForTheUserAndUnboundOnLogout() throws Exception {
        PushManager.getInstance().reset();
        login("admin", "123456");
        offMain(() -> await((s, c) -> repository.refreshAuthToken("1", c)));
        offMain(() -> await((s, c) -> repository.fetchCurrentUser(c)));
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        service.onReceiveClientId(RuntimeEnvironment.getApplication(), "cid-1");
        until(() -> PushManager.getInstance().getBoundAliases().contains("admin_1"));
        await((s, c) -> LogoutCoroutineKt.logout(new AccountViewModel(repository), c));
        assertTrue(PushManager.getInstance().getBoundAliases().isEmpty());
    }

    @Test
    public void settingsMeasureAndClearTheImageCache() throws Exception {
        File dir = new File(GlideCache.getDiskCacheDir());
        dir.mkdirs();
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(new File(dir, "cached"), "rw")) {
            f.setLength(1_572_864);
        }
        AccountViewModel model = new AccountViewModel(repository);
        until(() -> model.getCacheSize().getValue() != null);
        assertEquals("1.5M", model.getCacheSize().getValue());
        await((s, c) -> ClearCacheCoroutineKt.clearCache(model, c));
        assertEquals("0M", model.getCacheSize().getValue());
        assertEquals(0, dir.listFiles().length);
    }

    private static android.webkit.WebView webViewOf(Activity screen) {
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
        String privacyUrl = shadowOf(webViewOf(Robolectric.buildActivity(ServiceProtocolActivity.class, privacy).setup().get())).getLastLoadedUrl();
        String agreementUrl = shadowOf(webViewOf(Robolectric.buildActivity(ServiceProtocolActivity.class).setup().get())).getLastLoadedUrl();
        assertTrue(privacyUrl.startsWith("http://portal.example/"));
        assertTrue(agreementUrl.startsWith("http://portal.example/"));
        assertTrue(!privacyUrl.equals(agreementUrl));
    }

    @Test
    public void userWithoutTabsIsRefusedAndForgotten() throws Exception {
        login("guest", "123456");
        app.account.LoginViewModel model = new app.account.LoginViewModel(repository);
        assertEquals("该用户暂无权限", failure(() -> await((s, c) -> new LoginCheckLambda(model).run(c))));
        assertTrue(!model.getLoginSuccess().getValue());
        assertEquals(0, (int) offMain(() -> repository.getDatabase().userDao().getUsers().size()));
    }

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
            for (String payload : new String[]{"{\"type\":15,\"content\":\"order-7\"}", "{\"type\":21}", "{\"type\":99}", "{\"content\":\"x\"}"}) {
                service.onReceiveMessageData(RuntimeEnvironment.getApplication(),
                        new com.igexin.sdk.message.GTTransmitMessage("p", "t", "m", "a", payload.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        assertEquals(java.util.Arrays.asList("order-7", "refresh"), catcher.events);
    }

    @Test
    public void emptyLoginFieldsGiveTheAppsMessages() throws Exception {
        app.account.LoginViewModel model = new app.account.LoginViewModel(repository);
        assertEquals("请输入账号", failure(() -> await((s, c) -> new LoginCoroutine2(model, null).invoke(s, c))));
        model.getLoginForm().getAccount().setValue("admin");
        assertEquals("请输入密码", failure(() -> await((s, c) -> new LoginCoroutine2(model, null).invoke(s, c))));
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
        assertEquals(60, (int) model.getCountdown().getValue());
        model.getPhone().setValue("13800000001");
        await((s, c) -> new RequestCodeCoroutine(model, null).invoke(s, c));
        assertEquals(59, (int) model.getCountdown().getValue());
    }

    @Test
    public void wrongOldPasswordLeavesThePasswordAsItWas() throws Exception {
        login("admin", "123456");
        ChangePasswordViewModel model = new ChangePasswordViewModel(repository);
        model.getOldPassword().setValue("000000");
        model.getNewPassword().setValue("654321");
        assertEquals("原密码错误", failure(() -> await((s, c) -> new ChangePasswordLambda(model, null).invoke(s, c))));
        assertTrue(!model.getPasswordChanged().getValue());
        login("admin", "123456");
    }
}
