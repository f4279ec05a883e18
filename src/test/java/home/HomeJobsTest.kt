/*
 * Drives the home area of the app under Robolectric, one test per job. Each test starts a fresh
 * in-process BackendServer, publishes its address in a system property and clears the cached
 * AppContainer. It then logs in as admin for community "1" before any view model or screen is
 * built. Helpers share one rhythm: the main looper is idled in small steps while real time also
 * passes, so answers produced on background threads reach LiveData and views. Screen tests lay the
 * window out at 1080x1920, find words among the visible text views, and tap them or send raw touch
 * events. next() then builds whichever activity was started, so each step of a user's path runs on
 * a real screen.
 */
package home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.webkit.WebView
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.databinding.VisitorRecordBinding
import app.di.AppContainer
import app.dialog.PeriodPickerPopup
import app.home.HomeFragment
import app.home.MainPagerAdapter
import app.menu.HomeViewModel
import app.menu.MemberCodeLoader
import app.model2.JumpToServiceEvent
import app.notice.NoticeDetailViewModel
import app.notice.NoticeListViewModel
import app.notice.NoticeViewModel
import app.repository.DolphinRepository
import app.service.ServiceFragment
import app.viewmodel4.DetailModel
import app.viewmodel6.NewsDetailViewModel
import app.viewmodel6.NewsListViewModel
import app.viewmodel6.PolicyDetailViewModel
import app.viewmodel6.PolicyListViewModel
import app.viewmodel6.PolicyTypeViewModel
import app.viewmodel6.ServiceDetailViewModel
import app.viewmodel6.ServiceListViewModel
import app.viewmodel6.ToggleCollectCoroutine
import app.workbench.WorkBenchTodoAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.message.controller.ParkDetailActivity
import com.dratavia.dolphin.ui.message.controller.PolicyListActivity
import com.dratavia.dolphin.ui.order.controller.OrderListActivity
import com.dratavia.dolphin.ui.puyanmonitor.controller.MonitorCheckActivity
import com.dratavia.dolphin.ui.puyanmonitor.controller.MonitorCheckSearchActivity
import com.dratavia.dolphin.ui.notice.model.NoticeListBean
import com.dratavia.dolphin.ui.scan.controller.CommonScanActivity
import com.dratavia.dolphin.ui.scan.controller.HomePageScanActivity
import com.dratavia.dolphin.ui.scan.model.ExtraMenuBean
import com.dratavia.dolphin.ui.ticket.TicketActivity
import com.dratavia.dolphin.ui.visitor.controller.VisitorApplicationActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.vo.DetailType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiError
import server.BackendServer
import workbench.WorkBenchFragment

