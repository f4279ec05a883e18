/*
 * Runs the assets screens and view models end to end against a BackendServer that each test starts
 * for itself. setUp clears the click guard's time, starts the server, points the dolphin.baseUrl
 * property at it, rebuilds the AppContainer and logs in, so every test gets a fresh repository
 * with a saved token and user. Screen tests open a workbench entry from MainActivity, build each
 * newly started activity and touch views by their shown text. They pump the main looper and the
 * fake clock until the expected rows appear, and view-model tests await LiveData the same way.
 * tearDown stops the server and clears the property.
 */
package assets

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.assets.viewmodel.AssetDetailViewModel
import app.assets.viewmodel.AssetDetailViewModel2
import app.assets.viewmodel.AssetTreeViewModel
import app.assets.viewmodel.AssetsDetailViewModel
import app.assets.viewmodel.FilterViewModel
import app.assets.viewmodel.InventoryCheckViewModel
import app.adapter4.InventoryAdapter
import app.assets.viewmodel.InventoryRefreshViewModel
import app.assets.viewmodel.ManageListViewModel
import app.assets.viewmodel.ResponsibleListViewModel
import app.assets.viewmodel.ResponsibleSearchViewModel
import app.assets.viewmodel.SubmitAssetLambda
import app.assets.viewmodel.SubmitCheckOrderAction
import app.di.AppContainer
import app.department.adapter.DepartmentAdapter
import app.repository.DolphinRepository
import app.util.DateUtil
import com.dratavia.dolphin.ui.assets.controller.AssetsDetailActivity
import com.dratavia.dolphin.ui.assets.controller.AssetsFilterActivity
import com.dratavia.dolphin.ui.assets.controller.AssetsInventoryActivity
import com.dratavia.dolphin.ui.assets.controller.CreateInventoryActivity
import com.dratavia.dolphin.ui.assets.controller.InventoryListSearchActivity
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
import com.dratavia.dolphin.ui.main.controller.ChooseDepartmentActivity
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.contrarywind.view.WheelView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import server.BackendServer

