/*
 * Drives the alarms, reporting, monitoring and statistics features under Robolectric against an
 * in-process BackendServer, whose store a test may edit before it opens a screen. setUp starts a
 * fresh server, points the app at its address through a system property, rebuilds the AppContainer
 * by reflection so the repository talks to that server, and logs in; tearDown stops the server and
 * clears the property. Some tests call view models directly and wait on their LiveData. Others
 * open MainActivity through fromMain, tap a menu entry and follow each started intent with next,
 * pumping the paused main looper through idle, settle, waitFor and awaitShown. Results are checked
 * on the laid-out views and again by reading the server back through repository.api.
 */
package alarms

import ai.alarm.viewmodel.CalteFenListViewModel
import ai.alarm.viewmodel.CalteFenMonthViewModel
import ai.alarm.viewmodel.DealLogViewModel
import alarm.AlarmListViewModel
import alarm.AlarmViewModel
import alarm.SaveAlarmCoroutine
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity
import com.dratavia.dolphin.ui.report.controller.SuggestionActivity
import com.dratavia.dolphin.ui.report.controller.ParseResultActivity
import com.dratavia.dolphin.ui.order.controller.OrderCenterActivity
import com.dratavia.dolphin.ui.scan.controller.CommonScanActivity
import com.dratavia.dolphin.ui.order.controller.DispatchActivity
import app.complaint.ScanViewModel
import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import report.SuggestionTypeListener
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Robolectric
import report.FloorSelectListener
import report.ReportPeriodListener
import report.ReportTypeListener
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.di.AppContainer
import app.repository.DolphinRepository
import android.graphics.SurfaceTexture
import android.view.TextureView
import com.dratavia.dolphin.ui.statistics.controller.MonitorActivity
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.alarm.controller.AlarmHandleActivity
import com.dratavia.dolphin.ui.alarm.controller.AlarmListActivity
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenDetailActivity
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenDispatchActivity
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenDoneActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenListActivity
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenManageActivity
import com.dratavia.dolphin.ui.statistics.controller.AssetsActivity
import com.dratavia.dolphin.ui.statistics.controller.ClientActivity
import com.dratavia.dolphin.ui.statistics.controller.ReportFormsActivity
import com.dratavia.dolphin.ui.statistics.controller.RoomDetailActivity
import com.dratavia.dolphin.ui.waterelectricitymeter.controller.RenviFenDetailActivity
import com.dratavia.dolphin.ui.waterelectricitymeter.controller.RenviFenInfoActivity
import app.adapter4.AlarmAdapter
import app.dialog.BuildingPopup
import app.dialog.FilterPopupWindow
import app.dialog.SingleTextPopup
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.util.Calendar
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.adapter3.RoomStateAdapter
import com.dratavia.dolphin.widget.CircleStatisticalView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * One test per job of the alarms part, through the part's view models and the repository against
 * the backend stand-in, logged in as the seeded park staff account.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmsJobsTest {

    /**
     * A new server per test; its store is the data every screen and view model reads, so a test
     * that adds or removes entries must do it before it opens the screen that loads them.
     */
    private lateinit var server: BackendServer
    /**
     * Rebuilt in every setUp by resetContainer before getInstance, so the repository it hands out
     * reaches this test's server rather than an earlier test's.
     */
    private lateinit var container: AppContainer
    private lateinit var repository: DolphinRepository

    /**
     * Order matters here: the server listens and the base URL property is set before the container
     * is reset and built, so a container that reads the property while building sees this server;
     * logging in needs the repository, so it comes last.
     */
    @Before
    fun setUp() {
        // The screens' click guard keeps the last touch's time from an earlier test, whose clock ran further.
        app.util.DateUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
        server = BackendServer()
        // No fixed port is named here; baseUrl() is read after start, so the app is pointed at
        // whatever address the server took.
        server.start(0)
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        resetContainer()
        container = AppContainer.getInstance(RuntimeEnvironment.getApplication())
        repository = container.getRepository()
        runBlocking {
            // The returned token is stored so that later repository calls and the screens the
            // tests open run as the signed-in account.
            val token = repository.api.loginWithPassword("admin", "123456")
            // Only the save moves to the IO dispatcher; runBlocking waits for both steps, so setUp
            // returns only once the token is stored.
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
        }
    }

    @After
    fun tearDown() {
        // Only the server and the property are cleared here; the container stays until the next
        // setUp resets it.
        server.stop()
        System.clearProperty("dolphin.baseUrl")
    }

    /** The container is built once per process; each test needs one on its own server. */
    private fun resetContainer() {
        // The singleton field may sit on the outer class as a static or on the companion object;
        // both are checked, and a class without an "instance" field is skipped by continue.
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            // A static field takes null as its receiver, while an instance field needs the
            // companion object itself; either way the field becomes null, so the next getInstance
            // builds a new container.
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
    }

    /** Runs the main looper until the value satisfies the check (network calls finish off it). */
    private fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { true }): T {
        // The empty observer makes the LiveData active, so a source that loads only while observed
        // starts its work; the observer is never removed.
        live.observeForever { }
        // Up to 1000 rounds with a 10 ms sleep each, roughly ten seconds plus the time spent
        // running tasks; each round runs the main looper's queued tasks so values posted from
        // background calls land.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = live.value
            // Null values and values failing the check are passed over, so an early empty list
            // does not end a wait whose check asks for three items.
            if (v != null && check(v)) return v
            Thread.sleep(10)
        }
        fail("no value arrived")
        // fail always throws AssertionError, but as a Java void method it gives Kotlin no result
        // of type T; this unreachable throw lets the function compile.
        throw IllegalStateException()
    }

    @Test
    fun detectionAlarmListPagesTheUnhandledAlarmsAndFiltersByType() {
        // The list starts with three alarms in the server's data for this argument, the first
        // being "da1".
        val vm = AlarmListViewModel(repository, "1")
        val list = await(vm.pagedAlarms) { it.size == 3 }
        assertEquals("da1", list[0]!!.id)
        await(vm.filterMenus) { it.isNotEmpty() }
        // Marks the type "5" entry of the first menu as chosen by writing its status directly, as
        // the popup would; saveAlertTypes then reloads the pages, which shrink to the one matching
        // alarm.
        vm.filterMenus.value!![0].types!!.first { it.type == "5" }.status = true
        vm.saveAlertTypes()
        val filtered = await(vm.pagedAlarms) { it.size == 1 }
        assertEquals("da4", filtered[0]!!.id)
    }

    @Test
    fun handlingADetectionAlarmStoresTheNoteAndRefusesAnEmptyOne() {
        val vm = AlarmViewModel(repository, "da2")
        await(vm.detailLines) { it.size >= 2 }
        // The first save runs with no note set. Only a NullPointerException counts as the refusal:
        // any other exception fails the test, and a save that returns normally reaches fail.
        try {
            runBlocking { SaveAlarmCoroutine(vm).run() }
            fail("an empty note was sent")
        } catch (expected: NullPointerException) {
        }
        // With a note set, the same save marks the detail handled (isHandle 1), keeps the note as
        // handleDetail and sets isSuccess.
        vm.message.value = "已到场处理"
        runBlocking { SaveAlarmCoroutine(vm).run() }
        assertEquals(1, vm.alarmDetail.value!!.isHandle)
        assertEquals("已到场处理", vm.alarmDetail.value!!.handleDetail)
        assertEquals(true, vm.isSuccess.value)
    }

    @Test
    fun aiAlarmListShowsOneStatusAndItsFilterMenus() {
        // Every item loaded for status "0" must itself carry status "0"; two such items are
        // served.
        val vm = CalteFenListViewModel(repository, "0")
        val list = await(vm.pagedList) { it.size == 2 }
        assertTrue(list.all { it!!.status == "0" })
        assertEquals("algoType", await(vm.filterMenus) { it.isNotEmpty() }[0].category)
    }

    @Test
    fun aiAlarmFilterIsSentOnlyForCategoriesWithAChoice() {
        val vm = CalteFenListViewModel(repository, "0")
        await(vm.pagedList) { l -> l.size == 2 }
        val menus = await(vm.filterMenus) { it.isNotEmpty() }
        // With nothing chosen the filter is an empty JSON object; choosing "fire" in the algoType
        // menu yields that category alone, so categories without a choice are left out.
        assertEquals("{}", vm.buildFilterJson())
        menus[0].types!!.first { it.type == "fire" }.status = true
        assertEquals("{\"algoType\":[\"fire\"]}", vm.buildFilterJson())
        // updateFilterQuery reloads the pages with the built filter; only one item, "ai1", matches
        // "fire".
        vm.updateFilterQuery()
        val list = await(vm.pagedList) { l -> l.size == 1 }
        assertEquals("ai1", list[0]!!.id)
    }

    @Test
    fun aiAlarmMonthCountsFollowTheChosenMonth() {
        val vm = CalteFenMonthViewModel(repository)
        val data = await(vm.monthData)
        // The total must equal the sum of the four status counts: waiting to receive, waiting to
        // deal, dealing and dealt.
        assertEquals(data.waitReceiveNum + data.waitDealNum + data.dealingNum + data.dealedNum, data.total)
    }

    @Test
    fun dealLogListsTheHandlingNewestFirst() {
        // This view model takes the container rather than the repository.
        val vm = DealLogViewModel(container, "ai4")
        val logs = await(vm.logs) { it.isNotEmpty() }
        // The newest handling step comes first, so the log entry of type "5" sits at index 0.
        assertEquals("5", logs[0].type)
    }

    @Test
    fun monitoringListsTheFirstRoomsCamerasAndTheRowsPreviewPlaysAndStops() {
        // Tab 2 of the main screen holds the monitoring entry; fromMain returns the built and
        // settled MonitorActivity.
        val monitor = fromMain(2, "监控统计", MonitorActivity::class.java)
        awaitShown(monitor, "1号楼-1F-101", "101门口", "101室内")
        // a phone's renderer gives each drawn TextureView of some size its surface; this window has no renderer
        val root = monitor.window.decorView
        // The listener runs after every layout pass, so a TextureView that gains a size later,
        // such as a row's player once its preview starts, also gets a surface; views with no size
        // or with a surface already are skipped.
        root.viewTreeObserver.addOnGlobalLayoutListener {
            views(root, TextureView::class.java).filter { it.width > 0 && it.height > 0 && it.surfaceTexture == null }
                .forEach { it.setSurfaceTexture(SurfaceTexture(false)) }
        }
        // a row shows its stop and full-screen controls only while it plays, and its preview control otherwise
        assertFalse(texts(monitor).contains("停止"))
        // touch goes through real touch dispatch, so the click guard and whatever view lies under
        // the word decide what happens.
        touch(monitor, "预览")
        // The cast fails the test if the view model holds some other player; the test reads this
        // type's isPlaying and url.
        val player = monitor.viewModel.player as HikVideoPlayerFactory.StandInPlayer
        // Each round moves the main clock on by 20 ms, letting delayed posts on the way to
        // playback run.
        waitFor("the row's preview to play") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); player.isPlaying }
        // The first row's first camera is the one that plays.
        assertEquals("rtsp://127.0.0.1/live/cam-101-a", player.url)
        awaitShown(monitor, "停止", "全屏")
        // Exactly one preview control remains: the playing row swapped its own for stop and full
        // screen, while the second camera's row keeps its preview.
        assertEquals(1, texts(monitor).count { it == "预览" })
        touch(monitor, "停止")
        assertFalse(player.isPlaying)
        awaitShown(monitor, "预览")
        assertFalse(texts(monitor).contains("停止"))
    }

    @Test
    fun monitoringRoomPickerMovesOverABuildingWithoutFloorsAndPicksTheNextOnesRoom() {
        // The building is appended with an empty children array, so it becomes the third and last
        // entry of the tree, two rows below the first building.
        server.store().list("monitorTree").add(JsonObject().apply {
            addProperty("id", "m-b3"); addProperty("name", "3号楼"); addProperty("type", 1); add("children", JsonArray())
        })
        val monitor = fromMain(2, "监控统计", MonitorActivity::class.java)
        awaitShown(monitor, "1号楼-1F-101")
        tap(monitor.window.decorView, "1号楼-1F-101")
        // Tapping the location text opens the picker as a popup; the cast fails if another kind of
        // popup came up.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as app.dialog.RoomPickerPopup
        // The popup's content is measured and laid out by hand so the wheels and their rows have
        // real sizes to drag against.
        lay(picker.contentView)
        val wheel = picker.buildingWheel
        // a finger drags the building wheel up by rows and lifts
        fun drag(rows: Int) {
            // One row's height is taken from the first child of the wheel's first child; dragging
            // up by n times that height moves the wheel n rows down the list.
            val row = (wheel.getChildAt(0) as ViewGroup).getChildAt(0).height.toFloat()
            val x = wheel.width / 2f
            val y = wheel.height / 2f
            val now = android.os.SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
            // Down, move and up all land within 40 ms at the same x, a short straight drag with no
            // pause before lifting.
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, x, y - rows * row, 0))
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, x, y - rows * row, 0))
            idle()
        }
        // From the first building, two rows reach the added building, whose empty children leave
        // both the floor and room adapters with no items.
        drag(2)
        assertEquals(2, picker.buildingIndex)
        assertEquals(0, picker.monthAdapter.itemsCount)
        assertEquals(0, picker.dayAdapter.itemsCount)
        // Dragging back one row stops on the second building, whose single floor and single room
        // refill the two lower wheels.
        drag(-1)
        assertEquals(listOf("1F"), (0 until picker.monthAdapter.itemsCount).map { picker.monthAdapter.getItemText(it).toString() })
        assertEquals(listOf("101"), (0 until picker.dayAdapter.itemsCount).map { picker.dayAdapter.getItemText(it).toString() })
        // Confirming writes the picked building, floor and room into the screen's location text.
        click(picker.confirmButton)
        awaitShown(monitor, "2号楼-1F-101")
    }

    @Test
    fun aRoomAttributeRowBindsBlankUntilItHasItsAttribute() {
        val parent = android.widget.FrameLayout(RuntimeEnvironment.getApplication())
        // The inflated binding is cast to RoomAttrBinding2; the cast fails if the layout inflates
        // to another binding class.
        val row = app.common.util.CommonUtils.inflateBinding(parent, R.layout.item_room_detail_attr, parent, false) as app.databinding.RoomAttrBinding2
        // the list binds its attribute later; the row's first rebind runs without one, and so does a row given none
        idle()
        // Setting null through the same variable id as the real attribute below must leave the
        // title empty rather than throw.
        row.setVariable(15, null)
        row.executePendingBindings()
        assertEquals("", row.titleText.text.toString())
        // The attribute carries a string resource id and a value; the title shows the resolved
        // resource text, so the pair read back is the area label with "120.5m²".
        row.setVariable(15, com.dratavia.dolphin.vo.RoomAttr(R.string.room_area, "120.5m²"))
        row.executePendingBindings()
        assertEquals("面积" to "120.5m²", row.titleText.text.toString() to row.valueText.text.toString())
    }

    /** Screens that read the signed-in user from the database need it stored, in community 1. */
    private fun storeUser() = runBlocking {
        // The token is refreshed for community "1" before saveUser runs, so the stored user is the
        // one of that community; both calls run on the IO dispatcher.
        withContext(Dispatchers.IO) { repository.refreshAuthToken("1") }
        withContext(Dispatchers.IO) { repository.saveUser() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Measures and lays out a view tree at a phone's size, as the window would. */
    private fun lay(root: View, height: Int = 1920, mode: Int = View.MeasureSpec.EXACTLY) {
        // Width is always exactly 1080 px; the height is exact by default, while AT_MOST lets a
        // popup take only the height it needs up to the limit, and layout then uses the measured
        // height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, mode))
        root.layout(0, 0, 1080, root.measuredHeight)
    }

    /** Lets the screen's loads and short delays finish, then lays it out. */
    private fun settle(activity: Activity) {
        // Thirty rounds move the main clock through three seconds of posted delays, and each real
        // 10 ms sleep lets background threads post their results.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Two layout passes with the looper run between them: the first can post work, such as
        // adapters binding rows, that changes sizes, and the second measures with those changes in
        // place.
        lay(activity.window.decorView)
        idle()
        lay(activity.window.decorView)
    }

    private fun <T : View> views(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree, so hidden
            // pages and gone rows never match; the walk is depth first, parent before children,
            // which is the order first() and last() in the tests rely on.
            if (v.visibility != View.VISIBLE) return
            if (type.isInstance(v)) out.add(type.cast(v))
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return out
    }

    /** Taps the shown view with this text (or its nearest clickable parent), as a user would. */
    private fun tap(root: View, text: String) {
        // Only views with a width count, so text that was never laid out is not matched.
        var v: View? = views(root, TextView::class.java).firstOrNull { it.text.toString() == text && it.width > 0 }
            ?: throw AssertionError("no view shows $text")
        // Climbs from the text to the nearest ancestor that has a click listener, stopping at a
        // direct child of a RecyclerView so a list row is clicked itself; if the climb runs past
        // the root, v!! fails.
        while (v != null && !v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as? View
        click(v!!)
    }

    /** The screen the last tap started, built and laid out. */
    private fun <A : Activity> next(type: Class<A>, from: Activity? = null): A {
        var intent: Intent? = null
        // Each poll takes the next started intent from the given screen first and from the
        // application otherwise; an intent without a component is dropped, and taking it also
        // removes it from the queue.
        waitFor("a screen to open") {
            // a permission request goes to another app; the screen is the next one of this app
            intent = (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.takeIf { it.component != null }
            intent != null
        }
        assertEquals(type.name, intent!!.component!!.className)
        // setup runs the screen's lifecycle up to visible, and settle then lets its loads and
        // short delays finish and lays it out.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(it) }
    }

    /** Opens the main screen, selects the tab and taps the menu entry the stand-in serves. */
    private fun <A : Activity> fromMain(tab: Int, menu: String, type: Class<A>): A {
        // MainActivity needs the stored user and the synced first menus before it is built, so
        // both are fetched first.
        storeUser()
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen is ready only once all four tabs exist; selecting a tab earlier could
        // miss it.
        waitFor("the tabs") { main.binding.tabLayout.tabCount == 4 }
        main.binding.tabLayout.getTabAt(tab)!!.select()
        // the pager's smooth scroll runs no frames here: settle it on the selected page
        main.binding.viewPager.setCurrentItem(tab, false)
        waitFor(menu) {
            // Laid out on every round, because a menu entry counts as present only once layout
            // gives it a width.
            lay(main.window.decorView)
            views(main.window.decorView, TextView::class.java).any { it.text.toString() == menu && it.width > 0 }
        }
        tap(main.window.decorView, menu)
        return next(type)
    }

    /**
     * Same budget as await: up to 1000 rounds of idle, check and a 10 ms sleep. idle does not move
     * the clock, so delayed tasks run only if the check itself advances it.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(1000) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Opens a menu path through the router and builds the screen it starts. */
    private fun <A : android.app.Activity> open(path: String, type: Class<A>): A {
        // The navigation call must have started an activity by the time the looper is idle; that
        // intent is taken from the application's queue and must name the expected class.
        i0.a.c().a(Uri.parse(path)).navigation()
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The screen is built and set up but not settled, unlike next; the callers wait for its
        // data themselves.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun buttons(activity: android.app.Activity): List<Button> {
        // Only direct Button children of the content view's first child count, in layout order, so
        // the [0], [1] and [2] the tests use are positions in that layout; nested buttons are not
        // found.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>()
    }

    private fun photo() = LocalMedia().apply {
        // Writes a small temporary file and sets its path as the compressed path, giving each
        // submission one picture with real bytes to send.
        compressPath = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path
    }

    @Test
    fun repairReportBecomesAWorkOrderThatListAndDetailShow() {
        storeUser()
        val activity = open("/discover/repair", ReportCenterActivity::class.java)
        val vm = activity.viewModel
        waitFor("the form data") { vm.dataResult.value?.data == "" }
        // The listeners are called directly, as the pickers would call them on a choice.
        ReportTypeListener(activity).onSelected(0)
        ReportPeriodListener(activity).onSelected(1)
        // The building index 0 and floor index 1 give the location text "1号楼2F".
        FloorSelectListener(activity).onSelected(0, 1)
        assertEquals("1号楼2F", vm.locationText.value)
        activity.findViewById<EditText>(com.dratavia.dolphin.rg.R.id.editText3).setText("门锁坏了")
        vm.mediaList.value = mutableListOf(photo())
        idle()
        // The first direct button is the submit control; click asserts it is shown and enabled.
        click(buttons(activity)[0])
        waitFor("the screen to close") { activity.isFinishing }

        // With no filter, the newest order comes first in the list, so index 0 is the one just
        // submitted.
        val order = runBlocking { repository.api.listWorkOrders(emptyMap()) }.content!![0]
        assertEquals("门锁坏了", order.description)
        val detail = runBlocking { repository.api.getWorkOrderDetail(order.id!!) }
        // A report from this screen is stored with order type 0.
        assertEquals(0, detail.orderType)
        assertEquals(1, detail.pictures!!.size)
    }

    @Test
    fun complaintIsSubmittedAsAWorkOrderWithItsPhoto() {
        val activity = fromMain(1, "投诉建议", SuggestionActivity::class.java)
        awaitShown(activity, "请选择服务类型", "提交")
        val photos = activity.findViewById<RecyclerView>(R.id.rv)
        // Before any photo, the grid holds only its add cell, and that cell has a height.
        assertTrue("the photo grid shows its add cell", photos.childCount == 1 && photos.getChildAt(0).height > 0)
        tap(activity.window.decorView, "请选择服务类型")
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow is SingleTextPopup)
        SuggestionTypeListener(activity).onSelected(0)
        activity.findViewById<EditText>(R.id.editText3).setText("夜间施工噪音太大")
        // the gallery hands back the picked photo
        activity.viewModel.selectedImages.value = listOf(photo())
        settle(activity)
        // After one photo is picked, the grid shows the photo's cell plus the add cell.
        assertEquals(2, photos.childCount)
        click(buttons(activity)[0])
        waitFor("the screen to close") { activity.isFinishing }

        val order = runBlocking { repository.api.listWorkOrders(emptyMap()) }.content!![0]
        assertEquals("夜间施工噪音太大", order.description)
        val detail = runBlocking { repository.api.getWorkOrderDetail(order.id!!) }
        // A complaint is stored with order type 2, unlike the repair report's 0.
        assertEquals(2, detail.orderType)
        assertEquals(1, detail.pictures!!.size)
    }

    @Test
    fun repairSubmitWaitsForTypesAndTextAndAnotherOrderTypeClearsTheRepairType() {
        storeUser()
        val activity = open("/discover/repair", ReportCenterActivity::class.java)
        val vm = activity.viewModel
        waitFor("the form data") { vm.dataResult.value?.data == "" }
        val submit = buttons(activity)[0]
        ReportTypeListener(activity).onSelected(0)
        ReportPeriodListener(activity).onSelected(0)
        idle()
        // Both types are chosen, yet submit stays disabled until the description has text.
        assertFalse(submit.isEnabled)
        vm.content.value = "卫生间漏水"
        idle()
        assertTrue(submit.isEnabled)
        // Choosing another order type clears the chosen repair type and loads that type's two
        // repair kinds into pendingList, so submit is disabled again.
        ReportTypeListener(activity).onSelected(1)
        idle()
        assertNull(vm.selectedRepairType.value)
        assertEquals(listOf("公共照明", "电梯故障"), vm.pendingList)
        assertFalse(submit.isEnabled)
    }

    @Test
    fun spotReportNeedsAnElevenDigitPhoneThenOpensTheNewOrdersDetail() {
        storeUser()
        // The type=5 query opens the same report screen in its on-the-spot mode, which has more
        // direct buttons.
        val activity = open("/discover/repair?type=5", ReportCenterActivity::class.java)
        val vm = activity.viewModel
        waitFor("the form data") { vm.dataResult.value?.data == "" }
        // Here the second direct button is the confirm control.
        val confirm = buttons(activity)[1]
        ReportTypeListener(activity).onSelected(1)
        ReportPeriodListener(activity).onSelected(1)
        FloorSelectListener(activity).onSelected(1, 0)
        vm.content.value = "电梯异响"
        // A seven-digit phone keeps confirm disabled; the eleven-digit one set next enables it.
        vm.extraNote.value = "1380000"
        idle()
        assertFalse(confirm.isEnabled)
        vm.extraNote.value = "13800000000"
        idle()
        assertTrue(confirm.isEnabled)
        click(confirm)
        waitFor("the screen to close") { activity.isFinishing }

        // After the screen closes, it has started the order screen with the new order's id as the
        // "id" extra; the order is then read from the server.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderCenterActivity::class.java.name, started.component!!.className)
        val detail = runBlocking { repository.api.getWorkOrderDetail(started.getStringExtra("id")!!) }
        assertEquals("电梯异响", detail.description)
        assertEquals("13800000000", detail.sponsorPhone)
    }

    @Test
    fun complaintSubmitWaitsForBothTypeAndText() {
        val activity = open("/discover/suggestion", SuggestionActivity::class.java)
        val submit = buttons(activity)[0]
        activity.viewModel.content.value = "停车位不够"
        idle()
        assertFalse(submit.isEnabled)
        SuggestionTypeListener(activity).onSelected(1)
        idle()
        assertTrue(submit.isEnabled)
        activity.viewModel.content.value = ""
        idle()
        assertFalse(submit.isEnabled)
    }

    /** Runs the scan then the parse screen the way the report screen starts them, and hands back the result. */
    private fun scan(activity: ReportCenterActivity, code: String): ParseResultActivity {
        // Setting scanEvent makes the report screen start the scan screen for a result, which is
        // answered by hand with the code under the "result" extra.
        activity.viewModel.scanEvent.value = true
        idle()
        val scanIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CommonScanActivity::class.java.name, scanIntent.component!!.className)
        // Receiving that result makes the report screen start the parse screen for a result; it is
        // built for real rather than answered.
        shadowOf(activity).receiveResult(scanIntent, Activity.RESULT_OK, Intent().putExtra("result", code))
        val parseIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val parse = Robolectric.buildActivity(ParseResultActivity::class.java, parseIntent).setup().get()
        // Waits until the parse screen either finishes, having accepted the device, or posts a
        // message in loginResult and stays open.
        waitFor("the device") { parse.isFinishing || parse.viewModel.loginResult.value?.data != null }
        // Only a finished parse screen hands its result back, so a refused code leaves the report
        // form as it was.
        if (parse.isFinishing) {
            shadowOf(activity).receiveResult(parseIntent, shadowOf(parse).resultCode, shadowOf(parse).resultIntent)
        }
        return parse
    }

    @Test
    fun scannedDeviceFillsTheRepairFormAndIsRefusedWithinHalfAnHour() {
        storeUser()
        val activity = open("/discover/repair", ReportCenterActivity::class.java)
        val vm = activity.viewModel
        waitFor("the form data") { vm.dataResult.value?.data == "" }
        // A code without an id is refused with a message, and the form is left unfilled.
        assertEquals("App无法处理此二维码", scan(activity, "{\"type\":\"INSPECTION\"}").viewModel.loginResult.value!!.data)

        scan(activity, "{\"type\":\"INSPECTION\",\"id\":\"D1\"}")
        // A scanned device sets source type 4 and fills the location and repair type from the
        // device's data.
        assertEquals(4, vm.sourceType)
        assertEquals("1号楼1F", vm.locationText.value)
        assertEquals("公共照明", vm.repairTypeText.value)
        vm.content.value = "消防栓漏水"
        idle()
        click(buttons(activity)[0])
        waitFor("the screen to close") { activity.isFinishing }
        val order = runBlocking { repository.api.listWorkOrders(emptyMap()) }.content!![0]
        // The submitted order records the scanned device's id as its businessId.
        assertEquals("D1", order.businessId)

        // A second report screen is built without an intent; scanning the same device again is
        // refused because of the order just made.
        val again = Robolectric.buildActivity(ReportCenterActivity::class.java).setup().get()
        waitFor("the form data") { again.viewModel.dataResult.value?.data == "" }
        val refused = scan(again, "{\"type\":\"INSPECTION\",\"id\":\"D1\"}")
        assertEquals("30分钟内已经报修啦~", refused.viewModel.loginResult.value!!.data)
        // The refusal keeps the parse screen open, so no result reaches the second form.
        assertFalse(refused.isFinishing)
    }

    /** Each label lies left of its value, on the value's line. */
    private fun assertLabelled(activity: Activity, vararg rows: Pair<String, String>) = rows.forEach { (label, value) ->
        val (l, v) = listOf(label, value).map { w -> views(activity.window.decorView, TextView::class.java).first { it.text.toString() == w } }
        val (la, va) = listOf(l, v).map { IntArray(2).also { at -> it.getLocationInWindow(at) } }
        // The label's right edge must lie at or left of the value's left edge, and their vertical
        // ranges must overlap; a label 40 px tall at y 100 and a value at y 110 overlap.
        assertTrue("$label is not beside $value", la[0] + l.width <= va[0] && la[1] < va[1] + v.height && va[1] < la[1] + l.height)
    }

    @Test
    fun repairFormRowsLabelTheirValuesAlsoWhenFilledFromAScannedDevice() {
        val form = fromMain(1, "报事报修", ReportCenterActivity::class.java)
        awaitShown(form, "请选择报修区域", "请选择服务位置")
        assertLabelled(form, "报修区域：" to "请选择报修区域", "报修类型：" to "请选择报修类型", "服务位置：" to "请选择服务位置")
        scan(form, "{\"type\":\"INSPECTION\",\"id\":\"D1\"}")
        // Waits until the reporter and the detailed address from the device's data are shown.
        awaitShown(form, "王建国", "东侧楼梯口")
        assertLabelled(form, "项目：" to "滨江科技园", "报修区域：" to "公共区域报修", "报修类型：" to "公共照明",
            "设备：" to "1号楼消防栓", "报修人：" to "王建国", "服务位置：" to "1号楼1F", "详细地址：" to "东侧楼梯口")
    }

    @Test
    fun spotReportDispatchedToAWorkerWaitsForThatWorker() {
        storeUser()
        val activity = open("/discover/repair?type=5", ReportCenterActivity::class.java)
        val vm = activity.viewModel
        waitFor("the form data") { vm.dataResult.value?.data == "" }
        ReportTypeListener(activity).onSelected(0)
        ReportPeriodListener(activity).onSelected(0)
        FloorSelectListener(activity).onSelected(0, 0)
        vm.content.value = "空调不制冷"
        vm.extraNote.value = "13800000000"
        idle()
        // The third direct button opens the worker choice for a result, passing community "1".
        click(buttons(activity)[2])
        val dispatch = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DispatchActivity::class.java.name, dispatch.component!!.className)
        assertEquals("1", dispatch.getStringExtra("communityId"))
        // Answering with worker "w2" submits the order, which is stored as dispatched with deal
        // status 1.
        shadowOf(activity).receiveResult(dispatch, Activity.RESULT_OK, Intent().putExtra("id", "w2"))
        waitFor("the screen to close") { activity.isFinishing }

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = runBlocking { repository.api.getWorkOrderDetail(started.getStringExtra("id")!!) }
        assertEquals("空调不制冷", detail.description)
        assertEquals(1, detail.dealStatus)
    }

    private fun texts(activity: Activity) = views(activity.window.decorView, TextView::class.java).map { it.text.toString() }

    /** Waits until the laid-out screen shows every word. */
    private fun awaitShown(activity: Activity, vararg words: String) = try {
        waitFor(words.joinToString()) {
            // Unlike plain waitFor, each round moves the clock on by 100 ms and lays the window
            // out, so delayed posts run and new text gets a size.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            lay(activity.window.decorView)
            texts(activity).containsAll(words.toList())
        }
    } catch (e: AssertionError) {
        // The rethrown error lists every text on screen, so a failing wait shows what was there
        // instead.
        throw AssertionError("${e.message}; the screen shows ${texts(activity)}")
    }

    private fun press(activity: Activity, word: String) {
        // The first visible Button whose text matches exactly is pressed, then the screen is
        // settled so the press's loads finish.
        click(views(activity.window.decorView, Button::class.java).first { it.text.toString() == word })
        settle(activity)
    }

    /** Presses a control a user can press: shown and enabled. */
    private fun click(v: View) {
        // isShown also needs every ancestor visible and attached, so a control inside a hidden
        // page fails here.
        assertTrue("a hidden control was pressed", v.isShown)
        assertTrue("a disabled control was pressed", v.isEnabled)
        v.performClick()
        idle()
    }

    /** Touches the screen where the word is drawn, as a finger does; the touch goes to whatever lies there. */
    private fun touch(activity: Activity, word: String) {
        // the window lays itself out at its own size; the screens drop a touch that follows the last one within half a second
        activity.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The touch lands at the centre of the first shown view with the word, in window
        // coordinates, and reaches whichever view lies topmost there.
        val t = views(activity.window.decorView, TextView::class.java).first { it.text.toString() == word && it.isShown }
        val at = IntArray(2).also { t.getLocationInWindow(it) }
        val x = at[0] + t.width / 2f
        val y = at[1] + t.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // one frame passes between finger down and up, as on a phone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
        // The up event keeps the down time as its start and takes the current uptime as its time,
        // 40 ms after the down.
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun detectionAlarmListShowsItsRowsFiltersInItsPopupAndOpensTheHandleForm() {
        val list = fromMain(2, "告警中心", AlarmListActivity::class.java)
        awaitShown(list, "告警中心", "筛选", "东门围墙", "1号楼大厅", "南门车道")
        val rows = views(list.window.decorView, RecyclerView::class.java).first { it.adapter is AlarmAdapter }
        // The list shows one row for each of the three unhandled alarms.
        assertEquals(3, rows.childCount)

        tap(list.window.decorView, "筛选")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as FilterPopupWindow
        // The popup is measured with at most 1500 px of height, twice with the looper run between,
        // so the type grid's rows are bound and laid out.
        lay(popup.contentView, 1500, View.MeasureSpec.AT_MOST)
        idle()
        lay(popup.contentView, 1500, View.MeasureSpec.AT_MOST)
        // The last RecyclerView in the popup is the type grid, with its four entries.
        val grid = views(popup.contentView, RecyclerView::class.java).last()
        assertEquals(4, grid.childCount)
        tap(popup.contentView, "车辆违停")
        tap(popup.contentView, "确定")
        // Settles on every round until one row is left: the chosen type's alarm stays and the
        // others go.
        waitFor("the filtered list") { settle(list); rows.childCount == 1 && !texts(list).contains("东门围墙") && texts(list).contains("南门车道") }

        click(rows.getChildAt(0))
        val handle = next(AlarmHandleActivity::class.java, list)
        // This id comes from a different R class than the rg one used elsewhere.
        val photos = handle.findViewById<RecyclerView>(com.dratavia.dolphin.R.id.rv)
        // The handle form shows the alarm's one photo as a cell with a height.
        assertEquals(1, photos.childCount)
        assertTrue(photos.getChildAt(0).height > 0)
        assertTrue(texts(handle).contains("提交"))
    }

    @Test
    fun aiAlarmIsReceivedThenStartedFromItsDetail() {
        val list = fromMain(2, "AI告警", CalteFenListActivity::class.java)
        awaitShown(list, "人员闯入")
        tap(list.window.decorView, "人员闯入")
        val detail = next(CalteFenDetailActivity::class.java)
        awaitShown(detail, "待接收", "接收", "分派")
        // Receiving sets the status to waiting to deal, logs the receipt and names the current
        // user as the handler.
        press(detail, "接收")
        awaitShown(detail, "待处理", "已接收", "处理人：王建国")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        // With CALL_PHONE granted, the phone icon starts a tel: intent for the handler's number.
        click(detail.findViewById(R.id.iv_phone))
        assertEquals("tel:13800000001", shadowOf(detail).nextStartedActivity.data.toString())
        var alarm = runBlocking { repository.api.getCalteFenDetail("ai2") }
        assertEquals("1", alarm.status)
        // The receipt is the newest log entry, type "3"; starting the work next makes the status
        // "2" and adds type "4".
        assertEquals("3", alarm.dealLog!![0].type)
        press(detail, "开始处理")
        awaitShown(detail, "处理中", "处理反馈", "处理完成")
        alarm = runBlocking { repository.api.getCalteFenDetail("ai2") }
        assertEquals("2", alarm.status)
        assertEquals("4", alarm.dealLog!![0].type)
    }

    @Test
    fun aiAlarmIsDispatchedToAWorkerFoundBySearchThenFinishedWithFeedback() {
        val list = fromMain(2, "AI告警", CalteFenListActivity::class.java)
        awaitShown(list, "人员闯入")
        tap(list.window.decorView, "人员闯入")
        val detail = next(CalteFenDetailActivity::class.java)
        awaitShown(detail, "分派")
        // the worker list fails once: only the search entry and the error show
        val workers = server.store().list("aiAssignees").deepCopy()
        // JsonObject.add replaces the member, leaving an array whose only element is a string
        // rather than a worker, so the first load fails and only search and retry show.
        server.store().root().add("aiAssignees", JsonArray().apply { add("x") })
        press(detail, "分派")
        val dispatch = next(CalteFenDispatchActivity::class.java, detail)
        awaitShown(dispatch, "搜索处理人", "重试")
        // While the list has failed, neither cancel, the handler heading nor confirm is shown.
        assertTrue(texts(dispatch).none { it in listOf("取消", "处理人", "确定") })
        // The saved list goes back before retry, so the second load succeeds and shows both
        // workers.
        server.store().root().add("aiAssignees", workers)
        touch(dispatch, "重试")
        awaitShown(dispatch, "处理人", "确定", "保洁部 【周丽】", "安保部 【刘强】")
        // Cancel appears only once the search box is touched.
        assertFalse(texts(dispatch).contains("取消"))
        touch(dispatch, "搜索处理人")
        awaitShown(dispatch, "取消")
        val search = views(dispatch.window.decorView, EditText::class.java)[0]
        assertEquals("搜索处理人", search.hint.toString())
        // One character narrows the list to the single matching worker.
        search.setText("周")
        settle(dispatch)
        assertEquals(1, dispatch.findViewById<RecyclerView>(R.id.rv).childCount)
        tap(dispatch.window.decorView, "保洁部 【周丽】")
        touch(dispatch, "确定")
        // Confirming finishes the dispatch screen; its result is then passed to the detail by hand
        // through receiveResult.
        assertTrue(dispatch.isFinishing)
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent,
            shadowOf(dispatch).resultCode, shadowOf(dispatch).resultIntent)
        // The detail now shows the chosen worker as handler and logs the dispatch.
        awaitShown(detail, "处理人：周丽", "任务分派", "开始处理")

        press(detail, "开始处理")
        awaitShown(detail, "处理反馈")
        press(detail, "处理反馈")
        // The feedback screen is taken from the detail's started intents.
        val done = next(CalteFenDoneActivity::class.java, detail)
        val content = views(done.window.decorView, EditText::class.java)[0]
        assertEquals("请输入处理内容", content.hint.toString())
        content.setText("已清理完毕")
        // the gallery hands back the picked photo
        done.viewModel.mediaList.value = mutableListOf(photo())
        settle(done)
        press(done, "提交")
        waitFor("the feedback screen to close") { done.isFinishing }
        // the open detail shows the feedback's photo, laid out by its own window, as a photo cell rather than a strip off the screen
        val photos = detail.findViewById<RecyclerView>(R.id.rv_photo)
        waitFor("the detail's photo") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The photo cell must have a height of at least 1 and no more than its width, so an
            // empty cell or a tall strip fails.
            photos.childCount == 1 && photos.getChildAt(0).height in 1..photos.getChildAt(0).width
        }
        val finished = runBlocking { repository.api.getCalteFenDetail("ai2") }
        // Finishing sets status "3", stores the feedback text and logs type "5" as newest.
        assertEquals("3", finished.status)
        assertEquals("已清理完毕", finished.content)
        assertEquals("5", finished.dealLog!![0].type)
    }

    @Test
    fun aiAlarmManagementTitlesTheMonthAndOffersTheMonthPicker() {
        val manage = fromMain(2, "AI告警管理", CalteFenManageActivity::class.java)
        // Calendar.MONTH counts from 0, so 1 is added: a MONTH of 10 gives the title "11月".
        awaitShown(manage, "${Calendar.getInstance().get(Calendar.MONTH) + 1}月", "选择月份")
        tap(manage.window.decorView, "选择月份")
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow is SingleTextPopup)
    }

    @Test
    fun assetStatisticsShowTheRatesTheBuildingPickerAndARoomsContract() {
        val assets = fromMain(2, "资产统计", AssetsActivity::class.java)
        // The area, rate, building-and-floor path and the floor's rooms must all be on screen.
        awaitShown(assets, "36000㎡", "77%", "1号楼/1F", "1F", "房间：101", "房间：102")
        tap(assets.window.decorView, "1F")
        // Tapping the floor opens the building picker popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow is BuildingPopup)
        tap(assets.window.decorView, "房间：101")
        // Tapping a room opens its detail, which shows the room's contract number and tenant.
        awaitShown(next(RoomDetailActivity::class.java, assets), "HT-2026-001", "滨江科技有限公司")
    }

    @Test
    fun rentAndAttractReportsShowTheNewestMonth() {
        val reports = fromMain(2, "报表中心", ReportFormsActivity::class.java)
        val tabs = reports.findViewById<TabLayout>(R.id.tab)
        // Tab 1 shows the rent report and tab 2 the attract report; each must show the newest
        // month.
        tabs.getTabAt(1)!!.select()
        awaitShown(reports, "2026-11")
        tabs.getTabAt(2)!!.select()
        awaitShown(reports, "2026-11", "77.0%", "16%", "31%")
    }

    @Test
    fun customerStatisticsLayOutEveryRow() {
        val client = fromMain(2, "客户统计", ClientActivity::class.java)
        awaitShown(client, "学历分布", "12(42.86%)", "融资服务")
        // Each list lays out every row it holds: four, four and three.
        assertEquals(4, client.findViewById<RecyclerView>(R.id.rv_edu).childCount)
        assertEquals(4, client.findViewById<RecyclerView>(R.id.rv_industry).childCount)
        assertEquals(3, client.findViewById<RecyclerView>(R.id.rv_requirement).childCount)
    }

    @Test
    fun electricityMonthOpensItsMetersWithTheirUsage() {
        val info = fromMain(1, "水电查询", RenviFenInfoActivity::class.java)
        awaitShown(info, "滨江科技有限公司", "1250.50", "2026年11月用电信息")
        // Touching the month's usage line opens that month's detail with each meter's usage.
        touch(info, "2026年11月用电信息")
        val detail = next(RenviFenDetailActivity::class.java)
        awaitShown(detail, "E-101", "340", "E-102", "150")
    }

    /** Lets the window lay itself out again at its own size (lay() takes 1080 px). */
    private fun relayout(activity: Activity) {
        // Clears the fixed 1080 px layout so the window measures itself at its own size, then
        // moves the clock on so that layout runs.
        activity.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** The colour in the middle of the row's dot. */
    private fun dotColour(row: View): Int {
        // The row's first shown ImageView must hold a BitmapDrawable; the cast fails otherwise.
        val dot = (views(row, ImageView::class.java)[0].drawable as BitmapDrawable).bitmap
        return dot.getPixel(dot.width / 2, dot.height / 2)
    }

    /** The wide frame once it holds the served picture (wider than tall), not the square error mark. */
    private fun waitForPicture(activity: Activity): ImageView {
        lateinit var picture: ImageView
        waitFor("the alarm's picture") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            lay(activity.window.decorView)
            // The frame is the first shown ImageView more than twice as wide as it is tall.
            val frame = views(activity.window.decorView, ImageView::class.java).firstOrNull { it.width > 2 * it.height }
            // The latest matching frame is kept so it can be returned once its drawable qualifies.
            if (frame != null) picture = frame
            // The frame counts only once its drawable is wider than tall, so a square error mark
            // does not end the wait.
            frame?.drawable != null && frame.drawable.intrinsicWidth > frame.drawable.intrinsicHeight
        }
        return picture
    }

    @Test
    fun alarmPicturesShowInTheirFramesAndTheAiPictureOpensItsPreview() {
        val alarms = fromMain(2, "告警中心", AlarmListActivity::class.java)
        awaitShown(alarms, "东门围墙")
        tap(alarms.window.decorView, "东门围墙")
        // The detection alarm's handle screen must show its picture in the wide frame.
        waitForPicture(next(AlarmHandleActivity::class.java, alarms))

        val list = fromMain(2, "AI告警", CalteFenListActivity::class.java)
        awaitShown(list, "人员闯入")
        tap(list.window.decorView, "人员闯入")
        val detail = next(CalteFenDetailActivity::class.java)
        // the picture fills the wide frame under the info lines, not the handler's 24dp portrait
        val picture = waitForPicture(detail)
        // Clicking the picture starts the preview screen of the picture library.
        click(picture)
        val preview = shadowOf(detail).nextStartedActivity
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", preview.component!!.className)
        val shown = preview.getParcelableArrayListExtra<LocalMedia>("previewSelectList")!!
        // The preview gets exactly one item, the alarm's picture served by this server.
        assertTrue(shown.single().path.endsWith("/static/alarm/ai2.jpg"))
    }

    /**
     * One text a view drew: the text, the x where it ends on the right, and its text size.
     */
    private class Drawn(val text: String, val right: Float, val size: Float)

    /** The texts a view draws, with where each ends on the right and its size. */
    private fun drawn(view: View) = mutableListOf<Drawn>().also { out ->
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                val w = paint.measureText(text)
                // The right edge is found from the alignment: for centred text at x 100 with width
                // 40, left is 80 and right is 120.
                val left = when (paint.textAlign) { Paint.Align.CENTER -> x - w / 2; Paint.Align.RIGHT -> x - w; else -> x }
                out += Drawn(text, left + w, paint.textSize)
            }
        })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp")
    fun rentChartsShowTheLastMonthWholeAndTheirBarValuesAtTheSizeSet() {
        val reports = fromMain(2, "报表中心", ReportFormsActivity::class.java)
        touch(reports, "租赁报表")
        awaitShown(reports, "2026-11", "本月应收：")
        relayout(reports)
        val bars = views(reports.window.decorView, BarChart::class.java).single()
        // Of the line charts, the one whose left edge lies within the window's width is on the
        // shown page.
        val line = views(bars.rootView, LineChart::class.java).single { IntArray(2).also(it::getLocationInWindow)[0] in 0 until bars.rootView.width }
        val month = drawn(line).single { it.text == "11月" }
        // The last month's label must end at or within the chart's width, so it is not cut off.
        assertTrue("11月 is cut at ${month.right} of ${line.width}", month.right <= line.width)
        val values = drawn(bars).filter { it.text == "150000" || it.text == "118000" }
        assertEquals(2, values.size)
        // Both bar values must be drawn at 10 dp: with a density of 2 that is 20 px.
        values.forEach { assertEquals(10f * reports.resources.displayMetrics.density, it.size, 0.01f) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp")
    fun contractLegendShowsFourEntriesInTheirLinesColoursAndTheCountsStepWhole() {
        val reports = fromMain(2, "报表中心", ReportFormsActivity::class.java)
        awaitShown(reports, "合同数量", "退租")
        relayout(reports)
        // The legend is the RecyclerView of room states that holds four entries.
        val legend = views(reports.window.decorView, RecyclerView::class.java).first { it.adapter is RoomStateAdapter && it.adapter!!.itemCount == 4 }
        val chart = views(legend.parent as View, LineChart::class.java).single()
        assertEquals(4, legend.childCount)
        (0 until 4).forEach { i ->
            // the whole entry lies in the row, which a sideways swipe can't scroll
            assertTrue("legend entry $i is cut", legend.getChildAt(i).right <= legend.width)
            // Each legend dot's centre pixel must match the colour of the chart's data set at the
            // same index.
            assertEquals(chart.data.getDataSetByIndex(i).color, dotColour(legend.getChildAt(i)))
        }
        val counts = drawn(chart).mapNotNull { it.text.toFloatOrNull() }
        // At least two numeric labels must be drawn, each a whole number: 3.0 passes, 2.5 fails.
        assertTrue("y labels $counts", counts.size >= 2 && counts.all { it == Math.round(it).toFloat() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customerAndVacancyDotsTakeTheColoursOfTheirRingParts() {
        val client = fromMain(2, "客户统计", ClientActivity::class.java)
        awaitShown(client, "学历分布", "行业分布")
        for (id in listOf(R.id.rv_edu, R.id.rv_industry)) {
            val rows = client.findViewById<RecyclerView>(id)
            // Each ring sits beside its rows in the same parent, and row i's dot must take part
            // i's colour.
            val parts = views(rows.parent as View, CircleStatisticalView::class.java).single().getStatisticalItems()
            assertEquals(4, rows.childCount)
            (0 until 4).forEach { assertEquals(parts[it].color, dotColour(rows.getChildAt(it))) }
        }
        val reports = fromMain(2, "报表中心", ReportFormsActivity::class.java)
        reports.findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.select()
        awaitShown(reports, "1号楼", "2号楼")
        val ring = views(reports.window.decorView, CircleStatisticalView::class.java).single()
        // The vacancy ring's rows are the one RecyclerView beside it; its first two parts are
        // checked against the first two rows.
        val rows = views(ring.parent as View, RecyclerView::class.java).single()
        (0 until 2).forEach { assertEquals(ring.getStatisticalItems()[it].color, dotColour(rows.getChildAt(it))) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customerStatisticsWithMoreThanSixKindsGiveEachRowItsRingColour() {
        // Four more entries are added to each of the two lists before the screen opens, giving
        // eight per list.
        val stats = server.store().`object`("customerStats")
        for (list in listOf("employees", "industry")) {
            listOf("大专", "高中", "中专", "初中").forEach { word ->
                stats.getAsJsonArray(list).add(JsonObject().apply { addProperty("type", word); addProperty("num", 2) })
            }
        }
        val client = fromMain(2, "客户统计", ClientActivity::class.java)
        awaitShown(client, "学历分布", "行业分布")
        for (id in listOf(R.id.rv_edu, R.id.rv_industry)) {
            val rows = client.findViewById<RecyclerView>(id)
            val parts = views(rows.parent as View, CircleStatisticalView::class.java).single().getStatisticalItems()
            assertEquals(8, parts.size)
            // All eight parts and all eight rows must exist, and each row's dot must take its
            // part's colour.
            assertEquals(8, rows.childCount)
            (0 until 8).forEach { assertEquals(parts[it].color, dotColour(rows.getChildAt(it))) }
        }
    }

    @Test
    fun waterPageHidesTheElectricityHeader() {
        val info = fromMain(1, "水电查询", RenviFenInfoActivity::class.java)
        awaitShown(info, "滨江科技有限公司", "电费余额：")
        touch(info, "用水")
        awaitShown(info, "2026年11月用水信息")
        var page: View = views(info.window.decorView, TextView::class.java).first { it.text.toString() == "2026年11月用水信息" }
        // Climbs from the water heading to the nearest ancestor that holds the icon, which is the
        // page that heading sits in.
        while (page.findViewById<View>(R.id.iv_icon) == null) page = page.parent as View
        assertFalse("the water page shows the balance header", page.findViewById<View>(R.id.iv_icon).isShown)
    }

    @Test
    fun contractReportWithoutContractsHidesTheCountChartAndItsLabel() {
        // The contracts entry is removed from the reports object before the screen loads.
        server.store().`object`("reports").remove("contracts")
        val reports = fromMain(2, "报表中心", ReportFormsActivity::class.java)
        awaitShown(reports, "合同数量")
        settle(reports)
        // The panel is the parent of the count heading; children 1 and 2 are the count label and
        // chart, which must both be hidden.
        val panel = views(reports.window.decorView, TextView::class.java).first { it.text.toString() == "合同数量" }.parent as ViewGroup
        assertFalse("the count label shows", panel.getChildAt(1).isShown)
        assertFalse("the count chart shows", panel.getChildAt(2).isShown)
    }
}
