/*
 * Robolectric tests that walk the patrol screens and view models end to end against a
 * BackendServer built anew for each test. Setup points the app at that server, drops any cached
 * AppContainer so a new repository is built, then logs in and stores the token, so every screen
 * and view model starts with an authorised session. The helpers drive the paused main looper:
 * await and waitFor poll a LiveData or a view condition while idling it, and tap and press find a
 * shown text, climb to its clickable ancestor and click it. Screens are chained by taking each
 * started Intent from a shadow and building that activity with setup().
 */
package inspection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.databinding.DetailFormBinding2
import app.databinding.HomeBinding3
import app.databinding.RefreshListBinding13
import app.databinding.SummaryListBinding
import app.di.AppContainer
import app.patrol.ui.PatrolPlanFragment
import app.patrol.ui.PatrolPlanRefreshFragment
import app.patrol.ui.PlanDetailItemClickListener
import app.patrol.ui.RecordActionListener
import app.patrol.ui.RecordDateListener
import app.patrol.ui.RefreshDetailItemClickListener
import app.patrol.ui.RouteListFragment
import app.repository.DolphinRepository
import app.viewmodel.PatrolPlanViewModel2
import app.viewmodel.PointDetailViewModel
import app.viewmodel.PointRecordViewModel
import app.viewmodel.RouteDetailViewModel
import app.viewmodel.RouteViewModel
import app.viewmodel.StatisticsViewModel
import app.viewmodel.SubmitPunchAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dratavia.dolphin.ui.patrol.controller.PatrolActivity
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity
import com.dratavia.dolphin.ui.inspection.controller.ScanActivity
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotActivity
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotDetailActivity
import com.dratavia.dolphin.ui.patrol.controller.PointDetailActivity
import com.dratavia.dolphin.ui.patrol.controller.PointRecordActivity
import com.dratavia.dolphin.ui.patrol.controller.RouteDetailActivity
import com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManageActivity
import com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManagePointActivity
import com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManageSearchPointActivity
import com.dratavia.dolphin.vo.PatrolPoint
import com.dratavia.dolphin.vo.Status
import com.luck.picture.lib.entity.LocalMedia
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import patrol.PatrolRecordViewModel
import server.BackendServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The patrol jobs of the inspection and patrol part (daily plans, route patrol, patrol
 * management) through the part's screens and view models against the backend stand-in, logged in
 * as the seeded park staff account (王建国); then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class PatrolJobsTest {

    /**
     * A new BackendServer is created in setUp for every test and stopped in tearDown.
     */
    private lateinit var server: BackendServer
    /**
     * Taken from the container built after the reset, so it talks to this test's server. Tests
     * call its api directly to seed data before a screen opens or to read back what a screen
     * stored.
     */
    private lateinit var repository: DolphinRepository

    @Before
    fun setUp() {
        server = BackendServer()
        // Port 0 is passed to start, and the address in use is read back through baseUrl on the
        // next line rather than assumed.
        server.start(0)
        // The property is set before the container is reset and rebuilt, so the repository fetched
        // below is created only after it is in place. tearDown removes it again.
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        // The cached instance may be a static field on the class or a field on the companion
        // object, so both owners are searched. An owner without a field named instance is skipped
        // by continue.
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            // Modifier.isStatic picks the receiver: a static field is set with a null receiver,
            // and an instance field is set on the companion object itself. Either way the cached
            // container becomes null, so getInstance builds a new one.
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
        repository = AppContainer.getInstance(RuntimeEnvironment.getApplication()).getRepository()
        // runBlocking makes the login finish before any test body runs. Saving the token runs on
        // Dispatchers.IO.
        runBlocking {
            val token = repository.api.loginWithPassword("admin", "123456")
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
        }
    }

    @After
    fun tearDown() {
        // Undoes setUp: the server stops and the base URL property is removed.
        server.stop()
        System.clearProperty("dolphin.baseUrl")
    }

    /**
     * Runs every task already queued on the paused main looper without moving its clock, so
     * postDelayed work stays queued. waitFor and press advance the clock when such work is needed.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 1000 rounds of idle plus a 10 ms sleep, about ten seconds, and returns the
     * first non-null value that passes check. For example, await(records) { it.size == 3 } waits
     * past an empty or partial list.
     */
    private fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { true }): T {
        // The empty forever observer keeps the LiveData active, which LiveData transformations and
        // mediators need before they compute a value. It is never removed.
        live.observeForever { }
        repeat(1000) {
            idle()
            val v = live.value
            if (v != null && check(v)) return v
            Thread.sleep(10)
        }
        // fail throws an AssertionError. The throw after it only gives the function an end that
        // the compiler accepts for return type T.
        fail("no value arrived")
        throw IllegalStateException()
    }

    /** The data binding built on the activity's layout. */
    private fun bindingOf(activity: Activity): ViewDataBinding {
        // The first child of android.R.id.content is the root of the layout the activity set as
        // its content, the view a data binding is attached to.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // bindingOf(View) is a non-public static method of ViewDataBinding that looks up the
        // binding attached to a root view. It is reached through reflection and invoked with a
        // null receiver, and callers cast the result to the generated binding class they expect.
        val find = ViewDataBinding::class.java.getDeclaredMethod("bindingOf", View::class.java)
        find.isAccessible = true
        return find.invoke(null, root) as ViewDataBinding
    }

    /** The texts a view shows, its hidden children left out. */
    private fun shown(view: View): List<String> = when {
        // A view that is INVISIBLE or GONE drops its whole subtree, so hidden labels never count.
        // Texts come back in depth-first child order, which later lets zipWithNext pair a label
        // with the value after it.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        view is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Uses the same 1000-round budget as await, but each round advances the looper's clock by 10
     * ms so delayed posts come due. On timeout the failure message names what was awaited.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(1000) {
            // the fake clock moves on too, so that results held back for the loading view arrive
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        fail("waited in vain for $what")
    }

    /** Taps the view showing [text] (or its nearest ancestor that takes taps), as a user does. */
    private fun tap(root: View, text: String) {
        // Depth-first search for the first visible TextView whose whole text equals the target. A
        // hidden parent hides all its children from the search.
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = null
        waitFor("'$text' on the screen") { v = find(root); v != null }
        // Climbs from the text to the nearest ancestor with a click listener, but stops at a
        // direct child of a RecyclerView. A tap inside a list row therefore lands on that row and
        // not on the list.
        while (!v!!.hasOnClickListeners() && v!!.parent is View && v!!.parent !is androidx.recyclerview.widget.RecyclerView) v = v!!.parent as View
        // performClick fires the listener directly, then idle runs whatever the click posted.
        v!!.performClick()
        idle()
    }

    /**
     * The plans screen stays open throughout. After one check-in at P1, made through a scan result
     * and the dot form, its slot row must drop from 3 remaining points to 2, and the server must
     * report the first record in status 60 or 50.
     */
    @Test
    fun aCheckInFromThePlansScreenMarksThePointNormalAndItsSlotNeedsOneLess() {
        // Navigating the route records a started Intent on the application shadow, and the next
        // line builds the activity that Intent names.
        i0.a.c().a(Uri.parse("/patrol/table")).navigation()
        val plans = Robolectric.buildActivity(PatrolPlanActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val root = plans.window.decorView
        // The row of the open slot carries this count. Tapping it starts the plan detail, which is
        // read back from the plans activity's shadow.
        tap(root, "还需完成 3 个")
        val detail = Robolectric.buildActivity(PatrolPlanDetailActivity::class.java, shadowOf(plans).nextStartedActivity).setup().get()
        await(detail.viewModel.records) { it.size == 3 }
        // a point still to check in shows 打点, the control that starts the scan
        tap(detail.window.decorView, "打点")
        // The scan is started for a result, so no scanner is built. The next line answers it with
        // a JSON payload naming point P1.
        val scan = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", "{\"id\":\"P1\",\"type\":\"PATROL\"}"))
        val dot = Robolectric.buildActivity(PatrolPlanDotActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        await(dot.viewModel.pointDetail)
        assertTrue(shown(dot.window.decorView).contains("二维码"))
        dot.viewModel.remark.value = "一切正常"
        tap(dot.window.decorView, "提交")
        // The toast confirms the check-in was accepted before the plans screen is checked.
        waitFor("the check-in") { ShadowToast.getTextOfLatestToast() == "完成巡更" }
        // root belongs to the plans activity built at the start, so this waits for that same
        // screen to refresh its count without being rebuilt.
        waitFor("one point fewer") { shown(root).contains("还需完成 2 个") }
        // Reads straight from the server with empty query parameters, bypassing any screen state.
        val records = runBlocking { repository.api.listPatrolPlanDetailRecords(detail.viewModel.planId, hashMapOf()) }.content!!
        assertTrue(records[0].status == "60" || records[0].status == "50")
    }

    /**
     * Drives the plan detail through its listener classes instead of taps. A scan naming another
     * point is refused with a toast and opens nothing. The scanned current point opens the dot
     * screen for that row's record.
     */
    @Test
    fun dailyPlanDetailOpensTheCheckInOnlyForTheScannedCurrentPoint() {
        // The statistics view model supplies both today's plan and the chosen time, which the plan
        // view model takes as its third argument.
        val stats = StatisticsViewModel(repository, null)
        stats.loadDailyStatistics()
        assertEquals("日常安保巡更", await(stats.dailyStatistics).plans!![0].planName)
        val plan = await(PatrolPlanViewModel2(repository, 0, stats.chooseTime.value!!).plan)
        // Status "1" marks the running slot, and its planDetailId is what the detail screen is
        // opened with.
        val running = plan.details!!.first { it.status == "1" }

        val intent = Intent(RuntimeEnvironment.getApplication(), PatrolPlanDetailActivity::class.java)
            .putExtra("id", running.planDetailId)
        val activity = Robolectric.buildActivity(PatrolPlanDetailActivity::class.java, intent).setup().get()
        val records = await(activity.viewModel.records) { it.size == 3 }
        assertEquals("东门岗亭", records[0]!!.pointName)
        // a point of the running slot is still to check in: "20" (打点), which gets the scan control
        assertEquals("打点", records[0]!!.statusText)
        // The second argument is the row's position, 0. The click starts the scanner for a result.
        RecordActionListener(activity).onRecordClick(records[0]!!, 0)
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, scan.requestCode)

        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("result", "{\"id\":\"P2\",\"type\":\"PATROL\"}"))
        // P2 is not the row's point, so it gets a refusal toast. The next started intent below is
        // the dot screen, which shows that this answer opened nothing.
        assertEquals("不是当前巡更点，请重新确认", ShadowToast.getTextOfLatestToast())
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("result", "{\"id\":\"P1\",\"type\":\"PATROL\"}"))
        // Only the P1 result starts a screen, and its recordId extra ties it to row 0.
        val dot = shadowOf(activity).nextStartedActivity
        assertEquals(PatrolPlanDotActivity::class.java.name, dot.component!!.className)
        assertEquals(records[0]!!.pointRecordId, dot.getStringExtra("recordId"))
    }

    /**
     * The qualifiers give a 360×780 dp screen, so the RecyclerView lays out real rows. The slot's
     * page is replaced by one where a done record comes before the first open point. 打点 must stay
     * on that open point, and tapping it must select its own row.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aRefreshedPlanPageWithARecordAboveFlagsAndOpensTheRowsOwnRecord() {
        // an ordered plan: only the first point still to check in gets 打点
        server.store().find("patrolPlans", "id", "PL1").addProperty("isOrder", "1")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // The running slot's id is read from the server directly, without a view model.
        val detailId = runBlocking { repository.api.getPatrolDailyStatistics(today) }
            .plans!![0].details!!.first { it.status == "1" }.planDetailId!!
        val intent = Intent(RuntimeEnvironment.getApplication(), PatrolPlanDetailActivity::class.java).putExtra("id", detailId)
        val activity = Robolectric.buildActivity(PatrolPlanDetailActivity::class.java, intent).setup().get()
        await(activity.viewModel.records) { it.size == 3 }
        val list = activity.binding.recyclerView
        // Three rows form the starting page, before any record is inserted.
        waitFor("the rows") { list.childCount == 3 }

        // a record of the slot, already done, now comes first
        val stored = server.store().list("patrolRecords")
        val rows = stored.map { it.asJsonObject }.toMutableList()
        // The copy goes in at the index of the slot's first record, so it precedes all of that
        // slot's records in the order the server returns them.
        val first = rows.indexOfFirst { it.get("planDetailId").asString == detailId }
        rows.add(first, rows[first].deepCopy().apply {
            // A new pointRecordId keeps the copy distinct. Status "60" and its own point name make
            // it a done row, which must not get 打点.
            addProperty("pointRecordId", "${detailId}_new"); addProperty("pointName", "北门岗亭"); addProperty("status", "60"); addProperty("factUser", "王建国")
        })
        // The same array object is emptied one element at a time and then refilled in the new
        // order.
        while (stored.size() > 0) stored.remove(0)
        rows.forEach { stored.add(it) }
        // The data source that pages the slot's records from the rewritten store, in the
        // activity's view model scope.
        val source = app.paging.RecordPagingRequest(repository, hashMapOf(), activity.viewModel.viewModelScope, detailId, false)
        // Placeholders are off, so the list holds only loaded items. With an initial hint of 5 and
        // a page size of 20, the four records fit in the first load.
        val config = androidx.paging.PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(5).setEnablePlaceholders(false).build()
        val refreshed = androidx.paging.PagedList.Builder(source, config)
            .setNotifyExecutor { android.os.Handler(Looper.getMainLooper()).post(it) }.setFetchExecutor { it.run() }.build()
        waitFor("the refreshed page") { refreshed.size == 4 }
        // Hands the new page to the screen's own list observer, as a refresh from the view model
        // would.
        app.patrol.ui.PatrolDetailListObserver(activity).onChanged(refreshed)
        // a frame is drawn before the page's differences are worked out
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        // Identity with refreshed shows the adapter switched to this page, and four children show
        // the inserted row was laid out.
        waitFor("the refreshed rows") { activity.adapter.currentList === refreshed && list.childCount == 4 }

        // 打点 stays with the first point still to check in, and its tap opens that point's record
        assertEquals(listOf("东门岗亭"), (0 until list.childCount).map { shown(list.getChildAt(it)) }.filter { "打点" in it }.map { it[0] })
        tap(list, "打点")
        // The tap must pick the record of the tapped row, not the inserted record at index 0.
        assertEquals("东门岗亭", activity.viewModel.currentRecord.value!!.pointName)
        // Worked case: the copy took index 0, so 东门岗亭 moved from position 0 to 1, and the
        // selection must follow it.
        assertEquals(1, activity.selectedPosition)
    }

    /** The main screen after the login, its workbench tab selected and laid out. */
    private fun workbench(): MainActivity {
        // The user and the first-level menus are stored before MainActivity is built, so the
        // screen starts with them in place.
        runBlocking { withContext(Dispatchers.IO) { repository.saveUser() } }
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Four tabs, of which index 2 is selected as the workbench.
        waitFor("the tabs") { main.binding.tabLayout.tabCount == 4 }
        main.binding.tabLayout.getTabAt(2)!!.select()
        // the pager's smooth scroll runs no frames here: settle it on the selected page
        main.binding.viewPager.setCurrentItem(2, false)
        return main
    }

    /** Presses what shows [word] (or its nearest parent that takes the click), once it is shown and enabled. */
    private fun press(screen: Activity, word: String) {
        // a user reads the screen before a touch: its short delays (the loading view's 200 ms) come first
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Unlike tap, each round lays the whole window out at the display size and accepts only a
        // shown text with nonzero width. A view that exists but was never laid out is therefore
        // not pressed.
        var v: View? = null
        waitFor("'$word' on the screen") {
            screen.resources.displayMetrics.let { d -> screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(d.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(d.heightPixels, View.MeasureSpec.EXACTLY)); screen.window.decorView.layout(0, 0, d.widthPixels, d.heightPixels) }
            v = views(screen.window.decorView).firstOrNull { it is android.widget.TextView && it.isShown && it.width > 0 && it.text.toString() == word }
            v != null
        }
        // Climbs to the nearest ancestor that has a listener or is clickable, stopping at a
        // RecyclerView row. The assert then refuses a hidden or disabled target, just as a user
        // would be unable to press it.
        while (!v!!.hasOnClickListeners() && !v!!.isClickable && v!!.parent is View && v!!.parent !is androidx.recyclerview.widget.RecyclerView) v = v!!.parent as View
        assertTrue("'$word' can be pressed", v!!.isShown && v!!.isEnabled)
        v!!.performClick()
        idle()
    }

    /**
     * Pre-order list of a view and all its descendants, hidden ones included. press applies its
     * own isShown check.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Builds the screen the app started last, once it has started one. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> next(type: Class<A>): A {
        // Takes started intents from the application shadow until one names a component. An intent
        // without a component is consumed, and polling goes on.
        var intent: Intent? = null
        waitFor("a screen to open") { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }; intent != null }
        // If a different screen was started, the test fails here before building it.
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Covers a route check-in from the workbench: start the route, scan P1, submit a remark with a
     * photo, and then see the result in the record, the route, the route list and the point's
     * history. The done point then opens read-only.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun routePatrolFromTheWorkbenchStartsARouteChecksInAtTheScannedPointWithAPhotoAndShowsItInThePointHistory() {
        // The workbench tab must be selected and laid out before its menu text can be pressed.
        val main = workbench()
        press(main, "路线巡更")
        val patrol = next(PatrolActivity::class.java)
        // the first of the two 东区日间巡更 rows is today's route, waiting to be started
        press(patrol, "东区日间巡更")
        val routeScreen = next(RouteDetailActivity::class.java)
        // The route shows status 30 while waiting to start and 20 once started. 打卡 is pressed only
        // after the change to 20.
        waitFor("the route") { routeScreen.viewModelLazy.routeDetail.value?.status == 30 }
        press(routeScreen, "开始巡更")
        waitFor("the started route") { routeScreen.viewModelLazy.routeDetail.value?.status == 20 }
        press(routeScreen, "打卡")
        // ScanActivity is built for real here, while the daily plan tests answer the scan request
        // with receiveResult.
        val scan = next(ScanActivity::class.java)
        scan.J("{\"id\":\"P1\",\"type\":\"PATROL\"}")
        val pointScreen = next(PointDetailActivity::class.java)
        await(pointScreen.viewModel.pointDetail)
        // the point's way reads by its name
        waitFor("the way") { "二维码" in shown(pointScreen.window.decorView) }
        val form = bindingOf(pointScreen) as DetailFormBinding2
        // The remark goes into the form's field, and the photo goes straight into the view model's
        // selectedMedia, bypassing the picker.
        form.searchInput.setText("门禁正常")
        // A three-byte temp file gives the upload a real path to read.
        val photo = File.createTempFile("patrol", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        pointScreen.viewModel.selectedMedia.value = mutableListOf(LocalMedia().apply { compressPath = photo.path })
        press(pointScreen, "提交")
        // the check-in is said and the form closes, as the daily check-in does
        waitFor("the check-in said and the form closed") { ShadowToast.getTextOfLatestToast() == "完成巡更" && pointScreen.isFinishing }

        // A fresh view model on record PR11 reads the saved check-in back from the server: status
        // 60, the typed remark and one picture.
        val shown = PointDetailViewModel(repository, "PR11")
        assertEquals(60, await(shown.pointDetail).status)
        assertEquals("门禁正常", shown.pointDetail.value!!.recordContent)
        assertEquals(1, await(shown.pictures) { it.isNotEmpty() }.size)
        // the route shows the point done, and so does its row in the route list
        waitFor("the route's point done") { routeScreen.viewModelLazy.routeDetail.value?.unPointCount == 2 && "合格" in shown(routeScreen.window.decorView) }
        assertEquals(60, routeScreen.viewModelLazy.routeDetail.value!!.pointRecords!![0].status)
        // The route list fragment lives inside PatrolActivity. Its paged list must report RR1 with
        // "2" points left, a string there.
        val routes = patrol.supportFragmentManager.fragments.filterIsInstance<RouteListFragment>().first()
        await(routes.viewModel.pagedList) { l -> l.any { it?.routeRecordId == "RR1" && it.unPointCount == "2" } }

        // the point's history shows today's check-in
        (bindingOf(patrol) as app.databinding.FeedTabsBinding).viewPager.setCurrentItem(1, false)
        press(patrol, "东门岗亭")
        val history = next(PointRecordActivity::class.java)
        waitFor("the check-in in the history") { shown(history.window.decorView).let { "正常" in it && "打卡人：王建国" in it } }
        // the done point opens with its record, no longer with the field, the photo cell and 提交
        press(history, "查看详情")
        // The done record's detail opens on the same activity class as the check-in form, so its
        // hidden field and photo grid are checked through the same binding type.
        val done = next(PointDetailActivity::class.java)
        val doneForm = bindingOf(done) as DetailFormBinding2
        waitFor("the record without the form") {
            shown(done.window.decorView).let { "门禁正常" in it && "提交" !in it } && !doneForm.searchInput.isShown && !doneForm.itemList.isShown
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aPointsHistoryOfAnotherDayShowsWhenAMissedCheckInWasDue() {
        // The point history's date cell and the popup date picker show the record of a past day.
        val main = workbench()
        press(main, "路线巡更")
        val patrol = next(PatrolActivity::class.java)
        (bindingOf(patrol) as app.databinding.FeedTabsBinding).viewPager.setCurrentItem(1, false)
        press(patrol, "东门岗亭")
        val history = next(PointRecordActivity::class.java)
        // the day cell opens the date picker; yesterday is picked
        press(history, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()))
        // Calendar months count from 0, so MONTH + 1 is the month number handed to the listener as
        // text.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as app.dialog.DatePickerDialog).dateListener
            .onDateSet("${day.get(Calendar.YEAR)}", "${day.get(Calendar.MONTH) + 1}", "${day.get(Calendar.DAY_OF_MONTH)}")
        // yesterday's night route missed P1: its row reads the end of that route's window
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time)
        // The missed check-in's row shows 23:00:00 on the picked day as its time.
        waitFor("the missed check-in with its time") { shown(history.window.decorView).let { "漏打卡" in it && "打卡时间：$yesterday 23:00:00" in it } }
    }

    /**
     * One check-in through the API, then the management screens: day and month counts, the week
     * strip, the points list, a point's detail and its records.
     */
    @Test
    fun patrolManagementShowsTheDayAndMonthThePointsAndAPointsRecords() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val detailId = runBlocking { repository.api.getPatrolDailyStatistics(today) }
            .plans!![0].details!!.first { it.status == "1" }.planDetailId!!
        val record = runBlocking { repository.api.listPatrolPlanDetailRecords(detailId, hashMapOf()) }.content!![0]
        // The check-in is made before the screen opens, so the day counts below include it as the
        // one qualified point.
        runBlocking { repository.api.createPatrolRecordDot("", "一切正常", record.pointRecordId!!, record.pointId!!) }

        i0.a.c().a(Uri.parse("/discover/patrol")).navigation()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val manage = Robolectric.buildActivity(PatrolManageActivity::class.java, opened).setup().get()
        val daily = await(manage.viewModel.dailyStatistics).statistics!!
        // Six planned checks today, one of them qualified.
        assertEquals("6" to "1", daily.all to daily.qualified)
        // the month counts every day's two slots of three points, whether a day was looked at or not
        val monthPlan = "${Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) * 6}"
        assertEquals(monthPlan, await(manage.viewModel.statistics).plan)
        val screen = bindingOf(manage) as HomeBinding3
        // the week strip shows its seventh day whole, inside the window
        waitFor("the week") { screen.recyclerView.childCount >= 7 }
        val seventh = screen.recyclerView.getChildAt(6)
        // The seventh cell's window x plus its width must not pass the window's width, so all
        // seven days show whole.
        assertTrue(IntArray(2).also { seventh.getLocationInWindow(it) }[0] + seventh.width <= manage.window.decorView.width)
        assertEquals(monthPlan, screen.rightText.text.toString())
        assertEquals("巡更点", screen.leftText.text.toString())
        screen.leftText.performClick()
        val pointsIntent = shadowOf(manage).nextStartedActivity
        val points = Robolectric.buildActivity(PatrolManagePointActivity::class.java, pointsIntent).setup().get()
        // Waits for three points, then picks the one checked in above by its pointId.
        val p1 = await(points.viewModel.pagedList) { it.size == 3 }.first { it!!.pointId == record.pointId }!!
        assertEquals("王建国", p1.lastDealUser)
        // the point's row and its detail name the same check-in type
        assertTrue(shown(points.window.decorView).contains("二维码"))
        tap(points.window.decorView, p1.pointName!!)
        // The detail is built from the intent that the tapped row started on the points screen.
        val pointDetail = Robolectric.buildActivity(com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManagePointDetailActivity::class.java, shadowOf(points).nextStartedActivity).setup().get()
        waitFor("the point's type and record") { shown(pointDetail.window.decorView).let { it.contains("二维码") && it.contains("王建国") } }
        assertTrue("蓝牙" !in shown(pointDetail.window.decorView))
        (bindingOf(points) as RefreshListBinding13).root.performClick()
        assertEquals(PatrolManageSearchPointActivity::class.java.name, shadowOf(points).nextStartedActivity.component!!.className)

        // The record made at the start of the test must come first in that point's records, with
        // status "60".
        val records = await(PatrolRecordViewModel(repository, p1).records) { it.isNotEmpty() }
        assertEquals(record.pointRecordId, records[0].pointRecordId)
        assertEquals("60", records[0].status)
    }

    /**
     * Two copies of the first slot that differ only in status. "2" starts nothing, while "1"
     * starts the plan detail with the slot's id as its "id" extra.
     */
    @Test
    fun aFinishedPlanSlotOpensNothingWhileAnOpenOneOpensItsDetail() {
        i0.a.c().a(Uri.parse("/patrol/table")).navigation()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val plans = Robolectric.buildActivity(PatrolPlanActivity::class.java, opened).setup().get()
        await(plans.viewModel.dailyStatistics)
        // The refresh fragment may be added after the statistics value arrives, so it is polled
        // for while idling.
        var page: PatrolPlanRefreshFragment? = null
        repeat(500) {
            idle()
            page = plans.supportFragmentManager.fragments.filterIsInstance<PatrolPlanRefreshFragment>().firstOrNull()
            if (page != null) return@repeat
            Thread.sleep(10)
        }
        // The fragment's own plan view model supplies the slot list that the copies below are made
        // from.
        val details = await(page!!.viewModel.plan).details!!
        val listener = RefreshDetailItemClickListener(page!!)
        listener.onDetailClick(details[0].copy(status = "2"))
        assertNull(shadowOf(plans).nextStartedActivity)
        listener.onDetailClick(details[0].copy(status = "1"))
        val detail = shadowOf(plans).nextStartedActivity
        assertEquals(PatrolPlanDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(details[0].planDetailId, detail.getStringExtra("id"))
    }

    /**
     * Route sorting and filtering through RouteViewModel, then a point history moved to yesterday
     * and filtered by status.
     */
    @Test
    fun routesSortAndFilterAndAPointsHistoryFollowsTheChosenDayAndStatus() {
        val routes = RouteViewModel(repository)
        val first = await(routes.pagedList) { it.size == 4 }
        // Sort type 2 gives RR2, RR3, RR1, RR4. applySearch builds a new paged list, and the
        // identity check against first tells the new list from the old one.
        routes.sortType.value = 2
        routes.applySearch()
        val sorted = await(routes.pagedList) { it !== first && it.size == 4 }
        assertEquals(listOf("RR2", "RR3", "RR1", "RR4"), sorted.map { it!!.routeRecordId })
        // Selecting the filter entry of type "30" and applying again leaves only RR1.
        await(routes.filterMenus) { it.isNotEmpty() }[0].types!!.first { it.type == "30" }.status = true
        routes.applySearch()
        assertEquals(listOf("RR1"), await(routes.pagedList) { it !== sorted && it.size == 1 }.map { it!!.routeRecordId })

        // The point is passed as an extra, the same way the points list would open the history.
        val p1 = PatrolPoint("P1", "东门岗亭", "P1", "东门", 2, "王建国")
        val intent = Intent(RuntimeEnvironment.getApplication(), PointRecordActivity::class.java).putExtra("point", p1)
        val history = Robolectric.buildActivity(PointRecordActivity::class.java, intent).setup().get()
        val today = await(history.viewModel2.pagedList)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // Picking yesterday through the screen's date listener reloads the history to two records:
        // PR41 at 30, then PR31 at 10.
        RecordDateListener(history).onDateSet("${day.get(Calendar.YEAR)}", "${day.get(Calendar.MONTH) + 1}", "${day.get(Calendar.DAY_OF_MONTH)}")
        val yesterday = await(history.viewModel2.pagedList) { it !== today && it.size == 2 }
        assertEquals(listOf("PR41" to 30, "PR31" to 10), yesterday.map { it!!.pointRecordId to it.status })
        await(history.viewModel2.filterMenus) { it.isNotEmpty() }[0].types!!.first { it.type == "30" }.status = true
        // The filter view's confirm button applies the selected type "30", leaving PR41.
        history.filterView.findViewById<Button>(com.dratavia.dolphin.R.id.btn_confirm).performClick()
        assertEquals(listOf("PR41"), await(history.viewModel2.pagedList) { it !== yesterday && it.size == 1 }.map { it!!.pointRecordId })
    }

    /**
     * A manager's plan page passes isManage to the plan detail and on to the record's dot detail,
     * which labels each value.
     */
    @Test
    fun aManagersPlanPageOpensThePlanAndItsRecordAsManager() {
        val manage = Robolectric.buildActivity(PatrolManageActivity::class.java).setup().get()
        await(manage.viewModel.dailyStatistics)
        var page: PatrolPlanFragment? = null
        repeat(500) {
            idle()
            page = manage.supportFragmentManager.fragments.filterIsInstance<PatrolPlanFragment>().firstOrNull()
            if (page != null) return@repeat
            Thread.sleep(10)
        }
        // The first slot is copied with status "1", so the click opens it whatever its seeded
        // status is.
        val detail = page!!.viewModel.planLiveData.value!!.details!![0].copy(status = "1")
        PlanDetailItemClickListener(page!!).onDetailClick(detail)
        val planIntent = shadowOf(manage).nextStartedActivity
        // The flag set by the manager's page travels in the plan detail's intent, and below in the
        // dot detail's intent.
        assertTrue(planIntent.getBooleanExtra("isManage", false))
        val plan = Robolectric.buildActivity(PatrolPlanDetailActivity::class.java, planIntent).setup().get()
        val records = await(plan.viewModel.records) { it.size == 3 }
        // Both the records and planDetailRefresh have loaded before onRecordAction is called on
        // row 1.
        await(plan.viewModel.planDetailRefresh)
        RecordActionListener(plan).onRecordAction(records[1]!!)
        val dotIntent = shadowOf(plan).nextStartedActivity
        assertTrue(dotIntent.getBooleanExtra("isManage", false))
        val dot = Robolectric.buildActivity(PatrolPlanDotDetailActivity::class.java, dotIntent).setup().get()
        val record = await(dot.viewModel.dotDetail)
        assertEquals(records[1]!!.pointName, record.pointName)
        // the place, area and time slot each with its label beside it
        waitFor("the labelled values") {
            // zipWithNext pairs each shown text with the next one, so a label must be directly
            // followed by its value. The time slot value only has to contain " 至 ".
            shown(dot.window.decorView).zipWithNext().let { it.containsAll(listOf("点位位置：" to record.pointAddr, "所在区域：" to record.buildingAddr)) && it.any { p -> p.first == "巡更时段：" && " 至 " in p.second } }
        }
    }

    /**
     * Two route rules checked through view models alone, with no screen.
     */
    @Test
    fun anUnorderedRouteMarksNoNextPointAndAPunchBeforeTheStartIsRefused() {
        val unordered = RouteDetailViewModel(repository, "RR2")
        await(unordered.routeDetail)
        // -1 in selectedIndex marks no next point on the unordered route RR2.
        assertEquals(-1, unordered.selectedIndex.value)

        val point = PointDetailViewModel(repository, "PR12")
        await(point.pointDetail)
        point.content.value = "提前打卡"
        // The punch is launched in the view model's own scope with its exception handler. The
        // refusal arrives as an ERROR in dataResult.
        point.viewModelScope.launch(point.createExceptionHandler() + point.scope) { SubmitPunchAction(point).invoke(this) }
        assertEquals("请先开始巡更", await(point.dataResult) { it.status == Status.ERROR }.message)
        // A new view model reads PR12 from the server again, and its status is still 30, so the
        // refused punch changed nothing.
        assertEquals(30, await(PointDetailViewModel(repository, "PR12").pointDetail).status)
    }
}
