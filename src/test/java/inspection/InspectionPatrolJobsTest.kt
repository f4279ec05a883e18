/*
 * Drives the inspection, patrol and maintenance screens under Robolectric, and some view models
 * directly, against a BackendServer started on a free port for each test, its base URL passed
 * through a system property. setUp clears the AppContainer singleton by reflection so each test
 * gets a repository bound to its own server, then logs in and saves the token and the user;
 * tearDown stops the server. The helpers poll: waitFor and await advance the main looper's clock
 * and sleep in turns until a condition holds, rows reads a list's paged data, and touch sends a
 * real down and up through the window. Failure cases stop the server and start it again on the
 * same port.
 */
package inspection

import android.os.Looper
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppBarListBinding
import app.databinding.FlowListBinding
import app.databinding.FlowTagBinding
import app.databinding.FormListBinding
import app.databinding.MainTabBinding3
import app.databinding.RefreshDetailBinding
import app.databinding.RefreshListBinding6
import app.databinding.SearchListBinding
import app.databinding.StatsOverviewBinding
import app.databinding.TabListBinding3
import app.databinding.TagListBinding
import app.databinding.TabbedListBinding
import app.databinding.ToolbarButtonsBinding
import com.dratavia.dolphin.ui.maintenance.controller.FollowUpActivity
import com.dratavia.dolphin.ui.maintenance.controller.FollowUpListActivity
import com.dratavia.dolphin.vo.Maintenance
import app.databinding.ViewStateListBinding
import app.databinding.ViewStateScreenBinding
import app.dialog.FilterPopupWindow
import app.dialog.SingleTextPopup
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspection.controller.InspectionDetailActivity
import com.dratavia.dolphin.ui.inspection.controller.InspectionSearchActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.InspectionManageActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.InspectionManageDetailActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.InspectionManageSearchActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.InspectionReportInfoActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.InspectionTaskDetailActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionDetailActivity
import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionSearchActivity
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean
import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean
import com.dratavia.dolphin.ui.maintenance.controller.DeviceListActivity
import com.dratavia.dolphin.ui.maintenance.controller.DeviceSearchActivity
import com.dratavia.dolphin.ui.maintenance.controller.MaintenanceDetailActivity
import com.dratavia.dolphin.ui.maintenance.controller.RecordListActivity
import com.dratavia.dolphin.vo.Inspection
import com.dratavia.dolphin.vo.MaintenanceDevice
import com.dratavia.dolphin.vo.MaintenanceRecord
import com.dratavia.dolphin.vo.RandomInspectionBean
import com.dratavia.dolphin.vo.InspectionTypeItem
import com.dratavia.dolphin.vo.Status
import app.dao.TaskType
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import picture.event.ChooseChangedEvent
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.di.AppContainer
import app.repository.DolphinRepository
import app.viewmodel.PatrolDotDetailViewModel
import app.viewmodel.PatrolPointDetailViewModel
import app.viewmodel.PatrolSubmitTask
import com.dratavia.dolphin.vo.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One test per job of the inspection, patrol and maintenance part, through the part's screens (under
 * Robolectric) or view models and the repository against the backend stand-in, logged in as the
 * seeded park staff account; then the rules the jobs rest on (scans, tab reloads, a missing plan,
 * report filters, search history, location rows, record photos).
 */
@RunWith(RobolectricTestRunner::class)
class InspectionPatrolJobsTest {