/**
 * One test per job of the home part (main tabs, home page, service and workbench tabs, message
 * centre, news, activities, policy, service alliance, enterprises, park introduction, favourites,
 * hotline, QR scan, exit pass), through the part's screens and view models against the backend
 * stand-in, logged in as admin in community 1.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Started fresh for each test and stopped in tearDown; tests also reach into its router and
     * store to reshape answers or seed rows before a screen asks for them.
     */
    private lateinit var server: BackendServer
    /**
     * Built anew by each setUp after the cached instance is cleared, so view models given it talk
     * to this test's server.
     */
    private lateinit var container: AppContainer
    /**
     * The container's repository, through which setUp logs in and tests query the server directly
     * to check what a screen or view model changed.
     */
    private lateinit var repository: DolphinRepository

    @Before
    fun setUp() {
        server = BackendServer()
        server.start(0)
        // The address is read back from the server once it has started and published before the
        // container is created below; tearDown clears it so a later test never inherits this port.
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        // The container is one per process: each test builds its own over this test's application.
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            // The cached singleton may be a static field on the class or a field of the companion
            // object; whichever owner lacks a field named instance is skipped.
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            // A static field takes a null receiver, a companion field takes the companion object;
            // either way the stored container becomes null, so getInstance below has none from an
            // earlier test to hand back.
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
        val app = RuntimeEnvironment.getApplication()
        // The first-run agreement dialog has been accepted.
        app.getSharedPreferences("LOGIN_STATE", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit()
        container = AppContainer.getInstance(app)
        repository = container.getRepository()
        // The password login yields a token that is saved before it is refreshed for community "1"
        // and before the user is saved; each of these storing steps runs on Dispatchers.IO rather
        // than on the test thread.
        runBlocking {
            val token = repository.api.loginWithPassword("admin", "123456")
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
            withContext(Dispatchers.IO) { repository.refreshAuthToken("1") }
            withContext(Dispatchers.IO) { repository.saveUser() }
        }
    }

    @After
    fun tearDown() {
        // answers still in flight reach this test's screens rather than the next test's start
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        server.stop()
        System.clearProperty("dolphin.baseUrl")
    }

    /**
     * Runs only what is already due on the main looper; unlike waitFor it does not move the fake
     * clock, so delayed posts stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 1000 times: each round advances the main looper's clock by 10 ms, runs what
     * falls due and tests the condition. It then sleeps 10 ms of real time so background threads
     * answering from the server can progress. A condition never met fails after roughly 10 s of
     * real and 10 s of fake time, naming what was awaited.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(1000) {
            // the fake clock moves on too, so that frames and delayed posts come after any earlier test
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * The empty observer keeps the LiveData active, which lazily started sources need before they
     * load; it is never removed. A null value counts as not ready, so the returned value is
     * non-null and has passed the check: await(list) { it.size == 3 } returns only once three rows
     * have arrived.
     */
    private fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { true }): T {
        live.observeForever { }
        waitFor("a value") { live.value?.let(check) == true }
        return live.value!!
    }

    /**
     * Depth-first, parent before children and children in index order, so the root itself wins if
     * it matches; null when nothing in the tree is of the type.
     */
    private fun <T : View> first(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        val group = root as? ViewGroup ?: return null
        return (0 until group.childCount).asSequence().mapNotNull { first(group.getChildAt(it), type) }.firstOrNull()
    }

    /**
     * Asks the server directly rather than any screen; throws if no entry of that message type
     * exists.
     */
    private fun unread(type: String) =
        runBlocking { repository.api.listLatestMessages() }.first { it.type == type }.unReadCount

    /**
     * Measures and places the whole window at an exact 1080x1920, so the sizes and window
     * positions used by the text lookups and synthetic touches hold real numbers. Helpers call it
     * again before each lookup because screens change after loading.
     */
    private fun layOut(activity: android.app.Activity): View {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        return decor
    }

    /**
     * A subtree whose root is not VISIBLE contributes nothing, so hidden or gone texts are never
     * matched. The result is in pre-order, which the tests rely on when they compare the order of
     * words.
     */
    private fun texts(root: View): List<TextView> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = listOfNotNull(root as? TextView)
        val group = root as? ViewGroup ?: return own
        return own + (0 until group.childCount).flatMap { texts(group.getChildAt(it)) }
    }

    /** Taps the view showing [text] (or its clickable parent) as a user would. */
    private fun tap(activity: android.app.Activity, text: String) {
        // The search repeats, laying out again each time, until a text view with exactly this text
        // appears.
        var view: View? = null
        waitFor("'$text' shown") {
            view = texts(layOut(activity)).firstOrNull { it.text.toString() == text }
            view != null
        }
        // Climbs from the matched text to the first ancestor that handles clicks, or stops at a
        // direct child of a RecyclerView so a list row's root is pressed.
        while (!view!!.hasOnClickListeners() && !view!!.isClickable && view!!.parent !is RecyclerView) view = view!!.parent as View
        press(view!!)
    }

    /** Clicks [view] as a user can: only when it is shown and enabled. */
    private fun press(view: View) {
        // Unlike performClick alone, these asserts reject a view that is hidden by any ancestor or
        // disabled, since a finger could not press it.
        assertTrue("$view is shown", view.isShown)
        assertTrue("$view is enabled", view.isEnabled)
        view.performClick()
    }

    /** Touches the screen where [text] is drawn, as a finger does: whatever lies on top there takes it. */
    private fun touch(activity: android.app.Activity, text: String) {
        // Unlike tap, the match must be shown, and the event goes to the window at its position
        // rather than to the text view itself.
        var view: View? = null
        waitFor("'$text' shown") {
            view = texts(layOut(activity)).firstOrNull { it.text.toString() == text && it.isShown }
            view != null
        }
        touch(activity, view!!)
    }

    /** A user's touches are seconds apart: the screens swallow a touch within the fast-click interval
     * of the last one, whose time the guard keeps from earlier tests while the clock starts again. */
    private fun aWhileLater() {
        // The fast-click time is a static field, so the receiver is null. Setting it to -1000 puts
        // the last click well before the restarted fake clock, and the two seconds then advanced
        // separate this touch from the one before.
        app.util.DateUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    /** Touches the middle of [view] where it is drawn. */
    private fun touch(activity: android.app.Activity, view: View) {
        // Precedes each touch so no guard treats it as a repeat of the last one.
        aWhileLater()
        // Window position of the view's top-left corner; the middle follows from it, so a 200x80
        // view at (100, 300) is touched at (200, 340).
        val at = IntArray(2).also { layOut(activity); view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        val decor = activity.window.decorView
        // A down, then an up 80 ms later at the same point, both dispatched to the decor view so
        // normal touch routing picks the receiver; the idle afterwards runs the click the view
        // posts on the up.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** A finger drawn down from the top of [view], as a user pulls a list to refresh it (the spinner then shows). */
    private fun pull(activity: android.app.Activity, view: View) {
        aWhileLater()
        // Starts 10 px below the view's top edge.
        val at = IntArray(2).also { layOut(activity); view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + 10f
        val now = android.os.SystemClock.uptimeMillis()
        val decor = activity.window.decorView
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // Twenty moves, 40 px and 16 ms apart, drag the finger 800 px down over 320 ms; the up
        // lands at that same 800 px offset at 400 ms.
        for (i in 1..20) decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 16L, android.view.MotionEvent.ACTION_MOVE, x, y + i * 40, 0))
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 400, android.view.MotionEvent.ACTION_UP, x, y + 800, 0))
        idle()
    }

    /** The stand-in answers [path] with a failure, as a backend does when it is down. */
    private fun failing(method: String, path: String) =
        server.router().add(method, path) { throw ApiError.bad("服务暂不可用") }

    /** The screen's load failed: its 重试 lies below its toolbar, and no word starting with one of [words] is shown. */
    private fun failedBelowTheToolbar(activity: android.app.Activity, vararg words: String) {
        // Waits for the retry text, then compares window tops: the retry's must be at or below the
        // toolbar's bottom edge, so the error view does not cover the toolbar.
        waitFor("重试") { texts(layOut(activity)).any { it.text.toString() == "重试" } }
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val bar = first(activity.window.decorView, androidx.appcompat.widget.Toolbar::class.java)!!
        assertTrue(top(texts(layOut(activity)).first { it.text.toString() == "重试" }) >= top(bar) + bar.height)
        val shown = texts(layOut(activity)).map { it.text.toString() }
        // Prefix matching: a word such as "0" rules out every shown text that begins with that
        // digit, not just an exact 0. The failure message lists every shown text.
        assertTrue(shown.toString(), words.none { w -> shown.any { it.startsWith(w) } })
    }

    /** The screen that [from] (or the router) started, built and shown. */
    private fun next(from: android.app.Activity): android.app.Activity {
        var intent: Intent? = null
        waitFor("a screen to open") {
            // Screens started from an activity are recorded on its shadow, those started from the
            // application context on the application's shadow; the activity is checked first.
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component != null // a permission request goes to another app
        }
        // The started class is built with the very intent that started it, so its extras arrive,
        // and setup runs it through create, start and resume.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<android.app.Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The main screen on its home tab, as the login leaves it. */
    private fun openMain(): MainActivity {
        // Menus are synced before the activity is built, as the tab set is read from them; the
        // home fragment must be resumed, with the window laid out, before any touch.
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the home tab") { layOut(main); main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        return main
    }

    /**
     * Tabs follow the account's first menus in order; the jump event moves the pager to the
     * service tab at index 1.
     */
    @Test
    fun mainTabsFollowTheFirstMenusAndJumpToTheServiceTab() {
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("four tabs") { activity.binding.viewPager.adapter?.itemCount == 4 }
        val adapter = activity.binding.viewPager.adapter as MainPagerAdapter
        assertEquals(listOf("10000", "10100", "10200", "10300"), adapter.menus.map { it.id })
        assertTrue(adapter.createFragment(1) is ServiceFragment)
        assertTrue(adapter.createFragment(2) is WorkBenchFragment)

        EventBus.getDefault().post(JumpToServiceEvent())
        idle()
        assertEquals(1, activity.binding.viewPager.currentItem)
    }

    /**
     * A touch on the tab bar's 工作台 reaches the bar and selects index 2; the pager is set back to
     * home without animation so the service-alliance entry can be touched.
     */
    @Test
    fun theTabBarTakesTheTouchAndTheServiceAllianceWordsOpenTheirScreens() {
        val main = openMain()
        touch(main, "工作台")
        assertEquals(2, main.binding.viewPager.currentItem)
        main.binding.viewPager.setCurrentItem(0, false)

        touch(main, "服务联盟")
        val types = next(main)
        touch(types, "服务机构")
        assertEquals(com.dratavia.dolphin.ui.message.controller.AgencyListActivity::class.java, next(types).javaClass)
        // The types screen stays alive after the agency list opened from it, so its list can still
        // be pressed. Its first row opens the service list, whose search bar opens the search
        // screen.
        waitFor("the service types") { first(layOut(types), RecyclerView::class.java)!!.childCount > 0 }
        press(first(types.window.decorView, RecyclerView::class.java)!!.getChildAt(0))
        val services = next(types)
        touch(services, "搜索服务")
        assertEquals(com.dratavia.dolphin.ui.message.controller.ServiceSearchActivity::class.java, next(services).javaClass)
    }

    /**
     * Driven through view models only: the park entry is found among all sections' menus by its
     * route, and the patrol flag and member code come from the server.
     */
    @Test
    fun homePageShowsSectionsUnreadCountAndScanFlagsAndMenusOpenTheirScreens() {
        val vm = HomeViewModel(repository)
        val pages = await(vm.homePages) { it.isNotEmpty() }
        val park = pages.flatMap { it.menus.orEmpty() }.first { it.path == "/homepage/intoThePark" }
        assertTrue(await(vm.extraMenu).patrol)
        runBlocking { MemberCodeLoader(vm).load() }
        // MemberCodeLoader fills memberCode with what the server's unread count returns, compared
        // here against a direct call.
        assertEquals(runBlocking { repository.api.getUnreadCount() }, vm.memberCode.value)

        i0.a.c().a(Uri.parse(park.path)).navigation()
        idle()
        // Nothing here starts an activity from a screen, so the started intent is read from the
        // application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ParkDetailActivity::class.java.name, started.component!!.className)
    }

    /**
     * The bell opens the message classes. In the system class, read-all empties the unread count
     * and delete-all, confirmed in its dialog, empties the class on the server. The main screen is
     * still alive, so its community name can then open the picker.
     */
    @Test
    fun theHeaderOpensTheMessageCentreAndTheCommunityPicker() {
        val main = openMain()
        press(main.findViewById<View>(com.dratavia.dolphin.rg.R.id.iv_notice))
        val types = next(main)
        assertEquals(com.dratavia.dolphin.ui.notice.controller.NoticeTypeActivity::class.java, types.javaClass)
        waitFor("the message classes") { texts(layOut(types)).any { it.text.toString() == "系统消息" } }
        tap(types, "系统消息")
        val list = next(types) as androidx.fragment.app.FragmentActivity
        // the control is enabled once the class's first page has loaded
        waitFor("全部已读 enabled") { texts(layOut(list)).any { it.text.toString() == "全部已读" && (it.parent as View).isEnabled } }
        touch(list, "全部已读")
        // Type "1" is the system class, the one just opened.
        waitFor("the class read") { unread("1") == 0 }
        touch(list, "全部删除")
        idle()
        // Exactly one such dialog must be attached after the touch; single throws otherwise.
        val confirm = list.supportFragmentManager.fragments.filterIsInstance<app.dialog2.ClearAllNoticeDialog>().single()
        press(confirm.requireView().findViewById<View>(com.dratavia.dolphin.rg.R.id.tv_confirm))
        waitFor("the class emptied") { runBlocking { repository.api.listMessages(hashMapOf("messageClassId" to "1")) }.content.isEmpty() }

        touch(main, "滨江科技园")
        assertEquals(com.dratavia.dolphin.ui.main.controller.ChooseCommunityActivity::class.java, next(main).javaClass)
    }

    /**
     * The header takes a touch without crashing, and a downward drag over the menu list then shows
     * the refresh spinner.
     */
    @Test
    fun theHomeHeaderTakesATouchAndAPullOnTheHomePageStartsItsRefresh() {
        val main = openMain()
        // the header's blank middle, between the community name and the bell
        touch(main, main.findViewById<View>(com.dratavia.dolphin.rg.R.id.iv_search))
        waitFor("the home page") { texts(layOut(main)).any { it.text.toString() == "园区介绍" } }
        pull(main, main.findViewById(com.dratavia.dolphin.rg.R.id.rv_menu))
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().binding.refreshLayout.isRefreshing)
    }

    /**
     * Once 园区介绍 shows, the home page has loaded, and no retry text may be visible anywhere on the
     * screen then.
     */
    @Test
    fun theLoadedHomePageShowsNoRetryInItsHeader() {
        val main = openMain()
        waitFor("the home page") { texts(layOut(main)).any { it.text.toString() == "园区介绍" } }
        assertTrue(texts(layOut(main)).none { it.text.toString() == "重试" && it.isShown })
    }

    /**
     * Built without a repository argument; its page must list often-used menus, and every entry of
     * its first system group must carry a path starting with a slash.
     */
    @Test
    fun serviceTabLoadsMostUsedAndCategorisedMenus() {
        val vm = app.viewmodel4.HomeViewModel()
        val page = await(vm.servicePage)
        assertTrue(page.oftenMenus!!.isNotEmpty())
        assertTrue(page.sysMenus!!.first().menus!!.all { it.path!!.startsWith("/") })
    }

    /**
     * The workbench tab at index 2 loads system menus and four to-dos. The to-do adapter's
     * listener, called directly with the first to-do, starts the order list through the
     * application.
     */
    @Test
    fun workbenchLoadsSystemMenusAndToDosAndATapOpensItsRoute() {
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("four tabs") { main.binding.viewPager.adapter?.itemCount == 4 }
        main.binding.viewPager.setCurrentItem(2, false)
        // Laid out at the same 1080x1920 that layOut uses, before the workbench fragment is
        // awaited.
        val decor = main.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        waitFor("the workbench tab") { main.supportFragmentManager.fragments.any { it is WorkBenchFragment && it.isResumed } }
        val workbench = main.supportFragmentManager.fragments.filterIsInstance<WorkBenchFragment>().first()
        val page = await(workbench.viewModel.page)
        assertTrue(page.sysMenus!!.any { it.path == "/discover/alarm?type=1" })
        val todos = workbench.requireView().findViewById<RecyclerView>(com.dratavia.dolphin.rg.R.id.rv_todo)
        assertEquals(4, todos.adapter!!.itemCount)

        (todos.adapter as WorkBenchTodoAdapter).clickListener!!.onTodoClick(page.toDos!![0])
        idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, started.component!!.className)
    }

    /**
     * The row must hold 21 item views, each word on one line and at least as wide as its drawn
     * text; 设备维保 starts off-screen to the right and is reachable only after a swipe.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words measured as drawn
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone of the 1080x1920 that layOut lays out
    fun theWorkbenchMenuRowShowsEachWordWholeAndScrollsSideways() {
        val main = openMain()
        touch(main, "工作台")
        // the pager's smooth scroll runs no frames here: settle it on the tab just selected
        main.binding.viewPager.setCurrentItem(2, false)
        val row = main.findViewById<RecyclerView>(com.dratavia.dolphin.rg.R.id.rv_menu)
        // Laid out on each poll, since item views are only added during layout.
        waitFor("the menu row") { layOut(main); row.childCount == 21 }
        // one column per entry, each word on one line beside the next
        assertTrue(texts(row).all { it.lineCount == 1 && it.width >= it.paint.measureText(it.text.toString()) })
        fun left(word: String) = IntArray(2).also { texts(row).first { t -> t.text.toString() == word }.getLocationInWindow(it) }[0]
        // Starting at x = 1080 or beyond means it lies entirely past the right edge of the 1080 px
        // window.
        assertTrue(left("设备维保") >= 1080)
        // a finger swipes the row to the left and rests before it lifts (no fling left running)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val decor = layOut(main)
        val y = IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        // Down at x = 1000, then moves from 900 to 0 in steps of 100 at 100 ms to 1000 ms. The
        // move at 1500 ms holds still at 0, so the velocity at the 1600 ms up is near zero and the
        // row stops where the finger left it.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1000f, y, 0))
        for (x in 900 downTo 0 step 100) decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000 - x, android.view.MotionEvent.ACTION_MOVE, x.toFloat(), y, 0))
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1500, android.view.MotionEvent.ACTION_MOVE, 0f, y, 0))
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1600, android.view.MotionEvent.ACTION_UP, 0f, y, 0))
        // Now inside the window, the entry takes a real touch and opens the device list.
        touch(main, "设备维保")
        assertEquals(com.dratavia.dolphin.ui.maintenance.controller.DeviceListActivity::class.java, next(main).javaClass)
    }

    /**
     * Touching the title must not crash; the search bar above the to-dos opens the order search.
     */
    @Test
    fun theWorkbenchSearchBarOpensTheOrderSearchAndItsTitleTakesATouch() {
        val main = openMain()
        touch(main, "工作台")
        main.binding.viewPager.setCurrentItem(2, false)
        // the title lies in the refresh layout's content: a touch there reaches it without a crash
        touch(main, "我的待办")
        touch(main, "搜索工单")
        assertEquals(com.dratavia.dolphin.ui.order.controller.OrderSearchActivity::class.java, next(main).javaClass)
    }

    /**
     * In the system class two messages are unread and three listed. Opening notice 9002 brings the
     * unread count to 1 and read-all to 0. Deleting 9001 leaves two, and a null id is expected to
     * clear the class.
     */
    @Test
    fun messageCentreReadsMarksAndDeletesMessages() {
        val types = NoticeViewModel(container)
        types.loadNoticeTypes()
        val system = await(types.noticeTypes) { it.isNotEmpty() }.first { it.type == "1" }
        assertEquals(2, system.unReadCount)

        val list = NoticeListViewModel(container, system)
        assertEquals(3, await(list.pagedList) { it.size == 3 }.size)

        // opening a text notice marks it read
        val detail = NoticeDetailViewModel(container, NoticeListBean(messageType = "1", id = "9002"))
        assertEquals("账号安全提醒", await(detail.detailData).title)
        // The read happens on the server, so the count is polled rather than read once.
        waitFor("one read") { unread("1") == 1 }

        list.markAllRead()
        waitFor("all read") { unread("1") == 0 }

        list.deleteNotice("9001")
        waitFor("one deleted") { runBlocking { repository.api.listMessages(hashMapOf("messageClassId" to "1")) }.content.size == 2 }
        list.deleteNotice(null)
        waitFor("class emptied") { runBlocking { repository.api.listMessages(hashMapOf("messageClassId" to "1")) }.content.isEmpty() }
    }

    /**
     * With the read request failing, the detail screen opens to its retry below the toolbar and
     * shows neither of the listed word prefixes.
     */
    @Test
    fun aNoticeThatFailsToLoadShowsNoDateRow() {
        failing("PUT", "message/read/{id}")
        val main = openMain()
        press(main.findViewById<View>(com.dratavia.dolphin.rg.R.id.iv_notice))
        val types = next(main)
        tap(types, "系统消息")
        val list = next(types)
        tap(list, "账号安全提醒")
        failedBelowTheToolbar(next(list), "1970", "账号安全提醒")
    }

    /**
     * Status 1 before and 2 after toggling; the server's follows of type "1" must then include
     * news 102.
     */
    @Test
    fun newsListsAndTheDetailTogglesTheFavourite() {
        val news = NewsListViewModel(repository, 1)
        assertEquals(3, await(news.pagedNews) { it.size == 3 }.size)

        val detail = NewsDetailViewModel(repository, 1, "102")
        assertEquals(1, await(detail.detail).status)
        runBlocking { ToggleCollectCoroutine(detail).run() }
        assertEquals(2, detail.detail.value!!.status)
        assertTrue(runBlocking { repository.api.listFollows(hashMapOf("type" to "1")) }.any { it.id == "102" })
    }

    /**
     * Enrolling goes through a separate screen whose dialog, tagged enroll, asks for confirmation.
     * Once confirmed, that screen finishes and the server counts one applicant with status 1.
     */
    @Test
    fun anActivityDetailOpensAndEnrolsAfterTheConfirmation() {
        val main = openMain()
        tap(main, "园区活动")
        val list = next(main)
        tap(list, "园区羽毛球友谊赛")
        val detail = next(list)
        // The tab label carrying the count 0 shows that the detail has loaded before enrolling.
        waitFor("the enrolee tab") { texts(layOut(detail)).any { it.text.toString() == "报名人数(0)" } }
        tap(detail, "立即报名")
        val enroll = next(detail) as androidx.fragment.app.FragmentActivity
        val confirm = enroll.supportFragmentManager.findFragmentByTag("enroll") as androidx.fragment.app.DialogFragment
        assertEquals("确认报名该活动？", confirm.requireView().findViewById<TextView>(com.dratavia.dolphin.rg.R.id.tv_title).text.toString())
        press(confirm.requireView().findViewById<View>(com.dratavia.dolphin.rg.R.id.tv_confirm))
        waitFor("the enrolment") { enroll.isFinishing }

        val after = runBlocking { repository.api.getActivityDetail("301") }
        assertEquals(1, after.applicantNum)
        assertEquals(1, after.applicantStatus)
    }

    /**
     * The first press favourites the news (status 2, listed among type "2" follows) and the second
     * takes it back (status 1, no longer listed). No load error may show afterwards.
     */
    @Test
    fun partyNewsOpensItsDetailWhoseStarSetsAndTakesBackTheFavourite() {
        val main = openMain()
        tap(main, "党建资讯")
        val list = next(main)
        tap(list, "党支部开展主题党日活动")
        val detail = next(list) as com.dratavia.dolphin.ui.message.controller.MessageDetailActivity
        assertEquals("党支部开展主题党日活动", await(detail.viewModel.detail).title)

        // the star sits beside the toolbar; it takes a tap again once the reload is done
        val star = (detail.findViewById<View>(com.dratavia.dolphin.rg.R.id.toolbar).parent as ViewGroup).getChildAt(1)
        fun favourite() = runBlocking { repository.api.listFollows(hashMapOf("type" to "2")) }.any { it.id == "201" }
        press(star)
        waitFor("the favourite reloaded") { detail.viewModel.detail.value?.status == 2 && star.hasOnClickListeners() }
        assertTrue(favourite())
        press(star)
        waitFor("the favourite taken back") { detail.viewModel.detail.value?.status == 1 && star.hasOnClickListeners() }
        assertTrue(!favourite())
        assertTrue(texts(layOut(detail)).none { it.text.toString() == "加载失败" })
    }

    /**
     * Three policy types, two policies of type 1, and one attachment on policy 401.
     */
    @Test
    fun policyTypesListAndDetailWithAttachment() {
        val types = PolicyTypeViewModel(repository)
        assertEquals(3, await(types.types).type!!.size)
        val list = PolicyListViewModel(repository, DetailType("1", null, "科技创新"))
        assertEquals(2, await(list.pagedPolicies) { it.size == 2 }.size)
        val detail = PolicyDetailViewModel(repository, "401")
        assertEquals(1, await(detail.detail).attachments!!.size)
    }

    /**
     * A list opened with a type shows its name and a count; one opened with no type hides both and
     * instead shows the divider after the header.
     */
    @Test
    fun policyListShowsTheTypeHeaderOnlyForATypedList() {
        // Builds the list screen, adding the type extra only when given, and returns its root
        // content view measured but not placed, which is enough for the visibility and text
        // checks.
        fun open(type: DetailType?): ViewGroup {
            val intent = Intent(RuntimeEnvironment.getApplication(), PolicyListActivity::class.java)
            if (type != null) intent.putExtra("type", type)
            val root = Robolectric.buildActivity(PolicyListActivity::class.java, intent).setup().get()
                .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            return root
        }
        val typed = open(DetailType("1", null, "科技创新"))
        val count = typed.findViewById<TextView>(com.dratavia.dolphin.rg.R.id.tv_policy_count)
        waitFor("the count") { count.text.toString() == "共2条" }
        assertEquals("科技创新", typed.findViewById<TextView>(com.dratavia.dolphin.rg.R.id.tv_policy_type).text.toString())
        assertEquals(View.VISIBLE, count.visibility)
        // the divider under the type header is shown for the untyped list only
        fun afterCount(root: ViewGroup) = (root.findViewById<View>(com.dratavia.dolphin.rg.R.id.tv_policy_count).parent as View).let { h -> (h.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(h) + 1) } }
        assertEquals(View.GONE, afterCount(typed).visibility)

        val all = open(null)
        assertEquals(View.GONE, all.findViewById<View>(com.dratavia.dolphin.rg.R.id.tv_policy_type).visibility)
        assertEquals(View.GONE, all.findViewById<View>(com.dratavia.dolphin.rg.R.id.tv_policy_count).visibility)
        assertEquals(View.VISIBLE, afterCount(all).visibility)
    }

    /**
     * The types screen shows the count between its label and unit, and a typed list's header parts
     * take touches. Then, with the type list failing, reopening it from the still-alive main
     * screen shows only the retry.
     */
    @Test
    fun policyTypesCountHasItsLabelATypedListsHeaderTakesATouchAndAFailedLoadShowsOnlyItsRetry() {
        val main = openMain()
        tap(main, "政策服务")
        val types = next(main)
        waitFor("the count with its label") {
            // windowed(3) demands that the three texts appear consecutively in layout order.
            texts(layOut(types)).map { it.text.toString() }.windowed(3).contains(listOf("政策总数：", "4", "条"))
        }
        press(first(types.window.decorView, RecyclerView::class.java)!!.getChildAt(0))
        val list = next(types)
        touch(list, "科技创新")
        touch(list, "共2条")
        // Set after the list screens have loaded, so only the screen opened next meets the
        // failure.
        failing("GET", "v1/policy/policyTypeList")
        tap(main, "政策服务")
        failedBelowTheToolbar(next(main), "搜索政策", "政策总数", "0")
    }

    /**
     * Type 1 has one service, service 502 carries its own phone, and the server lists two
     * agencies.
     */
    @Test
    fun serviceAllianceListsServicesOfATypeAndTheirDetail() {
        val types = runBlocking { repository.api.listServiceTypes() }
        val list = ServiceListViewModel(repository, 1, types)
        val services = await(list.pagedServices) { it.size == 1 }
        assertEquals("财税代理记账", services[0]!!.title)
        val detail = ServiceDetailViewModel(repository, "502")
        assertEquals("0571-5550202", await(detail.detail).phone)
        assertEquals(2, runBlocking { repository.api.listAgencies() }.size)
    }

    /**
     * The call row starts a call to the opened service's number.
     */
    @Test
    fun theServiceDetailsCallRowCallsTheServicePhone() {
        val detail = firstServiceOpened()
        waitFor("the service's detail") { texts(layOut(detail)).any { it.text.toString() == "工商注册代办" } }
        // Granted before the touch, so the call intent, read from the detail's shadow, is the next
        // one started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        touch(detail, "拨打电话")
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0571-5550201", call.data.toString())
    }

    /** 首页 → 服务联盟 → the first type → 工商注册代办: the service's detail screen. */
    private fun firstServiceOpened(): android.app.Activity {
        val main = openMain()
        touch(main, "服务联盟")
        val types = next(main)
        waitFor("the service types") { first(layOut(types), RecyclerView::class.java)!!.childCount > 0 }
        press(first(types.window.decorView, RecyclerView::class.java)!!.getChildAt(0))
        val services = next(types)
        tap(services, "工商注册代办")
        return next(services)
    }

    /**
     * The detail request fails before any screen opens; the detail then shows only its retry, with
     * no tab titles or call row.
     */
    @Test
    fun aServiceDetailThatFailsToLoadShowsNoTabsOrCallRow() {
        failing("GET", "v1/service/serviceDetail/{id}")
        failedBelowTheToolbar(firstServiceOpened(), "详情", "申请条件", "拨打电话")
    }

    /**
     * Recommended companies, all companies with the community's count, a type entry that opens the
     * hall, and a company whose detail loads a profile.
     */
    @Test
    fun enterprisesOpenAllCompaniesTheirTypesTheHallAndADetail() {
        val main = openMain()
        tap(main, "企业风采")
        val star = next(main)
        waitFor("the recommended companies") { texts(layOut(star)).any { it.text.toString() == "远航智能制造有限公司" } }
        tap(star, "全部企业")
        val all = next(star)
        waitFor("the community's company count") { texts(layOut(all)).any { it.text.toString() == "共3家企业" } }
        tap(all, "信息技术（1）")
        val hall = next(all)
        assertEquals(com.dratavia.dolphin.ui.message.controller.CompanyHallActivity::class.java, hall.javaClass)
        tap(hall, "星河信息科技有限公司")
        val detail = next(hall) as com.dratavia.dolphin.ui.message.controller.CompanyDetailActivity
        assertNotNull(await(detail.detailViewModel.detail)!!.profile)
    }

    /**
     * The hall's bar is checked first, then that of the all-companies screen still behind the
     * hall, then the policy search reached from the types screen.
     */
    @Test
    fun theCompanyHallAndPolicySearchBarsShowTheirWordAndHint() {
        // the bar shows its word; a touch on it opens the field with the same hint
        fun bar(screen: android.app.Activity, word: String) {
            touch(screen, word)
            waitFor("the field's hint $word") { texts(layOut(screen)).any { it is EditText && it.isShown && it.hint == word } }
        }
        val main = openMain()
        tap(main, "企业风采")
        val star = next(main)
        tap(star, "全部企业")
        val all = next(star)
        tap(all, "信息技术（1）")
        bar(next(all), "搜索企业")
        bar(all, "搜索企业")
        tap(main, "政策服务")
        val types = next(main)
        touch(types, "搜索政策")
        bar(next(types), "搜索政策")
    }

    /**
     * The cover image opens the letting page, which lists room details and two pictures; the
     * second picture opens a further screen.
     */
    @Test
    fun parkIntroductionOpensTheLettingPageWithItsRoomsAndPictures() {
        val main = openMain()
        tap(main, "园区介绍")
        val park = next(main)
        val cover = (park.window.decorView.let { root ->
            fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            // The cover is recognised by shape rather than id: the first image in depth-first
            // order that is not a button, has a click listener and has no id.
            all(root).first { it is android.widget.ImageView && it !is android.widget.ImageButton && it.hasOnClickListeners() && it.id == View.NO_ID }
        })
        press(cover)
        val let = next(park)
        waitFor("the rooms") { texts(layOut(let)).map { it.text.toString() }.containsAll(listOf("501", "1号楼 5层", "面积：320㎡", "备注：无")) }
        val pictures = first(let.window.decorView, RecyclerView::class.java)!!
        assertEquals(2, pictures.childCount)
        press(pictures.getChildAt(1))
        assertNotNull(next(let))
    }

    /** 首页 → 我的 → 我的收藏: the favourites screen. */
    private fun favouritesOpened(): android.app.Activity {
        // The mine tab is index 3.
        val main = openMain()
        tap(main, "我的")
        // the pager's smooth scroll runs no frames here: settle it on the tab just selected
        main.binding.viewPager.setCurrentItem(3, false)
        tap(main, "我的收藏")
        val favourites = next(main)
        return favourites
    }

    /**
     * Five favourites load; opening the listed news shows it as favourited with status 2.
     */
    @Test
    fun favouritesOpenFromTheMineTabAndAFavouriteOpensItsDetail() {
        val favourites = favouritesOpened()
        assertEquals(5, await((favourites as com.dratavia.dolphin.ui.message.controller.CollectionListActivity).viewModel.collections).size)
        tap(favourites, "园区年度创新大会圆满举行")
        val detail = next(favourites) as com.dratavia.dolphin.ui.message.controller.MessageDetailActivity
        assertEquals(2, await(detail.viewModel.detail).status)
    }

    /**
     * Choosing the type puts its name on the still-shown toolbar; the toolbar's first image
     * button, its navigation arrow, returns to the type list, which shows 快讯.
     */
    @Test
    fun favouritesOfATypeKeepTheToolbarWhoseArrowGoesBackToAllTypes() {
        val favourites = favouritesOpened()
        touch(favourites, "政策")
        val toolbar = first(layOut(favourites), androidx.appcompat.widget.Toolbar::class.java)!!
        waitFor("the type's title on the toolbar") { layOut(favourites); toolbar.isShown && toolbar.title == "政策" }
        press(first(toolbar, android.widget.ImageButton::class.java)!!)
        waitFor("all types again") { texts(layOut(favourites)).any { it.text.toString() == "快讯" } }
    }

    /**
     * The drag starts once rows have loaded, and the screen's first refresh layout must then be
     * refreshing.
     */
    @Test
    fun aPullOnFavouritesStartsTheirRefresh() {
        val favourites = favouritesOpened()
        waitFor("the favourites") { texts(layOut(favourites)).any { it.text.toString() == "园区年度创新大会圆满举行" } }
        pull(favourites, favourites.findViewById(com.dratavia.dolphin.rg.R.id.rv))
        assertTrue(first(favourites.window.decorView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java)!!.isRefreshing)
    }

    /**
     * A follow row inserted straight into the server's store makes activity 301 a favourite of
     * account 1. Among the shown texts, its title, state and type must appear in that order and
     * once each.
     */
    @Test
    fun anActivityFavouriteReadsItsTitleThenItsStateThenItsType() {
        server.store().insert("follows", JsonObject().apply {
            addProperty("accountId", "1"); addProperty("type", "3"); addProperty("targetId", "301"); addProperty("followTime", 1733956800000L)
        })
        val favourites = favouritesOpened()
        touch(favourites, "活动")
        val words = listOf("园区羽毛球友谊赛", "报名中", "园区活动")
        waitFor("the activity's row, in its order") { texts(layOut(favourites)).map { it.text.toString() }.filter { it in words } == words }
    }

    /**
     * The attachment, reached through the policy search and detail, is downloaded and then opened
     * by a view intent whose data uses the content scheme, as a FileProvider gives.
     */
    @Test
    fun aPolicyAttachmentDownloadsAndOpensThroughTheFileProvider() {
        val main = openMain()
        tap(main, "政策服务")
        val types = next(main)
        touch(types, "搜索政策")
        val list = next(types)
        tap(list, "高新技术企业认定奖励办法")
        val detail = next(list)
        waitFor("the type by its name") { texts(layOut(detail)).any { it.text.toString() == "政策类型：科技创新" } }
        tap(detail, "申报表.html")
        val attachment = next(detail)
        tap(attachment, "打开附件")
        // the loaded file keeps its toolbar, titled with its name
        assertTrue(first(layOut(attachment), androidx.appcompat.widget.Toolbar::class.java)!!.let { it.isShown && it.title == "申报表" })
        var open: Intent? = null
        waitFor("the downloaded attachment to open") { open = shadowOf(attachment).nextStartedActivity; open?.action == Intent.ACTION_VIEW }
        assertEquals("content", open!!.data!!.scheme)
    }

    /**
     * DetailModel reads the service phone through the container's API.
     */
    @Test
    fun hotlineLoadsTheServicePhone() {
        assertEquals("0571-5550100", await(DetailModel(container.getApi()).liveData).phone)
    }

    /**
     * The service tab is touched and the pager settled on index 1; the hotline screen must show
     * its info line and its address line as separate texts.
     */
    @Test
    fun theHotlineShowsItsServiceInfoAndItsAddressEachOnItsRow() {
        val main = openMain()
        touch(main, "服务")
        main.binding.viewPager.setCurrentItem(1, false)
        touch(main, "服务热线")
        val hotline = next(main)
        waitFor("the service info and the address") {
            texts(layOut(hotline)).map { it.text.toString() }.containsAll(listOf("工作日 9:00-18:00 受理物业报修、入驻咨询与园区服务", "服务地址：滨江科技园 1号楼 1层 服务中心"))
        }
    }

    /** A 240x240 camera frame showing [text] as a QR code (NV21: the luminance plane first). */
    private fun frameOf(text: String): ByteArray {
        val code = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240)
        return ByteArray(240 * 240 * 3 / 2) { if (it < 240 * 240 && code.get(it % 240, it / 240)) 0 else 255.toByte() }
    }

    /**
     * With the app config failing, the hotline screen shows its retry and none of its labels, and
     * its phone icon is not shown.
     */
    @Test
    fun aHotlineThatFailsToLoadShowsNoPhoneOrCallIcon() {
        failing("GET", "v1/appConfig")
        val main = openMain()
        touch(main, "服务")
        main.binding.viewPager.setCurrentItem(1, false)
        touch(main, "服务热线")
        val hotline = next(main)
        failedBelowTheToolbar(hotline, "服务电话", "服务时间", "服务地址")
        assertTrue(!hotline.findViewById<View>(com.dratavia.dolphin.rg.R.id.iv_phone).isShown)
    }

    /**
     * The avatar becomes visible after the home page loads. Pressing it opens the scanner, where a
     * frame carrying an inspection payload must open the inspection detail.
     */
    @Test
    fun theHomeAvatarScansAnInspectionCodeAndOpensTheDevicesInspection() {
        val main = openMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitFor("the scan entry") { home.binding.avatar.visibility == View.VISIBLE }
        press(home.binding.avatar)
        val scan = next(main)
        val scanner = first(scan.window.decorView, d0.g::class.java)!!
        assertNotNull(scanner.onPreviewFrame(frameOf("{\"type\":\"INSPECTION\",\"id\":\"D1\"}"), 240, 240))
        val opened = next(scan)
        assertEquals(com.dratavia.dolphin.ui.inspection.controller.InspectionDetailActivity::class.java.name, opened.javaClass.name)
    }

    /**
     * With patrol off, a patrol payload, an unknown type and a plain link each end in the toast
     * checked after it; a common scan instead hands the decoded text back as the result extra.
     */
    @Test
    fun scanRespectsThePatrolPermissionAndCommonScanReturnsTheCode() {
        val noPatrol = Intent(RuntimeEnvironment.getApplication(), HomePageScanActivity::class.java)
            .putExtra("menu", ExtraMenuBean(qrScan = true, patrol = false, inspection = true))
        val scan = Robolectric.buildActivity(HomePageScanActivity::class.java, noPatrol).setup().get()
        scan.J("{\"type\":\"PATROL\",\"id\":\"1\"}")
        idle()
        assertEquals("暂无巡更权限", ShadowToast.getTextOfLatestToast())
        scan.J("{\"type\":\"PARKING\",\"id\":\"1\"}")
        assertEquals("二维码解析失败", ShadowToast.getTextOfLatestToast())
        scan.J("https://example.com/p/1")
        assertEquals("APP无法处理此二维码", ShadowToast.getTextOfLatestToast())

        val common = Robolectric.buildActivity(CommonScanActivity::class.java).setup().get()
        first(common.window.decorView, d0.g::class.java)!!.onPreviewFrame(frameOf("{\"type\":\"INSPECTION\",\"id\":\"7\"}"), 240, 240)
        assertEquals("{\"type\":\"INSPECTION\",\"id\":\"7\"}", shadowOf(common).resultIntent.getStringExtra("result"))
    }

    /**
     * The page loaded into the web view must end with the token stored in the first auth-token
     * row.
     */
    @Test
    fun exitPassPageCarriesTheStoredToken() {
        val activity = Robolectric.buildActivity(TicketActivity::class.java).setup().get()
        val token = runBlocking { withContext(Dispatchers.IO) { container.getDatabase().authTokenDao().getAll()[0].Authorization } }
        val webView = activity.findViewById<WebView>(com.dratavia.dolphin.R.id.webView)
        waitFor("the pass page") { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("passApply?token=$token"))
    }

    /**
     * An account whose first menus lack the service tab gets two tabs and a toast on the jump
     * event; with 100 messages added, the header badge caps at 99+.
     */
    @Test
    fun theServiceJumpWithoutAServiceTabAndTheUnreadBadgeCap() {
        // Only two of the four menu ids from the tabs test remain.
        server.store().find("accounts", "id", "1").add("firstMenus", JsonArray().apply { add("10000"); add("10300") })
        // 100 rows, ids u0 to u99, take the count above 99.
        repeat(100) { server.store().insert("messages", JsonObject().apply { addProperty("id", "u$it") }) }
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("two tabs") { main.binding.viewPager.adapter?.itemCount == 2 }
        EventBus.getDefault().post(JumpToServiceEvent())
        idle()
        assertEquals("您当前没有服务页面权限哦，请联系管理员", ShadowToast.getTextOfLatestToast())

        // Laid out so the home fragment is attached before the badge is awaited.
        val decor = main.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        waitFor("the home tab") { main.supportFragmentManager.fragments.any { it is HomeFragment } }
        waitFor("the capped badge") {
            main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>()
                .any { it.binding.nameText.text.toString() == "99+" }
        }
    }

    /**
     * Fills the visitor form, checks the phone warning, picks the period and plate, and submits.
     * The visitor must then be on the server and in the records list.
     */
    @Test
    fun visitorApplicationFormCreatesAnAppointmentShownInTheVisitorList() {
        val main = openMain()
        tap(main, "访客登记")
        val form = next(main) as VisitorApplicationActivity
        // The binding is read by reflection from the field named binding on
        // app.ui.VisitorApplicationActivity; its submit button must be enabled before the tap.
        val binding = app.ui.VisitorApplicationActivity::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(form) as VisitorRecordBinding
        // each field is typed under its label; the warning shows by the phone only while the number is wrong
        fun field(label: String) = first(texts(layOut(form)).first { it.text.toString() == label }.parent as View, EditText::class.java)!!
        fun shown(text: String) = texts(layOut(form)).any { it.text.toString() == text && it.isShown }
        field("访客姓名").setText("王五")
        // Seven digits trigger the warning; the eleven-digit number below clears it.
        field("联系电话").setText("1380000")
        waitFor("the number warning") { shown("请输入正确的手机号") }
        assertTrue(shown("受访企业"))
        field("联系电话").setText("13800001111")
        waitFor("the warning gone") { !shown("请输入正确的手机号") }
        press(form.findViewById<RadioButton>(com.dratavia.dolphin.rg.R.id.rb_female))
        touch(form, "来访时间")
        // The popup is the latest one the application shadow saw; its confirm keeps the selected
        // year, month and day, which the stored visit time is later compared with.
        val period = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PeriodPickerPopup
        press(period.confirmButton)
        // Called directly in place of the plate keyboard; the server later stores the plate with a
        // leading character added.
        form.onPlateConfirmed("C12345")
        idle()
        assertTrue(binding.submitButton.isEnabled)
        tap(form, "提交")
        waitFor("the form to close") { form.isFinishing }

        val visitor = runBlocking { repository.api.listVisitors(hashMapOf("keyWord" to "王五")) }.content!!.single()
        assertEquals("浙C12345", visitor.licensePlate)
        assertEquals("13800001111", visitor.userPhone)
        assertEquals("${period.selectedYear}-${period.selectedMonth}-${period.selectedDay}", visitor.visitorVisitTime)
        // The sex is checked in the raw store, F matching the female button pressed above.
        assertEquals("F", server.store().find("visitors", "visitorName", "王五").get("visitorSex").asString)

        // the form's visitor record entry lists the new visitor beside the earlier ones
        tap(main, "访客登记")
        val again = next(main)
        tap(again, "访客记录")
        val records = next(again)
        waitFor("the new visitor listed") { texts(layOut(records)).map { it.text.toString() }.containsAll(listOf("王五", "陈晓明")) }
    }

    /**
     * The search view starts the search screen, built here with that intent; typing 车库 narrows the
     * paged list to the single device APE002.
     */
    @Test
    fun monitorListOpensTheSearchWhichNarrowsTheDevicesToTheKeyword() {
        val list = Robolectric.buildActivity(MonitorCheckActivity::class.java).setup().get()
        press(list.findViewById<View>(com.dratavia.dolphin.rg.R.id.view_search))
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(MonitorCheckSearchActivity::class.java.name, opened.component!!.className)

        val search = Robolectric.buildActivity(MonitorCheckSearchActivity::class.java, opened).setup().get()
        first(search.window.decorView, EditText::class.java)!!.setText("车库")
        waitFor("one device") { search.viewModel.pagedList.value?.size == 1 }
        assertEquals("APE002", search.viewModel.pagedList.value!![0]!!.apeId)
    }

    /**
     * The workbench's menu row is scrolled to its end to reach 资产统计; for a floor without a room
     * list, the assets screen shows its empty label and hides the room header.
     */
    @Test
    fun aFloorWithoutRoomsShowsItsEmptyLabelInsteadOfTheRoomHeaderAndLegend() {
        // the backend leaves the room list out for a floor without rooms
        server.router().get("v1/asset/floorRoom/{floorId}") { JsonObject().apply { addProperty("floorName", "1F"); addProperty("floorArea", "0") } }
        val main = openMain()
        touch(main, "工作台")
        main.binding.viewPager.setCurrentItem(2, false)
        val row = main.findViewById<RecyclerView>(com.dratavia.dolphin.rg.R.id.rv_menu)
        waitFor("the menu row") { layOut(main); row.childCount > 0 }
        (row.parent as View).scrollTo(row.width, 0)
        touch(main, "资产统计")
        val assets = next(main)
        waitFor("the empty label") { texts(layOut(assets)).any { it.text.toString() == "暂无房间" } }
        assertTrue(texts(layOut(assets)).none { it.text.toString() == "楼层房间" })
    }

    /**
     * An empty system menu list in the workbench page must still leave four to-do rows and a shown
     * heading.
     */
    @Test
    fun aWorkbenchWithoutSystemMenusStillShowsItsToDos() {
        server.store().`object`("workbenchPage").add("sysMenus", JsonArray())
        val main = openMain()
        touch(main, "工作台")
        main.binding.viewPager.setCurrentItem(2, false)
        waitFor("the to-dos") { layOut(main); main.findViewById<RecyclerView>(com.dratavia.dolphin.rg.R.id.rv_todo)?.adapter?.itemCount == 4 }
        waitFor("the to-do heading") { texts(layOut(main)).any { it.text.toString() == "我的待办" && it.isShown } }
    }

    /**
     * To-dos are emptied on the server after the first load; showing the tab again must bring the
     * adapter to zero rows.
     */
    @Test
    fun workbenchToDosEmptiedOnTheServerLeaveNoRowsWhenTheTabIsShownAgain() {
        val main = openMain()
        touch(main, "工作台")
        main.binding.viewPager.setCurrentItem(2, false)
        val todos = { main.findViewById<RecyclerView>(com.dratavia.dolphin.rg.R.id.rv_todo)?.adapter?.itemCount }
        waitFor("the to-dos") { layOut(main); todos() == 4 }
        server.store().`object`("workbenchPage").add("toDos", JsonArray())
        // the user goes to the home tab and back: the workbench loads its page again
        touch(main, "首页")
        main.binding.viewPager.setCurrentItem(0, false)
        touch(main, "工作台")
        main.binding.viewPager.setCurrentItem(2, false)
        waitFor("no to-do rows") { layOut(main); todos() == 0 }
    }

    /**
     * A section of type 5 with one menu entry is put at the front of the home page; its title
     * shows, and the first image under it opens the park detail.
     */
    @Test
    fun anInvestmentSectionWithOneEntryShowsAndItsBannerOpensTheEntry() {
        val section = JsonObject().apply {
            addProperty("uid", 6); addProperty("type", 5); addProperty("title", "招商服务")
            add("menus", JsonArray().apply { add(JsonObject().apply {
                addProperty("id", "i1"); addProperty("title", "园区介绍"); addProperty("thumbnail", "/communityApp/static/banner/1.png"); addProperty("path", "/homepage/intoThePark")
            }) })
        }
        // Replaces the store's homePage with a new array, the section first and the existing
        // sections after it.
        server.store().root().add("homePage", JsonArray().apply { add(section); addAll(server.store().list("homePage")) })
        val main = openMain()
        var title: TextView? = null
        waitFor("the investment section") { title = texts(layOut(main)).firstOrNull { it.text.toString() == "招商服务" && it.isShown }; title != null }
        // The images group is the title's next sibling, child 1 of the same parent.
        val images = (title!!.parent as ViewGroup).getChildAt(1) as ViewGroup
        press(images.getChildAt(0))
        assertEquals(ParkDetailActivity::class.java, next(main).javaClass)
    }

    /**
     * Four list screens are loaded again through their view models, and each list must keep as
     * many item decorations as before the reload.
     */
    @Test
    fun aListLoadedAgainKeepsOneDividerBetweenItsRows() {
        // Every RecyclerView in the laid-out window, in depth-first order.
        fun lists(a: android.app.Activity): List<RecyclerView> {
            fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            return all(layOut(a)).filterIsInstance<RecyclerView>()
        }
        // the list's observer gets the list again, as after the screen's 重试, and the spacing stays as it was
        fun loadedAgain(a: android.app.Activity, reload: () -> Unit) {
            waitFor("the list") { lists(a).any { it.adapter != null && it.childCount > 0 } }
            // Adapters and decoration counts are taken before the reload; the reload counts as
            // done once any list holds a different adapter.
            val adapters = lists(a).map { it.adapter }
            val decorations = lists(a).map { it.itemDecorationCount }
            reload()
            waitFor("the list loaded again") { lists(a).map { it.adapter } != adapters }
            assertEquals(a.javaClass.simpleName, decorations, lists(a).map { it.itemDecorationCount })
        }
        val main = openMain()
        touch(main, "服务联盟")
        val types = next(main) as com.dratavia.dolphin.ui.message.controller.ServiceActivity
        loadedAgain(types) { types.viewModel.loadServiceTypes() }
        touch(types, "服务机构")
        val agencies = next(types) as com.dratavia.dolphin.ui.message.controller.AgencyListActivity
        loadedAgain(agencies) { agencies.viewModel.loadAgencies() }
        tap(main, "政策服务")
        val policies = next(main)
        // The policy types view model is fetched through ViewModelProvider for that screen.
        loadedAgain(policies) { androidx.lifecycle.ViewModelProvider(policies as androidx.activity.ComponentActivity)[PolicyTypeViewModel::class.java].loadPolicyTypes() }
        tap(main, "企业风采")
        val star = next(main)
        tap(star, "全部企业")
        val companies = next(star) as com.dratavia.dolphin.ui.message.controller.CompanyActivity
        loadedAgain(companies) { companies.viewModel.loadList() }
    }

    /**
     * Inserts a search record for the first saved user, then counts records of type 1 with that
     * name, expecting exactly one.
     */
    @Test
    fun theInsertSearchRecordCaseStoresTheRecord() {
        runBlocking {
            withContext(Dispatchers.IO) {
                // The user saved during setUp; the database calls stay inside Dispatchers.IO.
                val userId = repository.database.userDao().getUsers().first().id
                app.repository.InsertSearchRecord2(repository, com.dratavia.dolphin.vo.SearchRecord(type = 1, name = "消防栓", userId = userId, createTime = 1L))(this)
                assertEquals(1L, app.repository.CountSearchRecords(this, repository, 1, "消防栓")())
            }
        }
    }
}