/**
 * One test per job of the assets part, through the part's screens (opened from the main screen's
 * workbench menus), view models and the repository against the backend stand-in
 * (seed-assets.json), logged in as the seeded park staff account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class AssetsJobsTest {

    /**
     * Started in setUp and stopped in tearDown; some tests stop it midway and restart it on
     * port(), so the URL the repository already holds keeps working.
     */
    private lateinit var server: BackendServer
    /**
     * Rebuilt for every test by resetContainer before getInstance, so it belongs to this test's
     * server.
     */
    private lateinit var container: AppContainer
    /**
     * The container's repository; the view models built directly in tests use it and so share the
     * token saved in setUp.
     */
    private lateinit var repository: DolphinRepository

    /**
     * The order matters: the property must name this test's server before resetContainer and
     * getInstance run, or the container would keep an earlier test's URL.
     */
    @Before
    fun setUp() {
        // The screens' click guard keeps the last touch's time from an earlier test, whose clock ran further.
        DateUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
        server = BackendServer()
        server.start(0)
        // Set before the container is rebuilt on the next lines, so the new repository is built
        // while the property names this server.
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        resetContainer()
        container = AppContainer.getInstance(RuntimeEnvironment.getApplication())
        repository = container.getRepository()
        // The token from loginWithPassword is saved, refreshed with "1" and followed by saveUser,
        // each on Dispatchers.IO; runBlocking makes all three finish before any test body starts.
        runBlocking {
            val token = repository.api.loginWithPassword("admin", "123456")
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
            withContext(Dispatchers.IO) { repository.refreshAuthToken("1") }
            withContext(Dispatchers.IO) { repository.saveUser() }
        }
    }

    @After
    fun tearDown() {
        // The property is cleared after the server stops, so a later test cannot pick up a URL
        // nobody serves.
        server.stop()
        System.clearProperty("dolphin.baseUrl")
    }

    /** The container is built once per process; each test needs one on its own server. */
    private fun resetContainer() {
        // A field named instance is looked for on both AppContainer and its Companion, because
        // Kotlin may put a companion property's backing field on either class; a class without it
        // is skipped.
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            // A static field is set with a null receiver and an instance field on the Companion
            // object; either way it becomes null, so the next getInstance builds a new container.
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
    }

    /** Runs the main looper until the value satisfies the check (network calls finish off it). */
    private fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { true }): T {
        // An observer keeps the LiveData active so its source loads; it is never removed and lasts
        // for the test.
        live.observeForever { }
        // At most 1000 rounds of idling plus a 10 ms sleep, about ten seconds, before failing; the
        // sleep gives calls running on other threads time to post their results.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = live.value
            // A null value never passes, so an unset LiveData keeps the loop going even with the
            // default check that accepts anything.
            if (v != null && check(v)) return v
            Thread.sleep(10)
        }
        // fail always throws, so the throw below only satisfies the return type.
        fail("no value arrived")
        throw IllegalStateException()
    }

    /**
     * Works like await but for any condition, checked after each idle so it sees the views as laid
     * out by then.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(1000) {
            // the fake clock moves on too, so that the list's layout frames come
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** From the main screen, opens the workbench entry titled [title]: its served path through the app's router ([down]: backend stopped first). */
    private fun fromWorkbench(title: String, down: Boolean = false): Activity {
        // The first menus are synced on Dispatchers.IO and finish before the main screen is built.
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every screen the main screen started itself, so the next started() returns only
        // the one opened from the path.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        // The entry is matched by its exact title on the served workbench page; a title missing
        // from sysMenus makes first throw.
        val path = runBlocking { repository.api.getWorkBenchPage() }.sysMenus!!.first { it.title == title }.path
        i0.a.c().a(Uri.parse(path)).navigation()
        // With down, the server stops after navigation but before started() builds the screen, so
        // the screen's first load finds no backend.
        if (down) server.stop()
        return started()
    }

    /** Builds the screen the app started last (none: fails). */
    @Suppress("UNCHECKED_CAST")
    private fun started(): Activity {
        shadowOf(Looper.getMainLooper()).idle()
        // Each call consumes one started intent in order; the activity class is loaded from the
        // intent's component name.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("no screen opened")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Built with that same intent so its extras reach the screen; setup() carries it through
        // create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Depth-first list of root and all its descendants, root first and children in index order; a
     * group holding two text views gives three entries.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown text view with [word] as its text (or, while empty, its hint), once the screen shows it. */
    private fun shown(root: View, word: String): TextView {
        var view: TextView? = null
        waitFor("'$word' shown") {
            view = views(root).filterIsInstance<TextView>().firstOrNull {
                // The hint is matched only while the text is empty, so a filled field is found by
                // its text and an empty one by its hint.
                it.isShown && (it.text.toString() == word || (it.text.isEmpty() && it.hint?.toString() == word))
            }
            view != null
        }
        // Non-null here, because waitFor returns only after the check has found a view and fails
        // by throwing otherwise.
        return view!!
    }

    /**
     * Touches the screen where [view] is drawn (scrolled into sight first), as a finger does: what lies on
     * top there gets the touch, and a disabled control ignores it; [below] moves the finger down from the middle.
     */
    private fun touch(view: View, below: Float = 0f) {
        // A hidden view is refused, since touching its place would reach whatever else is drawn
        // there.
        assertTrue("not shown", view.isShown)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // Half a second of fake time lets any scroll settle before the position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // The touch lands at the view's centre: a view at (20, 100) in the window, 200 wide and 40
        // high, is touched at (120, 120), or at (120, 130) with below = 10.
        val y = at[1] + view.height / 2f + below
        val now = SystemClock.uptimeMillis()
        // Dispatched to the root view, so hit testing decides who gets the touch, as it does for a
        // finger; down and up share one down time, with up 50 ms later.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches where [word] is drawn. */
    private fun tap(root: View, word: String) = touch(shown(root, word))

    /** The row of [list] that shows [word]. */
    private fun row(list: RecyclerView, word: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { r -> views(r).any { it is TextView && it.text.toString() == word } }

    /**
     * Fills the order fields only after positionThirdTree has loaded; building may be null, as
     * newOrderDetail passes.
     */
    private fun orderForm(name: String, building: String?): AssetTreeViewModel {
        val vm = AssetTreeViewModel(repository)
        await(vm.positionThirdTree)
        vm.keyword.value = name
        vm.realName.value = "王建国"
        vm.building.value = building
        return vm
    }

    private fun newOrder(name: String, building: String?) {
        val vm = orderForm(name, building)
        // submit runs to its end inside runBlocking; saving being true then marks success, and
        // anOrderWithNoAssetsInScopeIsRefused expects false after a refusal.
        runBlocking { SubmitCheckOrderAction(vm).submit() }
        assertEquals(true, vm.saving.value)
    }

    @Test
    fun assetRegisterPagesFiltersByCategoryAndSearches() {
        val vm = FilterViewModel(repository)
        // The seed has four assets; ticking type T1 must give exactly this JSON and, once applied,
        // three rows.
        await(vm.pagedList) { it.size == 4 }
        await(vm.filterMenus) { it.isNotEmpty() }
        // status is set on the menu item itself, which is what buildFilterJson reads.
        vm.filterMenus.value!!.first { it.category == "assetType" }.types!!.first { it.type == "T1" }.status = true
        assertEquals("{\"assetType\":[\"T1\"]}", vm.buildFilterJson())
        vm.applyFilter()
        await(vm.pagedList) { it.size == 3 }

        // The search starts from the same filter JSON, so the keyword narrows the three T1 rows
        // down to one.
        val search = ManageListViewModel(container, vm.buildFilterJson())
        search.query.value!!["keyWord"] = "打印"
        await(search.pagedList)
        // The query map is changed in place, so invalidate is what reloads with the keyword; the
        // first await only waits out the initial load.
        search.invalidate()
        val found = await(search.pagedList) { it.size == 1 }
        assertEquals("ZC-0002", found[0]!!.assetNo)
    }

    @Test
    fun assetDetailListsLabelValueRows() {
        // Each row has a title and content; the first holds the asset's name, and exactly three
        // rows have type 2.
        val vm = AssetsDetailViewModel(repository, "1")
        val rows = await(vm.itemsLiveData)
        assertEquals("联想笔记本电脑", rows[0].content)
        assertEquals("1号楼/1F/101", rows.first { it.title == "具体位置" }.content)
        assertEquals(3, rows.count { it.type == 2 })
    }

    @Test
    fun assetRegisterListsTheAssetsOpensItsFilterAndSearchesThem() {
        val register = fromWorkbench("资产管理")
        val list = views(register.window.decorView).filterIsInstance<RecyclerView>().first()
        // The adapter's count, not the laid-out children, proves all four rows arrived.
        waitFor("the rows") { list.adapter?.itemCount == 4 }
        tap(register.window.decorView, "筛选")
        // 筛选 opens a popup window rather than a screen, so the latest popup is checked and
        // dismissed before the next tap.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()

        tap(register.window.decorView, "搜索资产")
        val search = started()
        (shown(search.window.decorView, "请输入资产名称或编号") as EditText).setText("打印")
        val found = views(search.window.decorView).filterIsInstance<RecyclerView>().first()
        // Both are needed: exactly one laid-out row, and a text showing that asset's number.
        waitFor("one asset") { found.childCount == 1 && views(found).any { it is TextView && it.text.toString() == "台账编号：ZC-0002" } }
    }

    @Test
    fun aPickedFilterOptionIsMarkedAndNarrowsTheRegister() {
        val register = fromWorkbench("资产管理")
        val list = views(register.window.decorView).filterIsInstance<RecyclerView>().first()
        waitFor("the rows") { list.adapter?.itemCount == 4 }
        tap(register.window.decorView, "筛选")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tap(popup, "办公设备")
        // Both options are looked up again after the tap, so their checked state and text colour
        // are read as redrawn.
        val picked = shown(popup, "办公设备") as CheckedTextView
        val other = shown(popup, "家具") as CheckedTextView
        assertTrue(picked.isChecked && !other.isChecked)
        assertNotEquals(other.currentTextColor, picked.currentTextColor)
        tap(popup, "确定")
        // Confirming applies the picked category, which narrows the register from four rows to
        // three.
        waitFor("the office equipment") { list.adapter?.itemCount == 3 }
    }

    @Test
    fun registerRowsOpenTheDetailAndTheApprovalTimelineWithItsLogsOrItsEmptyMessage() {
        val register = fromWorkbench("资产管理")
        val list = views(register.window.decorView).filterIsInstance<RecyclerView>().first()
        waitFor("the rows") { list.adapter?.itemCount == 4 }
        // Searching inside the first row finds that row's own 详情, not another row's.
        tap(list.getChildAt(0), "详情")
        val detail = started() as AssetsDetailActivity
        waitFor("the position row") { views(detail.window.decorView).any { it is TextView && it.text.toString() == "1号楼/1F/101" } }

        // The register stays usable after the detail screen opens; started() then takes the next
        // intent, the timeline.
        tap(list.getChildAt(0), "审批流程")
        val logs = started()
        val timeline = views(logs.window.decorView).filterIsInstance<RecyclerView>().first()
        waitFor("two logs") { timeline.adapter?.itemCount == 2 }
        // The third row may lie below the screen, so it is scrolled to and laid out before row()
        // looks for it.
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        tap(row(list, "台账编号：ZC-0003"), "审批流程")
        val none = started()
        // This asset has no approval logs, so its timeline shows the empty message.
        waitFor("the empty message") { views(none.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "暂无审批记录" } }
    }

    @Test
    fun theRegisterOpenedWithTheBackendDownLoadsItsRowsOnRetry() {
        val root = fromWorkbench("资产管理", down = true).window.decorView
        shown(root, "无网络，请检查网络")
        // Restarted on the same port so the URL the repository already uses reaches it again.
        server.start(server.port())
        tap(root, "重试")
        val list = views(root).filterIsInstance<RecyclerView>().first()
        waitFor("the rows") { list.adapter?.itemCount == 4 }
    }

    @Test
    fun theApprovalTimelineOpenedWithTheBackendDownShowsOnlyItsRetryAndLoadsOnIt() {
        val register = fromWorkbench("资产管理")
        val list = views(register.window.decorView).filterIsInstance<RecyclerView>().first()
        waitFor("the rows") { list.adapter?.itemCount == 4 }
        // Stopped only after the register loads, so only the timeline's first load fails.
        server.stop()
        tap(list.getChildAt(0), "审批流程")
        val root = started().window.decorView
        shown(root, "无网络，请检查网络")
        // While the network error shows, the empty message must not show with it.
        assertTrue(views(root).none { it is TextView && it.isShown && it.text.toString() == "暂无审批记录" })
        server.start(server.port())
        tap(root, "重试")
        val timeline = views(root).filterIsInstance<RecyclerView>().first()
        waitFor("two logs") { timeline.adapter?.itemCount == 2 }
    }

    /** From the workbench's 资产盘点, 创建 opens the create form; returned once its trees and user have loaded. */
    private fun createForm(): CreateInventoryActivity {
        val orders = fromWorkbench("资产盘点") as AssetsInventoryActivity
        // 创建 is tapped only once createFlag is true.
        waitFor("the assets check") { orders.viewModel.createFlag.value == true }
        tap(orders.window.decorView, "创建")
        val form = started() as CreateInventoryActivity
        // Returned only when both the position tree and the user hold values.
        waitFor("the trees and the user") { form.viewModel.positionThirdTree.value != null && form.viewModel.user.value != null }
        return form
    }

    @Test
    fun aNewStockTakeOrderTakesTheFormsFieldsAndThePickedDepartment() {
        val form = createForm()
        val root = form.window.decorView
        (shown(root, "请输入盘点名称") as EditText).setText("二季度盘点")
        (shown(root, "备注") as EditText).setText("请按时完成")
        // Tapping 是 is what the stored isInformational of 1 checks below.
        tap(root, "是")
        tap(root, "具体位置")
        // The position dialog is confirmed without turning its wheels, which the stored building
        // B1 checks.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")

        tap(root, "选择部门")
        val picker = started() as ChooseDepartmentActivity
        // The picker receives chooseId "10" in its intent.
        assertEquals("10", picker.intent.getStringExtra("chooseId"))
        assertTrue(picker.findViewById<View>(com.dratavia.dolphin.rg.R.id.tv_close).run { isShown && background != null })
        waitFor("the departments") { picker.viewModel.departments.value!!.isNotEmpty() }
        // Picking a company opens a second picker level listing its departments.
        tap(picker.window.decorView, "滨江园区运营公司")
        val level = started() as ChooseDepartmentActivity
        waitFor("its departments") { views(level.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "招商部" } }
        val rows = views(level.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is DepartmentAdapter }
        tap(row(rows, "招商部"), "绑定")
        // Binding a department finishes both picker screens at once.
        assertTrue(picker.isFinishing && level.isFinishing)
        // Back on the form, the chosen department and the field labels still show.
        listOf("招商部", "选择部门", "具体位置").forEach { shown(root, it) }

        tap(root, "提交")
        waitFor("the form to close") { form.isFinishing }
        // The stored order is looked up in the server's store by its name.
        val order = server.store().find("assetChecks", "checkName", "二季度盘点")
        assertEquals("请按时完成", order.get("remark").asString)
        assertEquals("B1", order.get("building").asString)
        assertEquals(1, order.get("isInformational").asInt)
    }

    @Test
    fun anOrderRefusedForNoAssetsInScopeShowsItsRetryWhichBringsTheFormBack() {
        val form = createForm()
        val root = form.window.decorView
        (shown(root, "请输入盘点名称") as EditText).setText("空楼盘点")
        tap(root, "资产分类")
        // The category dialog is confirmed with its first choice.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        tap(root, "具体位置")
        val positions = ShadowDialog.getLatestDialog().window!!.decorView
        val buildings = views(positions).filterIsInstance<WheelView>().first()
        // Touches a seventh of the wheel's height below its middle, 100 px on a 700 px wheel,
        // moving the building wheel off its first row, as the 2号楼/1F shown next confirms.
        touch(buildings, buildings.height / 7f)
        tap(positions, "确定")
        shown(root, "2号楼/1F")

        tap(root, "提交")
        // The refusal replaces the form on screen until 重试 is tapped.
        waitFor("the refusal") { views(root).any { it is TextView && it.isShown && it.text.toString() == "盘点范围内暂无资产" } }
        tap(root, "重试")
        waitFor("the form back") { views(root).none { it is TextView && it.isShown && it.text.toString() == "盘点范围内暂无资产" } }
        // The position chosen before submitting survives the refusal and retry.
        shown(root, "2号楼/1F")
    }

    /** Opens 资产盘点 from the workbench and, once its [rows] orders list, the order [name]; returns its screen. */
    private fun openOrder(name: String, rows: Int): View {
        val orders = fromWorkbench("资产盘点")
        val list = views(orders.window.decorView).filterIsInstance<RecyclerView>().first()
        // Laid-out rows are counted, so every order row must already be drawn.
        waitFor("$rows orders") { list.childCount == rows }
        // tap searches the whole list for the order's name, so the touch lands on that row.
        tap(list, name)
        return started().window.decorView
    }

    @Test
    fun stockTakeOrdersListAndAnOrderOpensItsScopeSearchAndFilter() {
        val root = openOrder("一季度盘点", 1)
        waitFor("the order's name") { views(root).any { it is TextView && it.isShown && it.text.toString() == "一季度盘点" } }

        tap(root, "查看范围 >")
        val scope = started().window.decorView
        waitFor("the scope's department") { views(scope).any { it is TextView && it.isShown && it.text.toString() == "物业管理部" } }
        // The scope screen shows every field label along with the department.
        listOf("开始时间", "结束时间", "资产分类", "具体位置", "所属部门").forEach { shown(scope, it) }

        tap(root, "搜索资产名称或编号")
        assertEquals(InventoryListSearchActivity::class.java, started().javaClass)

        tap(root, "筛选")
        val filter = started() as AssetsFilterActivity
        val form = filter.window.decorView
        // The form is ready once a shown field displays the hint 请选择.
        waitFor("the trees") { views(form).any { it is TextView && it.isShown && it.hint?.toString() == "请选择" } }
        tap(form, "资产分类")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        shown(form, "办公设备/电脑/笔记本电脑")
        tap(form, "重置")
        // After 重置, both pickers are empty again and show their hint.
        assertEquals(2, views(form).count { it is TextView && it.isShown && it.text.isEmpty() && it.hint?.toString() == "请选择" })
    }

    @Test
    fun anOrderSearchThatMatchesNothingSaysSo() {
        val detail = openOrder("一季度盘点", 1)
        tap(detail, "搜索资产名称或编号")
        val search = started().window.decorView
        (shown(search, "请输入资产名称或编号") as EditText).setText("冰箱")
        // the list is told of its state row: no touch is needed to lay it out
        shown(search, "暂无数据")
    }

    @Test
    fun creatingAnOrderPutsTheAssetsInScopeIntoIt() {
        // Building B1 holds three assets, so the new order has three unchecked and lists first,
        // ahead of the seeded order.
        newOrder("二季度盘点", "B1")
        val list = InventoryRefreshViewModel(repository)
        val orders = await(list.pagedList) { it.size == 2 }
        assertEquals("二季度盘点", orders[0]!!.checkName)
        assertEquals("3", orders[0]!!.uncheck)
    }

    /** A new order's detail, opened from 资产盘点's first row once its four unchecked assets show. */
    private fun newOrderDetail(): View {
        // With no building, the order's scope covers all four assets.
        newOrder("二季度盘点", null)
        val root = openOrder("二季度盘点", 2)
        // The adapter's currentList is counted, since not all four rows need to be laid out.
        waitFor("four unchecked assets") { (unchecked(root)?.adapter as InventoryAdapter?)?.currentList?.size == 4 }
        return root
    }

    /**
     * Only a shown list with an InventoryAdapter counts, so the tab in front is the one picked.
     */
    private fun unchecked(root: View) = views(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.adapter is InventoryAdapter }

    @Test
    fun checkingItemsMovesThemBetweenTabsAndSubmittingClosesTheOrder() {
        val root = newOrderDetail()
        fun unchecked() = unchecked(root)
        // an order made with a name only has no scope to look at
        shown(root, "全部资产")
        // Touches the first row's tick circle to choose it, which sets the count on the confirm
        // button.
        touch(unchecked()!!.getChildAt(0).findViewById(com.dratavia.dolphin.rg.R.id.iv_choose))
        waitFor("one chosen") { views(root).any { it is TextView && it.isShown && it.text.toString() == "确认盘点(1)" } }
        tap(root, "确认盘点(1)")
        // The checked asset moves to the 正常 tab, whose label counts it.
        waitFor("one checked normal") { views(root).any { it is TextView && it.text.toString() == "正常(1)" } }
        // the 正常 page's rows cannot be ticked, so they show no tick circle
        tap(root, "正常(1)")
        // A view counts only if shown and its visible rect is on screen, since the other pages
        // stay in the tree.
        fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())
        waitFor("the normal asset") { views(root).any { it is TextView && onScreen(it) && it.text.toString() == "ZC-0001" } }
        assertTrue(views(root).none { it.id == com.dratavia.dolphin.rg.R.id.iv_choose && onScreen(it) })
        // Order 2 is the one just created.
        val order = AssetDetailViewModel(repository, "2")

        // a scanned code opens that asset of the order
        val scanned = AssetDetailViewModel2(repository, "2", "ZC-0003")
        // The scanned number resolves to that asset within order 2.
        assertEquals("办公桌", await(scanned.detail).assetName)

        // After submitting, order 2 is marked submitted and the first order in the list has
        // checkState 1.
        runBlocking { SubmitAssetLambda(order, "check@park.cn").submit() }
        assertEquals(true, order.submitted.value)
        assertEquals(1, await(InventoryRefreshViewModel(repository).pagedList) { it.size == 2 }[0]!!.checkState)
    }

    @Test
    fun editingAnAssetChangesItsResponsiblePersonAndChecksIt() {
        val app = RuntimeEnvironment.getApplication()
        val detail = newOrderDetail()
        fun unchecked() = unchecked(detail)
        // The read-storage permission is granted ahead of opening the edit screen.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Drains older intents so started() returns the edit screen.
        while (shadowOf(app).nextStartedActivity != null) continue
        // Touching the row itself, not its tick circle, opens the edit screen.
        touch(unchecked()!!.getChildAt(0))
        val edit = started()
        val root = edit.window.decorView
        waitFor("the asset") { views(root).any { it is TextView && it.text.toString() == "ZC-0001" } }
        // The search is kept inside cl_responsible so the tap lands on that field's label.
        tap(root.findViewById(com.dratavia.dolphin.rg.R.id.cl_responsible), "责任人")
        val people = views(started().window.decorView).filterIsInstance<RecyclerView>().first()
        // The seed has four responsible people.
        waitFor("four people") { people.childCount == 4 }
        tap(people, "赵六（guest）")
        listOf("责任人", "赵六").forEach { shown(root.findViewById(com.dratavia.dolphin.rg.R.id.cl_responsible), it) }
        // The SN field is found by its hint, since its text may already be filled.
        views(root).filterIsInstance<EditText>().first { it.hint == "SN号" }.setText("SN-NEW")
        tap(root, "保存")
        waitFor("the edit to close") { edit.isFinishing }
        val rows = await(AssetsDetailViewModel(repository, "1").itemsLiveData)
        assertEquals("赵六", rows.first { it.title == "责任人" }.content)
        assertEquals("SN-NEW", rows.first { it.title == "SN号" }.content)
        // Saving both edits the asset and checks it, so order 2 counts one normal.
        assertEquals("1", await(AssetDetailViewModel(repository, "2").orderDetail).checkNormal)
    }

    @Test
    fun responsiblePeopleListAndSearch() {
        // The full list holds all four responsible people.
        assertEquals(4, await(ResponsibleListViewModel(repository).pagedList) { it.size == 4 }.size)
        val search = ResponsibleSearchViewModel(repository)
        await(search.pagedList)
        search.query.value!!["keyWord"] = "赵"
        // The keyword is put into the query map in place, so refresh is what reloads the list with
        // it.
        search.refresh()
        assertEquals("赵六", await(search.pagedList) { it.size == 1 }[0]!!.realName)
    }

    @Test
    fun aSubmittedOrderRefusesFurtherChecking() {
        val tab = InventoryCheckViewModel(repository, "1", AssetsFilterBean(), 1, 2, 1)
        // The seeded order 1 lists two items on this tab.
        val items = await(tab.pagedList) { it.size == 2 }
        tab.selectedIds.add(items[0]!!.id!!)
        tab.submitCheck("2", "1")
        // The refusal arrives as a message, with submitDone false and nothing left unchecked.
        await(tab.loginResult) { it.message != null }
        assertEquals(false, tab.submitDone.value)
        assertEquals("0", await(AssetDetailViewModel(repository, "1").orderDetail).uncheck)
    }

    @Test
    fun anOrderWithNoAssetsInScopeIsRefused() {
        val vm = orderForm("空楼盘点", "B9")
        // fail throws an AssertionError, an Error rather than an Exception, so it escapes the
        // catch; only an exception from submit is swallowed.
        try {
            runBlocking { SubmitCheckOrderAction(vm).submit() }
            fail("an order without assets was created")
        } catch (expected: Exception) {
        }
        assertEquals(false, vm.saving.value)
        // Still only the seeded order: the refused one was never stored.
        assertEquals(1, await(InventoryRefreshViewModel(repository).pagedList) { it.size == 1 }.size)
    }
}