    /**
     * One server per test; setUp starts it and tearDown stops it.
     */
    private lateinit var server: BackendServer
    /**
     * Taken from the container only after its cached instance is cleared, so it talks to this
     * test's server.
     */
    private lateinit var repository: DolphinRepository

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; server.port() reuses it when a test starts the
        // server again.
        server = BackendServer()
        server.start(0)
        // Must be set before AppContainer.getInstance below, which builds the repository for this
        // URL.
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        // The cached instance is looked for as a field named instance on AppContainer and on its
        // Companion; a static field is cleared through a null receiver, an instance field through
        // the Companion object. Without this, a container from an earlier test would keep that
        // test's server URL.
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            // An owner without such a field is skipped.
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
        repository = AppContainer.getInstance(RuntimeEnvironment.getApplication()).getRepository()
        // a fresh start: the screens' repeated-touch guard remembers no touch of an earlier test's clock
        Class.forName("app.util.DateUtil").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
        runBlocking {
            // Logs in with the seeded account; the token and the user are saved on the IO
            // dispatcher, off the main thread.
            val token = repository.api.loginWithPassword("admin", "123456")
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
            // as the login screen does: the signed-in user owns the local search history
            withContext(Dispatchers.IO) { repository.saveUser() }
        }
    }

    @After
    fun tearDown() {
        // Stopping the server and clearing the property leaves nothing for the next test's setUp
        // to find.
        server.stop()
        System.clearProperty("dolphin.baseUrl")
    }

    /**
     * Polls up to 1000 rounds: each advances the main looper by 10 ms of its clock so posted work
     * runs, then sleeps 10 ms of real time so background threads can finish, and returns the first
     * non-null value that passes check. observeForever keeps the LiveData active, so lazily
     * started sources load at all.
     */
    private fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { true }): T {
        live.observeForever { }
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            val v = live.value
            if (v != null && check(v)) return v
            Thread.sleep(10)
        }
        // fail is declared to return nothing, so the throw is what lets this branch satisfy the
        // return type T.
        fail("no value arrived")
        throw IllegalStateException()
    }


    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Same polling as await for any condition: at most 1000 rounds, about 10 s of looper time and
     * 10 s of real time, then the test fails naming what it waited for.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(1000) {
            // the fake clock moves on too, so that throttled results posted for later arrive
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        fail("waited in vain for $what")
    }

    /**
     * The assert ties the intent to the class, so a screen the app started elsewhere is never
     * opened as the wrong activity; setup() takes it to resumed.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen's data binding, as DataBindingUtil.setContentView built it. */
    @Suppress("UNCHECKED_CAST")
    private fun <B> bindingOf(activity: Activity): B {
        // The first child of android.R.id.content is the root the screen's layout set.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // bindingOf is a private static method of ViewDataBinding, reached by reflection; invoke
        // gets null as its receiver because it is static.
        val get = ViewDataBinding::class.java.getDeclaredMethod("bindingOf", View::class.java)
        get.isAccessible = true
        return get.invoke(null, root) as B
    }

    /** The paged list a screen's list shows, once [check] holds. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView, check: (List<T>) -> Boolean): List<T> {
        var shown: List<T> = emptyList()
        waitFor("the list") {
            // toList copies currentList, so later paging updates do not change the list handed
            // back; a screen whose adapter is not a PagedListAdapter reads as empty until it is.
            shown = ((list.adapter as? PagedListAdapter<T, *>)?.currentList ?: emptyList<T>()).toList()
            check(shown)
        }
        return shown
    }

    /** Taps the row at [position] the way a user does, and returns the screen it started (null if none). */
    private fun tapRow(list: RecyclerView, position: Int, target: (View) -> View = { it }): Intent? {
        // RecyclerView creates holders only for rows it has laid out, so the test scrolls first
        // and waits for the holder before clicking.
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        // target picks the view inside the row that takes the click, the row itself by default.
        target(list.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the next intent off Robolectric's queue of started activities,
        // or null when none was started.
        return shadowOf(app).nextStartedActivity
    }

    private fun started(): Intent {
        var intent: Intent? = null
        // Each read consumes a queued intent; intents without a component are dropped while
        // polling, so only an explicit screen start is returned.
        waitFor("a screen to start") { intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }; intent != null }
        return intent!!
    }

    /** The views a user sees, hidden ones and their children left out. */
    private fun shownViews(view: View): List<View> = when {
        // A hidden group hides its whole subtree, so recursion stops there; the result lists
        // parents before children, depth first.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** The texts a view shows, its hidden children left out. */
    private fun shown(view: View): List<String> = when {
        // Only TextView texts count, EditText included since it extends TextView.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Touches the screen where the [index]th shown [word] is drawn, as a finger does, after a pause (the screens drop a too quick second touch). */
    private fun touch(screen: Activity, word: String, index: Int = 0) {
        var target: TextView? = null
        waitFor("'$word' on the screen") {
            // width > 0 skips text views not yet laid out, which a finger could not hit; index
            // counts matches in depth-first order.
            target = shownViews(screen.window.decorView).filterIsInstance<TextView>().filter { it.text.toString() == word && it.width > 0 }.getOrNull(index)
            target != null
        }
        touch(screen, target!!)
    }

    /** Touches the middle of [target] where it is drawn, as a finger does, after a pause. */
    private fun touch(screen: Activity, target: View) {
        // Window coordinates of the view's centre; the events go to the decor view, so they take a
        // finger's path through the activity's dispatchTouchEvent and its repeated-touch guard.
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        // One second of looper time passes first, more than the guard's 500 ms, so this touch is
        // never dropped as too quick.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val now = android.os.SystemClock.uptimeMillis()
        screen.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 80 ms after the down, a short tap, and both carry the same down time as one
        // gesture.
        screen.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every child of the flow is cast to TextView; a child of another kind would throw
     * ClassCastException.
     */
    private fun tags(flow: ViewGroup) = (0 until flow.childCount).map { (flow.getChildAt(it) as TextView).text.toString() }

    @Test
    fun inspectionTasksListTheWaitingTabAndFilterByStatus() {
        // The route string is passed to i0.a.c().a(...).navigation(), and started() picks up the
        // screen that follows.
        i0.a.c().a(Uri.parse("/inspection/table")).navigation()
        val list = open(com.dratavia.dolphin.ui.inspection.controller.InspectionListActivity::class.java, started())
        val b = bindingOf<app.databinding.RecyclerTabBinding>(list)
        // The first tab lists the two waiting tasks, both with status 50.
        val waiting = rows<Inspection>(b.recyclerView) { it.size == 2 }
        assertTrue(waiting.all { it.status == 50 })
        // the title, and each row's action with its word
        assertTrue(shown(list.window.decorView).containsAll(listOf("巡检任务", "去巡检")))
        // Tab index 2 lists only task 4.
        b.tabLayout.getTabAt(2)!!.select()
        assertEquals(listOf("4"), rows<Inspection>(b.recyclerView) { it.size == 1 }.map { it.id })
        // a done task's row has nothing left to go to
        waitFor("the done row without 去巡检") { "去巡检" !in shown(list.window.decorView) && "1号楼消防栓" in shown(list.window.decorView) }
    }

    /**
     * The fixed 360x780 dp screen gives the form room, so the buttons below it are laid out and
     * shown.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun submittedInspectionIsDoneInItsDetailAndTheDoneList() {
        i0.a.c().a(Uri.parse("/inspection/table")).navigation()
        val list = open(com.dratavia.dolphin.ui.inspection.controller.InspectionListActivity::class.java, started())
        val b = bindingOf<app.databinding.RecyclerTabBinding>(list)
        val first = rows<Inspection>(b.recyclerView) { it.size == 2 }[0]
        val detail = open(InspectionDetailActivity::class.java, tapRow(b.recyclerView, 0)!!)
        val f = bindingOf<FormListBinding>(detail)
        // The form is filled only once the task has loaded with status 50.
        waitFor("the task") { detail.vm.inspectionDetail.value?.status == 50 }
        f.inputText.setText("压力正常")
        waitFor("提交 shown") { f.saveButton.isShown }
        assertTrue(f.saveButton.isEnabled)
        f.saveButton.performClick()
        waitFor("the submit") { detail.isFinishing }
        // The submit is checked on the server too, not only by the screen closing.
        assertEquals("压力正常", runBlocking { repository.api.getInspection(first.id!!) }.recordContent)
        b.tabLayout.getTabAt(2)!!.select()
        // the done tab's own list, not the waiting tab's still showing while it loads
        val done = rows<Inspection>(b.recyclerView) { l -> l.map { it.id }.toSet() == setOf(first.id, "4") }
        // the finished task opens without the content field and without 报修 and 提交
        val finished = open(InspectionDetailActivity::class.java, tapRow(b.recyclerView, done.indexOfFirst { it.id == first.id })!!)
        val g = bindingOf<FormListBinding>(finished)
        // Status 30 is what the submitted task reads back as.
        waitFor("the finished task") { finished.vm.inspectionDetail.value?.status == 30 && g.middleList.isShown }
        waitFor("no field and no buttons") { !g.inputText.isShown && !g.saveButton.isShown && !g.resetButton.isShown }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun maintenanceFollowUpFormFilledFromItsListCommitsAndMovesItToTheDoneTab() {
        i0.a.c().a(Uri.parse("/discover/maintenanceUp")).navigation()
        val list = open(FollowUpListActivity::class.java, started())
        val b = bindingOf<TabbedListBinding>(list)
        // The waiting tab holds one follow-up; its id is looked for later in the done tab.
        val first = rows<Maintenance>(b.recyclerView) { it.size == 1 }[0]
        // the row's action, where its word 跟进 is drawn
        touch(list, "跟进")
        val form = open(FollowUpActivity::class.java, started())
        val f = bindingOf<ToolbarButtonsBinding>(form)
        // The two 请选择 cells are plain TextViews, EditTexts left out; depth first, the first opens
        // the state popup and the second the date picker.
        val cells = shownViews(form.window.decorView).filter { it is TextView && it !is android.widget.EditText && it.text.toString() == "请选择" }
        // Each click opens a popup; the test then calls the popup's listener in place of a tap
        // inside it.
        cells[0].performClick()
        (shadowOf(app).latestPopupWindow as app.dialog.StatePopupWindow).stateListener.onStateSelected(2)
        cells[1].performClick()
        (shadowOf(app).latestPopupWindow as app.dialog.DatePickerDialog).listener.onDateSet("2026", "12", "14")
        // The three EditTexts, in view order, take the person, the phone and the content.
        val fields = shownViews(form.window.decorView).filterIsInstance<android.widget.EditText>()
        fields[0].setText("李师傅")
        fields[1].setText("13900000002")
        fields[2].setText("更换滤网")
        val photo = java.io.File.createTempFile("follow", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The photo goes straight into the view model's pictures, skipping the picker;
        // compressPath points at a three-byte temp file.
        form.viewModel.pictures.value = mutableListOf(com.luck.picture.lib.entity.LocalMedia().apply { compressPath = photo.path })
        assertTrue(f.firstButton.height > 0)
        f.firstButton.performClick()
        waitFor("the commit") { form.isFinishing }
        // The picked year, month and day come back joined with dashes.
        assertEquals("2026-12-14", form.viewModel.maintenanceDay.value)
        // The committed follow-up leaves the waiting tab empty; the done tab, index 1, must then
        // hold it with result 2.
        rows<Maintenance>(b.recyclerView) { it.isEmpty() }
        b.tabLayout.getTabAt(1)!!.select()
        val done = rows<Maintenance>(b.recyclerView) { l -> l.any { it.id == first.id } }.first { it.id == first.id }
        assertEquals("2", done.result)
        // The row is found again by id, since the done tab may hold other rows too.
        val detail = open(MaintenanceDetailActivity::class.java, tapRow(b.recyclerView, rows<Maintenance>(b.recyclerView) { true }.indexOfFirst { it.id == first.id })!!)
        val record = await(detail.viewModel.detail)
        assertEquals(listOf("李师傅", "更换滤网"), listOf(record.maintenanceUserName, record.recordContent))
        assertEquals(1, record.pictures.size)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun anUncheckedFollowUpCommitsWithoutTheRowsItHidesAndADoneOneOffersNoFollowUp() {
        i0.a.c().a(Uri.parse("/discover/maintenanceUp")).navigation()
        val list = open(FollowUpListActivity::class.java, started())
        val b = bindingOf<TabbedListBinding>(list)
        rows<Maintenance>(b.recyclerView) { it.size == 1 }
        touch(list, "跟进")
        val form = open(FollowUpActivity::class.java, started())
        // touch, not performClick, so the cell is reached along a finger's path.
        touch(form, "请选择")
        (shadowOf(app).latestPopupWindow as app.dialog.StatePopupWindow).stateListener.onStateSelected(0)
        // 未检测 leaves out the day, person and phone rows, and commits without them
        waitFor("the rows hidden") { shown(form.window.decorView).let { "未检测" in it && "维保日期" !in it && "维保人员" !in it } }
        // Only the state is chosen; the hidden rows ask for nothing and the commit still goes
        // through.
        touch(form, "提交")
        waitFor("the commit") { form.isFinishing }
        touch(list, "已跟进")
        // A done row with result 0 is the state just committed.
        val done = rows<Maintenance>(b.recyclerView) { l -> l.any { it.result == "0" } }
        waitFor("the done rows without 跟进") { "未检测" in shown(b.recyclerView) && "跟进" !in shown(b.recyclerView) }
        // its detail and the device's record show no maintenance time, person or content
        val detail = open(MaintenanceDetailActivity::class.java, tapRow(b.recyclerView, done.indexOfFirst { it.result == "0" })!!)
        await(detail.viewModel.detail)
        waitFor("the detail without them") { shown(detail.window.decorView).let { "跟进人：王建国" in it && "维保时间：" !in it && "维保内容" !in it } }
        // The device list opens straight from an explicit intent, without a route.
        val devices = bindingOf<RefreshListBinding6>(open(DeviceListActivity::class.java))
        rows<MaintenanceDevice>(devices.refreshList) { it.size == 3 }
        val records = bindingOf<AppBarListBinding>(open(RecordListActivity::class.java, tapRow(devices.refreshList, 0)!!)).recyclerView
        // Of the device's two records, the one with result 0 is the unchecked one.
        val unchecked = rows<MaintenanceRecord>(records) { it.size == 2 }.indexOfFirst { it.result == "0" }
        waitFor("the record row") { records.findViewHolderForAdapterPosition(unchecked) != null }
        val row = records.findViewHolderForAdapterPosition(unchecked)!!.itemView
        // Neither record-row view with these ids is shown for an unchecked record.
        assertTrue(!row.findViewById<View>(R.id.textView313).isShown && !row.findViewById<View>(R.id.textView314).isShown)
        // the follow-up search hides its history while a keyword stands
        touch(list, "搜索设备名称")
        val search = open(com.dratavia.dolphin.ui.maintenance.controller.FollowUpSearchActivity::class.java, started())
        waitFor("the history") { "搜索历史" in shown(search.window.decorView) }
        shownViews(search.window.decorView).filterIsInstance<android.widget.EditText>()[0].setText("水泵")
        waitFor("the history hidden under the keyword") { "搜索历史" !in shown(search.window.decorView) }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aFailedLoadIsToldBelowTheToolbar() {
        // The server is down before any screen opens, so each screen's first load fails.
        server.stop()
        // Each screen's class is read from its intent's component, so one call builds activities
        // of different types.
        for (intent in listOf(Intent(app, InspectionTaskDetailActivity::class.java).putExtra("id", "4"), Intent(app, RandomInspectionActivity::class.java),
                Intent(app, com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManageActivity::class.java),
                Intent(app, com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity::class.java).putExtra("id", "PL1"),
                Intent(app, com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManagePointDetailActivity::class.java)
                    .putExtra("detail", com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean("园区", "P1", null, 0, "1", "东门", "东门岗亭")))) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            var retry: View? = null
            waitFor("重试") { retry = shownViews(screen.window.decorView).firstOrNull { it is TextView && it.text.toString() == "重试" && it.height > 0 }; retry != null }
            val toolbar = screen.findViewById<View>(R.id.toolbar)
            val at = IntArray(2).also { retry!!.getLocationInWindow(it) }
            val bar = IntArray(2).also { toolbar.getLocationInWindow(it) }
            // The retry text's top must not lie above the toolbar's bottom edge, or the toolbar
            // would cover it; the screen's class name is the assertion message.
            assertTrue(intent.component!!.className, at[1] >= bar[1] + toolbar.height)
            // a point's card waits for its records to load
            assertTrue("东门岗亭" !in shown(screen.window.decorView))
        }
    }

    /** Whether no shown view drawn after [view] (a later sibling of it or of a parent) lies across it. */
    private fun drawnOnTop(view: View): Boolean {
        // Bounds in window coordinates, so views in different parents can be compared.
        fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        var v = view
        // Climbs to the root; at every level, a later sibling of v, drawn after it in child order,
        // that is shown and crosses the view's bounds means it is covered. Elevation and z order
        // are not weighed.
        while (v.parent is ViewGroup) {
            val p = v.parent as ViewGroup
            if ((p.indexOfChild(v) + 1 until p.childCount).map { p.getChildAt(it) }.any { it.isShown && android.graphics.Rect.intersects(rect(it), rect(view)) }) return false
            v = p
        }
        return true
    }

    /** After the failed load 重试 shows with nothing drawn across it; with the backend back, its touch loads [loaded]. */
    private fun retriedWhereDrawn(screen: Activity, loaded: String) {
        var retry: View? = null
        waitFor("重试") { retry = shownViews(screen.window.decorView).firstOrNull { it is TextView && it.text.toString() == "重试" && it.height > 0 }; retry != null }
        assertTrue("重试 on top", drawnOnTop(retry!!))
        // The same port again, since the repository's base URL was fixed in setUp.
        server.start(server.port())
        touch(screen, "重试")
        waitFor("'$loaded' after 重试") { loaded in shown(screen.window.decorView) }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun randomInspectionsRetryAfterAFailedLoadIsOnTopAndLoadsTheTypes() {
        i0.a.c().a(Uri.parse("/discover/inspection")).navigation()
        val manage = open(InspectionManageActivity::class.java, started())
        waitFor("the plans") { "1号楼消防栓" in shown(manage.window.decorView) }
        // The plans loaded first; only the random inspection screen's load meets the stopped
        // server.
        server.stop()
        touch(manage, "随机巡检")
        retriedWhereDrawn(open(RandomInspectionActivity::class.java, started()), "消防设备")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aPatrolPlansRetryAfterAFailedLoadIsOnTopAndLoadsThePlan() {
        i0.a.c().a(Uri.parse("/patrol/table")).navigation()
        val plans = open(com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity::class.java, started())
        // The slot's text is what gets touched to open the plan's detail.
        waitFor("the slots") { "还需完成 3 个" in shown(plans.window.decorView) }
        server.stop()
        touch(plans, "还需完成 3 个")
        retriedWhereDrawn(open(com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity::class.java, started()), "日常安保巡更")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aScannedTasksRetryAfterAFailedLoadShowsTheTask() {
        i0.a.c().a(Uri.parse("/inspection/table")).navigation()
        val list = open(com.dratavia.dolphin.ui.inspection.controller.InspectionListActivity::class.java, started())
        rows<Inspection>(bindingOf<app.databinding.RecyclerTabBinding>(list).recyclerView) { it.size == 2 }
        // 1号楼消防栓's row, then D1's code shown to the scanner while the backend is down
        touch(list, "去巡检")
        // The scanner is started for a result; the test opens it from that intent and hands its
        // result back through receiveResult.
        val scanning = shadowOf(list).nextStartedActivityForResult
        val scanner = open(com.dratavia.dolphin.ui.scan.controller.CommonScanActivity::class.java, scanning.intent)
        scanner.J("{\"id\":\"D1\",\"type\":\"INSPECTION\"}")
        // The server goes down after the code is read but before the result reaches the list, so
        // the detail opened from it fails to load.
        server.stop()
        shadowOf(list).receiveResult(scanning.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        retriedWhereDrawn(open(InspectionDetailActivity::class.java, started()), "东侧楼梯口")
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aManagedPatrolPointsRetryAfterAFailedLoadIsOnTopAndLoadsThePoint() {
        i0.a.c().a(Uri.parse("/discover/patrol")).navigation()
        touch(open(com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManageActivity::class.java, started()), "巡更点")
        val points = open(com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManagePointActivity::class.java, started())
        waitFor("the points") { "东门岗亭" in shown(points.window.decorView) }
        server.stop()
        touch(points, "东门岗亭")
        retriedWhereDrawn(open(com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManagePointDetailActivity::class.java, started()), "东门岗亭")
    }

    @Test
    fun patrolCheckInMarksThePointRecordAndShowsInItsDetail() {
        // Today as yyyy-MM-dd from the device clock, the form the statistics call takes.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val daily = runBlocking { repository.api.getPatrolDailyStatistics(today) }
        // The plan's last slot, whose first record holds the point checked in below.
        val detailId = daily.plans!![0].details!!.last().planDetailId!!
        val record = runBlocking { repository.api.listPatrolPlanDetailRecords(detailId, hashMapOf()) }.content!![0]
        // Built directly from the record's point id, record id and status, with no screen
        // involved.
        val vm = PatrolPointDetailViewModel(repository, record.pointId!!, record.pointRecordId, record.status, false)
        await(vm.pointDetail)
        vm.remark.value = "一切正常"
        runBlocking { PatrolSubmitTask(vm).run() }
        assertEquals(true, vm.submitting.value)
        // A separate view model reads the point record back from the server, so the remark is seen
        // as stored.
        val dot = PatrolDotDetailViewModel(repository, record.pointRecordId!!, false)
        val shown = await(dot.dotDetail)
        assertEquals("一切正常", shown.recordContent)
        // Either 60 or 50 is accepted as the stored status.
        assertTrue(shown.status == "60" || shown.status == "50")
    }

    @Test
    fun inspectionManagementListsPlansByTabAndMonthSearchesThemAndOpensAPlanWithItsRecords() {
        i0.a.c().a(Uri.parse("/discover/inspection")).navigation()
        val manage = open(InspectionManageActivity::class.java, started())
        val b = bindingOf<MainTabBinding3>(manage)
        // The open tab lists plans 1 and 2.
        assertEquals(listOf("1", "2"), rows<InspectionPlanBean>(b.list) { it.size == 2 }.map { it.id })
        // the month picker: this month, where the stand-in puts the seeded plans
        b.countText.performClick()
        (shadowOf(app).latestPopupWindow as SingleTextPopup).listener.onSelected(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH))
        // Waits for the counts with deviceNum 5, which the current month gives; finished,
        // moDeviceNum and not-started counts are 1 each.
        val month = await(manage.viewModel.monthBeanLiveData) { it.deviceNum == "5" }
        assertEquals(listOf("1", "1", "1"), listOf(month.finishDeviceNum, month.moDeviceNum, month.notStartDeviceNum))
        assertEquals(listOf("1", "2"), rows<InspectionPlanBean>(b.list) { it.size == 2 }.map { it.id })
        // another month holds no plans, and the list follows the picked month
        b.countText.performClick()
        (shadowOf(app).latestPopupWindow as SingleTextPopup).listener.onSelected((java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1) % 12)
        // The next month is (month + 1) % 12, so a December index 11 wraps to 0, January, and
        // still holds no plans.
        rows<InspectionPlanBean>(b.list) { it.isEmpty() }
        waitFor("the empty message") { shown(b.list).contains("暂无数据") }
        // Back to this month, so the later steps see the seeded plans again.
        b.countText.performClick()
        (shadowOf(app).latestPopupWindow as SingleTextPopup).listener.onSelected(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH))

        // The root layout's click opens the plan search.
        b.rootLayout.performClick()
        val search = open(InspectionManageSearchActivity::class.java, started())
        val s = bindingOf<SearchListBinding>(search)
        s.searchInput.setText("烟感")
        assertEquals(listOf("2"), rows<InspectionPlanBean>(s.recyclerView) { it.size == 1 }.map { it.id })
        // The row's intent carries the plan id as detailId.
        assertEquals("2", tapRow(s.recyclerView, 0)!!.getStringExtra("detailId"))
        // a keyword that matches nothing leaves the load-state row, which says so
        s.searchInput.setText("不存在")
        waitFor("the empty message") { shown(s.recyclerView).contains("暂无数据") }

        b.tabs.getTabAt(2)!!.select()
        // Tab index 2 lists plan 4 alone; waiting for that id keeps the former tab's rows from
        // being read.
        assertEquals(listOf("4"), rows<InspectionPlanBean>(b.list) { it.size == 1 && it[0].id == "4" }.map { it.id })
        val detail = open(InspectionManageDetailActivity::class.java, tapRow(b.list, 0)!!)
        val d = bindingOf<ViewStateListBinding>(detail)
        val records = rows<InspectionRecordBean>(d.recyclerView) { it.size == 2 }
        assertEquals(listOf("50", "30"), records.map { it.status })
        // The first record, status 50, starts no screen; the second, status 30, opens its task.
        assertNull("an open plan has no record to show", tapRow(d.recyclerView, 0))
        val task = open(InspectionTaskDetailActivity::class.java, tapRow(d.recyclerView, 1)!!)
        assertEquals("外观完好，压力正常", await(task.viewModel.detail).recordContent)
        // The status text is read only after dataResult reports SUCCESS.
        await(detail.viewModel.dataResult) { it.status == Status.SUCCESS }
        assertEquals("报修记录", d.statusText.text.toString())
        d.statusText.performClick()
        // The repair records open for device D1.
        assertEquals("D1", started().getStringExtra("id"))
        assertEquals("随机巡检", b.descText.text.toString())
        b.descText.performClick()
        assertEquals(RandomInspectionActivity::class.java.name, started().component!!.className)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun randomInspectionShowsDevicesByTypeAndItemSearchesWithHistoryAndListsADevicesRandomRecords() {
        // A random inspection of D3 is filed first, so its device's random-record list below holds
        // one row.
        runBlocking {
            repository.api.checkDealExist("1", RandomInspectionBean().apply { deviceId = "D3"; recordContent = "运行平稳" })
        }
        i0.a.c().a(Uri.parse("/discover/inspection")).navigation()
        val manage = open(InspectionManageActivity::class.java, started())
        touch(manage, "随机巡检")
        val random = open(RandomInspectionActivity::class.java, started())
        val b = bindingOf<TabListBinding3>(random)
        assertEquals(setOf("D1"), rows<Inspection>(b.list) { it.size == 2 }.map { it.deviceId }.toSet())
        // The second tab row's index 1 narrows the list to D2; the first tab row's index 1 then
        // gives D3's tasks only.
        b.secondTabs.getTabAt(1)!!.select()
        assertEquals(setOf("D2"), rows<Inspection>(b.list) { it.isNotEmpty() && it.all { i -> i.deviceId == "D2" } }.map { it.deviceId }.toSet())
        b.firstTabs.getTabAt(1)!!.select()
        val lift = rows<Inspection>(b.list) { it.isNotEmpty() && it.all { i -> i.deviceId == "D3" } }

        // the search bar, where its word is drawn
        touch(random, "请输入设备名称")
        val searchIntent = started()
        // The search gets the chosen first tab's name as its type extra.
        assertEquals("电梯设备", searchIntent.getStringExtra("type"))
        val search = open(RandomInspectionSearchActivity::class.java, searchIntent)
        val s = bindingOf<FlowTagBinding>(search)
        s.searchInput.setText("DT")
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key does.
        s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Searching DT returns the same set of tasks as the D3 tab.
        assertEquals(lift.map { it.id }.toSet(), rows<Inspection>(s.recyclerView) { it.size == lift.size }.map { it.id }.toSet())
        waitFor("the keyword in the history") { tags(s.tagFlow) == listOf("DT") }
        waitFor("the history hidden under the keyword") { !s.tagFlow.isShown }

        // The random screen's list is still there; its first row opens that device's random
        // records.
        val detail = open(RandomInspectionDetailActivity::class.java, tapRow(b.list, 0)!!)
        val d = bindingOf<ViewStateScreenBinding>(detail)
        val record = rows<RandomInspectionRecordBean>(d.recyclerView) { it.size == 1 }[0]
        val task = open(InspectionTaskDetailActivity::class.java, tapRow(d.recyclerView, 0)!!)
        // The task screen gets the record's id and shows the content filed at the start.
        assertEquals(record.id, task.viewModel.inspectionId)
        assertEquals("运行平稳", await(task.viewModel.detail).recordContent)
        assertEquals("计划巡检", b.hintText.text.toString())
        b.hintText.performClick()
        assertEquals(InspectionManageActivity::class.java.name, started().component!!.className)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun deviceReportsPageNewestFirstFilterByOrderStateAndATapCopiesTheOrderNumber() {
        // Opened with device D1 directly.
        val reports = open(InspectionReportInfoActivity::class.java, Intent(app, InspectionReportInfoActivity::class.java).putExtra("id", "D1"))
        val b = bindingOf<RefreshDetailBinding>(reports)
        // Newest first: the later order comes before the earlier one; the report counts two.
        assertEquals(listOf("WO20261208003", "WO20261201001"), rows<DeviceReportBean>(b.recyclerView) { it.size == 2 }.map { it.orderNumber })
        assertEquals(2, await(reports.viewModel.report).workCount)
        // The filter popup needs its menus, so the test waits for them before touching 筛选.
        await(reports.viewModel.filterMenus) { it.isNotEmpty() }

        touch(reports, "筛选")
        val popup = shadowOf(app).latestPopupWindow as FilterPopupWindow
        // The posted event makes a choice in the popup's first group in place of a tap; confirm
        // filters to the one matching order, and clear brings back both.
        EventBus.getDefault().post(ChooseChangedEvent(0, 3))
        popup.contentView.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf("WO20261201001"), rows<DeviceReportBean>(b.recyclerView) { it.size == 1 }.map { it.orderNumber })
        popup.contentView.findViewById<View>(R.id.btn_clear).performClick()
        rows<DeviceReportBean>(b.recyclerView) { it.size == 2 }

        // Index 1 is the second copy word, on the older order's row, whose number lands on the
        // clipboard.
        touch(reports, "复制", 1)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("WO20261201001", clip.getItemAt(0).text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun maintenanceDevicesOpenTheirRecordsAndARecordsDetailAndTheSearchKeepsHistory() {
        i0.a.c().a(Uri.parse("/discover/maintenance")).navigation()
        val devices = open(DeviceListActivity::class.java, started())
        val b = bindingOf<RefreshListBinding6>(devices)
        assertEquals(listOf("M1", "M2", "M3"), rows<MaintenanceDevice>(b.refreshList) { it.size == 3 }.map { it.id })
        val records = open(RecordListActivity::class.java, tapRow(b.refreshList, 0)!!)
        val r = bindingOf<AppBarListBinding>(records)
        assertEquals(listOf("3"), rows<MaintenanceRecord>(r.recyclerView) { it.size == 1 }.map { it.id })
        val detail = open(MaintenanceDetailActivity::class.java, tapRow(r.recyclerView, 0)!!)
        assertEquals("更换密封圈", await(detail.viewModel.detail).recordContent)
        // The first two sub-items give the device's location values.
        assertEquals(listOf("1号楼B1", "水泵房"), await(detail.viewModel.subItems).take(2).map { it.value })
        // the maintenance man's call icon is laid out where a finger reaches it, and calls him
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val callIcon = bindingOf<app.databinding.GroupDetailBinding>(detail).badgeImage
        waitFor("the call icon laid out") { callIcon.isShown && callIcon.height > 0 }
        assertTrue(callIcon.isEnabled)
        callIcon.performClick()
        var call: Intent? = null
        waitFor("the call") { call = shadowOf(app).nextStartedActivity; call != null }
        assertEquals(Intent.ACTION_CALL to "tel:13900000002", call!!.action to call!!.data.toString())

        // The device list's emptyView takes the click that opens the search.
        b.emptyView.performClick()
        val search = open(DeviceSearchActivity::class.java, started())
        val s = bindingOf<FlowListBinding>(search)
        s.searchInput.setText("配电")
        s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only M2 matches 配电; the keyword then joins the history, which hides while the keyword
        // stands.
        assertEquals(listOf("M2"), rows<MaintenanceDevice>(s.recyclerView) { it.size == 1 }.map { it.id })
        waitFor("the keyword in the history") { tags(s.tagLayout) == listOf("配电") }
        waitFor("the history hidden under the keyword") { !s.tagLayout.isShown }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun inspectionSearchKeepsItsKeywordsAndTheDetailFooterOpensTheDevicesRepairRecords() {
        // Opened directly with status 50 and recordType 0; the same intent reopens it later.
        val intent = Intent(app, InspectionSearchActivity::class.java).putExtra("status", 50).putExtra("recordType", 0)
        val search = open(InspectionSearchActivity::class.java, intent)
        val s = bindingOf<TagListBinding>(search)
        s.searchInput.setText("烟感")
        s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("2"), rows<Inspection>(s.itemList) { it.size == 1 }.map { it.id })
        waitFor("the keyword in the history") { tags(s.tagLayout) == listOf("烟感") }
        // the history gives way to the results while a keyword stands; a result's 去巡检 scans the device first, and 取消 closes
        waitFor("the history hidden") { !s.tagLayout.isShown && "搜索历史" !in shown(search.window.decorView) }
        // A result's 去巡检 starts the scanner for a result, as the task list's rows do.
        touch(search, "去巡检")
        val scanning = shadowOf(search).nextStartedActivityForResult
        val scanner = open(com.dratavia.dolphin.ui.scan.controller.CommonScanActivity::class.java, scanning.intent)
        scanner.J("{\"id\":\"D2\",\"type\":\"INSPECTION\"}")
        shadowOf(search).receiveResult(scanning.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        // The scanned D2 opens task 2's detail.
        val opened = started()
        assertEquals(InspectionDetailActivity::class.java.name to "2", opened.component!!.className to opened.getStringExtra("id"))
        // 取消 finishes the search; reopening with the same intent shows the keyword kept from
        // before.
        touch(search, "取消")
        waitFor("取消 closed the search") { search.isFinishing }
        val again = bindingOf<TagListBinding>(open(InspectionSearchActivity::class.java, intent))
        waitFor("the kept keyword") { tags(again.tagLayout) == listOf("烟感") }

        // A route with an id query opens that task's detail.
        i0.a.c().a(Uri.parse("/inspection/detail?id=1")).navigation()
        val detail = open(InspectionDetailActivity::class.java, started())
        waitFor("the task") { detail.vm.inspectionDetail.value != null }
        val f = bindingOf<FormListBinding>(detail)
        // the info rows, the photo grid and the two buttons are laid out with room, the buttons with their words
        waitFor("the rows laid out") { f.sideList.height > 0 && f.topList.height > 0 && f.saveButton.height > 0 && f.resetButton.height > 0 }
        assertEquals(listOf("提交", "报修"), listOf(f.saveButton.text.toString(), f.resetButton.text.toString()))
        f.inputText.setText("压力正常")
        // The counter starts with the typed length: the content typed is four characters, so it
        // reads 4/ and then a limit.
        waitFor("the counter") { f.subtitleText.text.toString().startsWith("4/") }

        // a device's inspection opened from the home scan shows the footer to its repair records
        i0.a.c().a(Uri.parse("/inspection/detail?id=D1&flag=1")).navigation()
        // flag=1 in the route gives the detail that shows the repair footer.
        val scanned = bindingOf<FormListBinding>(open(InspectionDetailActivity::class.java, started()))
        waitFor("the footer") { scanned.footerText.visibility == View.VISIBLE }
        assertEquals("报修记录", scanned.footerText.text.toString())
        scanned.footerText.performClick()
        val repairs = started()
        assertEquals(InspectionReportInfoActivity::class.java.name, repairs.component!!.className)
        assertEquals("D1", repairs.getStringExtra("id"))
        val reports = open(InspectionReportInfoActivity::class.java, repairs)
        rows<DeviceReportBean>(bindingOf<RefreshDetailBinding>(reports).recyclerView) { it.size == 2 }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aRepairFromAScannedTaskDeviceFilesWithItsTypeAndTheDevicesRepairRecordsListIt() {
        i0.a.c().a(Uri.parse("/inspection/table")).navigation()
        val list = open(com.dratavia.dolphin.ui.inspection.controller.InspectionListActivity::class.java, started())
        rows<Inspection>(bindingOf<app.databinding.RecyclerTabBinding>(list).recyclerView) { it.size == 2 }
        // D2's row, then its code shown to the scanner
        touch(list, "去巡检", 1)
        val scanning = shadowOf(list).nextStartedActivityForResult
        val scanner = open(com.dratavia.dolphin.ui.scan.controller.CommonScanActivity::class.java, scanning.intent)
        scanner.J("{\"id\":\"D2\",\"type\":\"INSPECTION\"}")
        shadowOf(list).receiveResult(scanning.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        val detail = open(InspectionDetailActivity::class.java, started())
        waitFor("the task") { detail.vm.inspectionDetail.value?.status == 50 }
        // Empties Robolectric's started-activity queue, so started() below sees only what 报修
        // starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        val repair = bindingOf<FormListBinding>(detail).resetButton
        assertTrue(repair.isShown && repair.isEnabled && repair.text.toString() == "报修")
        repair.performClick()
        val report = open(com.dratavia.dolphin.ui.report.controller.ReportCenterActivity::class.java, started())
        // the device's repair type is chosen for the user
        waitFor("the repair type") { "公共照明" in shown(report.window.decorView) }
        // The first EditText takes the repair description.
        shownViews(report.window.decorView).filterIsInstance<android.widget.EditText>()[0].setText("探头失灵")
        touch(report, "提交")
        // Success is read from the latest toast.
        waitFor("the filed repair") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "提交成功" }

        // the device's 报修记录, from the home scan, lists the order just filed
        scanAtHome(homeTab(), "{\"id\":\"D2\",\"type\":\"INSPECTION\"}")
        // A second scan of D2 from the home tab opens its detail again.
        val scanned = open(InspectionDetailActivity::class.java, started())
        // its 报修 again within 30 minutes says so in its dialog
        val again = bindingOf<FormListBinding>(scanned).resetButton
        waitFor("报修 shown") { again.isShown && again.isEnabled }
        again.performClick()
        // The dialog fragment tagged reportFlag shows its text in its own window, so its decor
        // view is searched, not the screen's.
        waitFor("the dialog's word") {
            (scanned.supportFragmentManager.findFragmentByTag("reportFlag") as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { "30分钟内已经报修啦~" in shown(it) } == true
        }
        val footer = bindingOf<FormListBinding>(scanned).footerText
        waitFor("报修记录 shown") { footer.isShown && footer.isEnabled && footer.text.toString() == "报修记录" }
        footer.performClick()
        val reports = open(InspectionReportInfoActivity::class.java, started())
        // Only the order just filed is listed for D2, and the count reads 1.
        assertEquals(listOf("探头失灵"), rows<DeviceReportBean>(bindingOf<RefreshDetailBinding>(reports).recyclerView) { it.size == 1 }.map { it.description })
        waitFor("the count") { "1" in shown(reports.window.decorView) }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aFinishedTaskShowsWhatWasRecordedAndTheSearchsCrossClearsItsHistoryAndTheArrowClosesIt() {
        i0.a.c().a(Uri.parse("/inspection/table")).navigation()
        val list = open(com.dratavia.dolphin.ui.inspection.controller.InspectionListActivity::class.java, started())
        // The tab is touched by its word; the list must then read exactly task 4.
        touch(list, "已完成")
        rows<Inspection>(bindingOf<app.databinding.RecyclerTabBinding>(list).recyclerView) { l -> l.map { it.id } == listOf("4") }
        touch(list, "1号楼消防栓")
        val done = open(InspectionDetailActivity::class.java, started())
        waitFor("the recorded content under its title") { shown(done.window.decorView).containsAll(listOf("巡检情况", "外观完好，压力正常")) }

        touch(list, "搜索设备名称")
        val search = open(InspectionSearchActivity::class.java, started())
        val s = bindingOf<TagListBinding>(search)
        s.searchInput.setText("烟感")
        s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the keyword in the history") { tags(s.tagLayout) == listOf("烟感") }
        // with the keyword gone the history is back: the ✕ beside 搜索历史, then the ← of the toolbar
        s.searchInput.setText("")
        waitFor("the history shown") { s.clearIcon.isShown }
        // Both icons are touched through the helper's one-second pause, so the back icon's touch
        // right after the clear icon is not dropped.
        touch(search, s.clearIcon)
        waitFor("an empty history") { s.tagLayout.childCount == 0 }
        touch(search, s.backIcon)
        waitFor("the search closed") { search.isFinishing }
    }

    @Test
    fun reselectingTheManagersTabReloadsItSoATaskDoneMeanwhileLeavesTheWaitingTab() {
        // Opened with a plain intent; the first tab lists plans 1 and 2.
        val manage = open(InspectionManageActivity::class.java)
        val b = bindingOf<MainTabBinding3>(manage)
        rows<InspectionPlanBean>(b.list) { it.size == 2 }
        // Plan 2's task is submitted through a view model outside the screen, so the list learns
        // of it only when its tab reloads.
        val task = InspectionViewModel(repository, "2", null)
        await(task.inspectionDetail)
        task.content.value = "探头清洁"
        task.submit()
        await(task.inspectionDetail) { it.status == 30 }
        // Selecting tab 0 again reloads it; plan 2, now done, drops out.
        b.tabs.getTabAt(0)!!.select()
        rows<InspectionPlanBean>(b.list) { it.map { p -> p.id } == listOf("1") }
    }

    @Test
    fun aPlanThatIsNotFoundSaysSoAndItsStatusOpensNoReport() {
        // detailId 99 matches no plan, so the load ends in NOT_FIND.
        val intent = Intent(app, InspectionManageDetailActivity::class.java).putExtra("detailId", "99")
        val detail = open(InspectionManageDetailActivity::class.java, intent)
        await(detail.viewModel.dataResult) { it.status == Status.NOT_FIND }
        bindingOf<ViewStateListBinding>(detail).statusText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no plan, the status text's click starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aReportStateChosenTwiceIsUnchosenAndTheOthersStillFilter() {
        val reports = open(InspectionReportInfoActivity::class.java, Intent(app, InspectionReportInfoActivity::class.java).putExtra("id", "D1"))
        val b = bindingOf<RefreshDetailBinding>(reports)
        rows<DeviceReportBean>(b.recyclerView) { it.size == 2 }
        await(reports.viewModel.filterMenus) { it.isNotEmpty() }
        touch(reports, "筛选")
        val popup = shadowOf(app).latestPopupWindow as FilterPopupWindow
        // Child 5 picked twice is unpicked, so only child 3 filters, giving the same single order
        // as a pick of 3 alone.
        for (child in listOf(3, 5, 5)) EventBus.getDefault().post(ChooseChangedEvent(0, child))
        popup.contentView.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf("WO20261201001"), rows<DeviceReportBean>(b.recyclerView) { it.size == 1 }.map { it.orderNumber })
    }

    @Test
    fun searchHistoryKeepsAKeywordOnceNewestFirstATagSearchesAgainAndClearingEmptiesOnlyItsOwnType() {
        // An INSPECTION keyword saved first, to show that clearing this screen's history leaves
        // other types alone.
        runBlocking { repository.saveSearchRecord("烟感", TaskType.INSPECTION) }
        val intent = Intent(app, RandomInspectionSearchActivity::class.java)
            .putExtra("type", "消防设备").putExtra("item", InspectionTypeItem("消防栓", "1", "11"))
        val s = bindingOf<FlowTagBinding>(open(RandomInspectionSearchActivity::class.java, intent))
        // Each pair is a keyword and the history expected after searching it: a repeated DT moves
        // to the front instead of being added twice, and a blank keyword adds nothing.
        for ((keyword, kept) in listOf("DT" to listOf("DT"), "XF" to listOf("XF", "DT"), "DT" to listOf("DT", "XF"), " " to listOf("DT", "XF"))) {
            // A few milliseconds between searches keep their times apart, so the newest-first
            // order has no ties.
            Thread.sleep(5)
            s.searchInput.setText(keyword)
            s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitFor("history $kept") { tags(s.tagFlow) == kept }
        }
        Thread.sleep(5)
        s.searchInput.setText("")
        waitFor("the history shown") { s.tagFlow.isShown }
        // Child 1 is XF; tapping it searches XF again, giving tasks 1 and 4, and moves XF to the
        // front.
        s.tagFlow.getChildAt(1).performClick()
        rows<Inspection>(s.recyclerView) { l -> l.map { it.id }.toSet() == setOf("1", "4") }
        waitFor("the tapped keyword first") { tags(s.tagFlow) == listOf("XF", "DT") }

        // The icon clears this screen's history; the INSPECTION keyword still loads from the
        // repository afterwards.
        s.iconView.performClick()
        waitFor("an empty history") { s.tagFlow.childCount == 0 }
        assertEquals(listOf("烟感"), runBlocking { repository.loadSearchRecordsByType(TaskType.INSPECTION) }.map { it.name })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aMaintenanceDeviceWithoutBuildingOrFloorShowsNoLocationRow() {
        val b = bindingOf<RefreshListBinding6>(open(DeviceListActivity::class.java))
        rows<MaintenanceDevice>(b.refreshList) { it.size == 3 }
        // Opens the records of the device at position and reads its header's sub-item values.
        fun headerRows(position: Int): List<String?> {
            val records = bindingOf<AppBarListBinding>(open(RecordListActivity::class.java, tapRow(b.refreshList, position)!!))
            return (records.appBar.recyclerView.adapter as app.order.adapter.SubItemAdapter).items.map { it.value }
        }
        assertEquals(listOf("SB-001", "1号楼B1", "水泵房"), headerRows(0))
        // The third device has no building or floor, so its header has two rows instead of three.
        assertEquals(listOf("LD-003", "南门广场"), headerRows(2))
    }

    @Test
    fun aRecordsPhotosFillTheTaskDetailGridAndARecordWithoutPhotosLeavesItEmpty() {
        // Uploads two three-byte files; the returned ids are joined with commas into recordPics.
        val ids = runBlocking {
            listOf("front", "side").map { name ->
                val photo = java.io.File.createTempFile(name, ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
                repository.uploadFile(photo.path)
            }
        }
        runBlocking {
            repository.api.checkDealExist("1", RandomInspectionBean().apply { deviceId = "D2"; recordContent = "外观正常"; recordPics = ids.joinToString(",") })
        }
        // The first record listed for D2 is opened by its id.
        val recordId = runBlocking { repository.api.listRandomInspectionRecords("D2", hashMapOf()) }.content!![0].id
        val withPhotos = open(InspectionTaskDetailActivity::class.java, Intent(app, InspectionTaskDetailActivity::class.java).putExtra("id", recordId))
        waitFor("two photos") { bindingOf<StatsOverviewBinding>(withPhotos).itemList.adapter?.itemCount == 2 }
        val without = open(InspectionTaskDetailActivity::class.java, Intent(app, InspectionTaskDetailActivity::class.java).putExtra("id", "4"))
        await(without.viewModel.detail)
        // Task 4 has no photos, so its grid never gets an adapter.
        assertNull(bindingOf<StatsOverviewBinding>(without).itemList.adapter)
    }

    /** The main screen's 首页 after the login, its scan entry shown. */
    private fun homeTab(): app.home.HomeFragment {
        // Menus are synced first, so the home tab shows its scan entry.
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val main = Robolectric.buildActivity(com.dratavia.dolphin.ui.main.controller.MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<app.home.HomeFragment>().first()
        waitFor("the scan entry") { home.binding.avatar.isShown }
        // Starts made while the main screen opened are drained, so later started() calls see only
        // what the scan opens.
        while (shadowOf(app).nextStartedActivity != null) continue
        return home
    }

    /** Presses 首页's scan entry (an icon) and shows the scanner it opens the [code]. */
    private fun scanAtHome(home: app.home.HomeFragment, code: String) {
        assertTrue(home.binding.avatar.isShown && home.binding.avatar.isEnabled)
        home.binding.avatar.performClick()
        // open() checks the started screen is HomePageScanActivity before the code is passed to
        // it.
        open(com.dratavia.dolphin.ui.scan.controller.HomePageScanActivity::class.java, started()).J(code)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun theHomeScanOfADeviceOpensItsOpenTasksAndTheSubmitFinishesThoseAloneWithTheStampedPhoto() {
        val home = homeTab()
        // D2's tasks 2 (waiting) and 5 (overdue) are still to do
        scanAtHome(home, "{\"id\":\"D2\",\"type\":\"INSPECTION\"}")
        val detail = open(InspectionDetailActivity::class.java, started())
        // devicePlans lists D2's open tasks, 2 and 5.
        waitFor("the device's open tasks") { detail.vm.devicePlans.value?.map { it.id }?.toSet() == setOf("2", "5") }
        val f = bindingOf<FormListBinding>(detail)
        // 报修 of a device not reported lately opens the repair form
        while (shadowOf(app).nextStartedActivity != null) continue
        waitFor("报修 shown") { f.resetButton.isShown && f.resetButton.isEnabled }
        f.resetButton.performClick()
        assertEquals(com.dratavia.dolphin.ui.report.controller.ReportCenterActivity::class.java.name, started().component!!.className)
        // a photo taken on this form is stamped and kept
        waitFor("the add cell") { f.topList.getChildAt(0)?.isShown == true }
        val add = f.topList.getChildAt(0)
        assertTrue(add.isEnabled && add.height > 0)
        add.performClick()
        // The add cell starts a picker for a result; the test answers with one LocalMedia under
        // extra_result_media.
        val camera = shadowOf(detail).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("device", ".jpg")
        // A 40x30 bitmap saved as JPEG at quality 90 gives the stamp a real image to draw on.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val media = com.luck.picture.lib.entity.LocalMedia().apply { path = photo.path; compressPath = photo.path }
        shadowOf(detail).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media)))
        // The stamped copy's path holds watermark_, and the grid then counts two cells.
        waitFor("the stamped photo in the grid") {
            detail.vm.selectedMedia.value?.singleOrNull()?.compressPath?.contains("watermark_") == true && f.topList.adapter?.itemCount == 2
        }
        f.inputText.setText("压力正常")
        waitFor("提交 shown") { f.saveButton.isShown }
        assertTrue(f.saveButton.isEnabled)
        f.saveButton.performClick()
        waitFor("the submit") { detail.isFinishing }
        runBlocking {
            // Both open tasks end at 30, task 2 keeps one photo id, and task 4, done earlier,
            // keeps its content.
            assertEquals(listOf(30, 30), listOf("2", "5").map { repository.api.getInspection(it).status })
            assertEquals(1, repository.api.getInspection("2").recordPic!!.split(",").size)
            assertEquals("外观完好，压力正常", repository.api.getInspection("4").recordContent)
        }
        // nothing is left to do on D2: a second scan says so
        scanAtHome(home, "{\"id\":\"D2\",\"type\":\"INSPECTION\"}")
        // With no open task left, the scan ends in a toast instead of a screen.
        waitFor("the refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "该设备暂无巡检任务" }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun theHomeScanOfAPatrolPointWaitingTodayOpensItsCheckInAndTheSubmitChecksItIn() {
        val home = homeTab()
        // P2 waits in today's running slot of the daily plan
        scanAtHome(home, "{\"id\":\"P2\",\"type\":\"PATROL\"}")
        val dot = open(com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotActivity::class.java, started())
        await(dot.viewModel.pointDetail)
        assertTrue("1号楼大堂" in shown(dot.window.decorView))
        // the point's plans are counted, and 查看今日巡更 shows today's plans without the month, the calendar and the day strip
        waitFor("the counts") { shown(dot.window.decorView).containsAll(listOf("关联计划1条", "关联打点计划1条")) }
        // Each NestedScrollView scrolls to its end, so 查看今日巡更 is laid out within reach of a touch.
        shownViews(dot.window.decorView).filterIsInstance<androidx.core.widget.NestedScrollView>().forEach { it.fullScroll(View.FOCUS_DOWN) }
        touch(dot, "查看今日巡更")
        val todays = open(com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity::class.java, started())
        val plans = bindingOf<app.databinding.ViewPagerBinding>(todays)
        waitFor("today's plans") { "日常安保巡更" in shown(todays.window.decorView) }
        // Opened from the point, the plans screen hides its titleText and list.
        assertTrue(!plans.titleText.isShown && !plans.list.isShown)
        dot.viewModel.remark.value = "通道畅通"
        touch(dot, "提交")
        waitFor("the check-in") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "完成巡更" && dot.isFinishing }
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // The running slot is the detail with status 1; P2's record in it must then read 60.
        val running = runBlocking { repository.api.getPatrolDailyStatistics(today) }.plans!![0].details!!.first { it.status == "1" }
        val p2 = runBlocking { repository.api.listPatrolPlanDetailRecords(running.planDetailId!!, hashMapOf()) }.content!!.first { it.pointId == "P2" }
        assertEquals("60", p2.status)
    }

    @Test
    fun aPatrolScanKeepsTheIdOnlyForThePendingPoint() {
        // P1 is the pending point, D1 the device.
        val vm = ScanViewModel("P1", "D1")
        runBlocking { "{\"id\":\"P2\",\"type\":\"PATROL\"}".load(vm) }
        // A patrol code for another point gives a result without an id.
        assertNull(vm.scanResult.value!!.id)
        runBlocking { "{\"id\":\"P1\",\"type\":\"PATROL\"}".load(vm) }
        assertEquals("P1", vm.scanResult.value!!.id)
    }

    @Test
    fun anInspectionScanWithoutAPointIsCheckedAgainstTheDeviceAndBadTextGivesNoResult() {
        val vm = ScanViewModel(null, "D1")
        runBlocking { "{\"id\":\"D1\",\"type\":\"INSPECTION\"}".load(vm) }
        assertEquals(ScanResult("D1", "INSPECTION"), vm.scanResult.value)
        // Text that is not JSON leaves the result null.
        runBlocking { "not a code".load(vm) }
        assertNull(vm.scanResult.value)
    }

    @Test
    fun theInspectionScannerReadsTheNextCodeAfterOneItCannotHandle() {
        i0.a.c().a(Uri.parse("/inspection/table")).navigation()
        val list = open(com.dratavia.dolphin.ui.inspection.controller.InspectionListActivity::class.java, started())
        rows<Inspection>(bindingOf<app.databinding.RecyclerTabBinding>(list).recyclerView) { it.size == 2 }
        touch(list, "去巡检")
        val scanner = open(com.dratavia.dolphin.ui.scan.controller.CommonScanActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        val view = bindingOf<app.databinding.QrCodeBinding>(scanner).scannerView
        // Builds a 240x240 frame: 57,600 luminance bytes, 0 on dark modules and 255 elsewhere,
        // then 28,800 more bytes all 255, 86,400 in all from 240*240*3/2. Byte i maps to column i
        // % 240 and row i / 240.
        fun frameOf(text: String): ByteArray {
            val code = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240)
            return ByteArray(240 * 240 * 3 / 2) { if (it < 240 * 240 && code.get(it % 240, it / 240)) 0 else 255.toByte() }
        }
        // A code that is not the app's JSON is refused with a toast, and the scanner goes on
        // reading frames.
        view.onPreviewFrame(frameOf("https://example.com/p/1"), 240, 240)
        assertEquals("APP无法处理此二维码", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        view.onPreviewFrame(frameOf("{\"id\":\"D1\",\"type\":\"INSPECTION\"}"), 240, 240)
        // The accepted text comes back unchanged under the result extra.
        assertEquals("{\"id\":\"D1\",\"type\":\"INSPECTION\"}", shadowOf(scanner).resultIntent?.getStringExtra("result"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aPatrolDaysFailedStatisticsOfferARetryThatLoadsThem() {
        // The server stops before the plans screen opens, so its statistics fail and 重试 shows.
        server.stop()
        i0.a.c().a(Uri.parse("/patrol/table")).navigation()
        val plans = open(com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity::class.java, started())
        var retry: View? = null
        waitFor("重试") { retry = shownViews(plans.window.decorView).firstOrNull { it is TextView && it.text.toString() == "重试" && it.height > 0 }; retry != null }
        server.start(server.port())
        // A plain performClick on 重试, once the server is back on its port, loads the slots.
        retry!!.performClick()
        waitFor("the slots after 重试") { "还需完成 3 个" in shown(plans.window.decorView) }
    }
}
