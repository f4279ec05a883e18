/*
 * Robolectric tests that drive the work order, vehicle, charging and monitor screens and view
 * models against a BackendServer created for each test. Setup points the app at it, drops the
 * cached AppContainer so a new container and repository are built, and logs in, storing the token
 * and the signed-in user. Screens are reached through MainActivity's tabs, menu routes or direct
 * intents. Each next screen is built from the Intent its opener started, and a child's result is
 * handed back with receiveResult using the intent kept in started. until and onMain drive the
 * paused main looper, and the text lookups lay the window out at 1080×1920 first.
 */
package orders

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.EditText
import android.view.MotionEvent
import com.willy.ratingbar.ScaleRatingBar
import com.nex3z.flowlayout.FlowLayout
import androidx.recyclerview.widget.RecyclerView
import app.deal.ReplySubmitJob
import app.order.factory.OrderTypeSelectListener
import app.repair.PictureAdapter
import com.dratavia.dolphin.ui.car.controller.CarDetailActivity
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.order.controller.CloseActivity
import com.dratavia.dolphin.ui.order.controller.DispatchActivity
import com.dratavia.dolphin.ui.order.controller.OrderCenterActivity
import com.dratavia.dolphin.ui.order.controller.DoneActivity
import com.dratavia.dolphin.ui.order.controller.FeedbackActivity
import com.dratavia.dolphin.ui.order.controller.TransferActivity
import com.dratavia.dolphin.ui.order.controller.UpdateTypeActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.robolectric.Robolectric
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.charge.viewmodel.ChargeViewModel
import app.complaint.ScanViewModel
import app.charge.viewmodel.ChargingPileDetailViewModel
import app.charge.viewmodel.StartChargeLambda
import app.charge.viewmodel.StopChargeLambda
import app.deal.LoadKeywordTask
import app.deal.LoadMonthTask
import app.deal.LoadOrderTask
import app.deal.OrderDetailViewModel
import app.deal.OrderListViewModel
import app.deal.TaskListViewModel
import app.di.AppContainer
import app.repository.DolphinRepository
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.dratavia.dolphin.ui.charge.model.PayResult
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Report
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import picture.event.ChooseChangedEvent
import server.BackendServer
import ui.monitor.SearchCountLambda
import ui.monitor.SearchViewModel

/**
 * One test per job of the work order, vehicle, charging and video part against the backend
 * stand-in, logged in as the seeded park staff: the order jobs from the workbench's 我的工单, the
 * vehicle and charging jobs from their menus' routes, then rules through the part's view models.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {

    /**
     * A new BackendServer is created in setUp for every test and stopped in tearDown.
     */
    private lateinit var server: BackendServer
    /**
     * Kept alongside the repository because TaskListViewModel and ChargeViewModel take the
     * container itself.
     */
    private lateinit var container: AppContainer
    private lateinit var repository: DolphinRepository

    @Before
    fun setUp() {
        server = BackendServer()
        server.start(0)
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        // The cached instance may be static on the class or a field of the companion object. A
        // static field is cleared with a null receiver and an instance field on the companion, so
        // getInstance builds a new container.
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
        container = AppContainer.getInstance(RuntimeEnvironment.getApplication())
        repository = container.getRepository()
        runBlocking {
            val token = repository.api.loginWithPassword("admin", "123456")
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
            // As at login: the signed-in user is stored, and search history is kept per user.
            withContext(Dispatchers.IO) { repository.saveUser() }
        }
    }

    @After
    fun tearDown() {
        // Clears the PayTask result override set in aPaidFeePileStopsAtTheUnpaidAnswer, so no
        // later test inherits a fixed pay answer.
        PayTask.setResultStatusForTest(null)
        server.stop()
        System.clearProperty("dolphin.baseUrl")
    }

    /**
     * Up to 1000 rounds of idling plus a 10 ms sleep. The empty forever observer keeps
     * transformations active, and the first non-null value passing check is returned.
     */
    private fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { true }): T {
        live.observeForever { }
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = live.value
            if (v != null && check(v)) return v
            Thread.sleep(10)
        }
        fail("no value arrived")
        throw IllegalStateException()
    }

    /**
     * Runs a suspend block on Dispatchers.Main, which only makes progress while the test idles the
     * main looper. runCatching keeps a failure inside the Result, so the job still completes and
     * getOrThrow rethrows the failure in the test.
     */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        val job = GlobalScope.launch(Dispatchers.Main) { result = runCatching { block() } }
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) return result!!.getOrThrow()
            Thread.sleep(10)
        }
        fail("did not finish")
        throw IllegalStateException()
    }

    /** The main screen after the login, on the tab at `index` (2: the workbench), laid out as on a phone. */
    private fun mainOnTab(index: Int): MainActivity {
        // Menus are synced before the activity is built. Waiting for four pager items makes the
        // index valid for 0 to 3, and false on setCurrentItem skips the smooth scroll.
        runBlocking { withContext(Dispatchers.IO) { repository.syncFirstMenus() } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { main.binding.viewPager.adapter?.itemCount == 4 }
        main.binding.viewPager.setCurrentItem(index, false)
        return main
    }

    private fun layOut(activity: Activity) {
        val decor = activity.window.decorView
        // A fixed 1080×1920 pixel measure, independent of any qualifiers, so rows and texts get
        // sizes and getLocationInWindow returns usable positions.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }

    private fun <T : View> shown(view: View, type: Class<T>): List<T> {
        // Collects views of the given type in pre-order, each view before its children. A
        // non-VISIBLE view drops its whole subtree.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()
        val group = view as? ViewGroup ?: return own
        return own + (0 until group.childCount).flatMap { shown(group.getChildAt(it), type) }
    }

    private fun texts(activity: Activity): List<String> {
        // Laying out first makes list rows bind, so their texts are present.
        layOut(activity)
        return shown(activity.window.decorView, TextView::class.java).map { it.text.toString() }
    }

    /** Taps what shows `text`: a view of that class with a click listener, or the row holding it. */
    private fun tap(activity: Activity, text: String, type: Class<out TextView> = TextView::class.java) {
        var view: View? = null
        // a user reads the screen before a touch: its short delays come first
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        until {
            layOut(activity)
            view = shown(activity.window.decorView, type).firstOrNull { it.text.toString() == text }
            view != null
        }
        var target: View = view!!
        // Climbs to the first ancestor with a click listener, stopping at a RecyclerView's direct
        // child, which is the row.
        while (!target.hasOnClickListeners() && target.parent !is RecyclerView) target = target.parent as View
        press(target)
    }

    /** Presses the bar that shows `hint`, or the row holding it. */
    private fun pressHint(activity: Activity, hint: String) {
        layOut(activity)
        // Matches on the hint, for search bars that show only a hint and no text.
        var bar: View = shown(activity.window.decorView, TextView::class.java).first { it.hint?.toString() == hint }
        while (!bar.hasOnClickListeners()) bar = bar.parent as View
        press(bar)
    }

    /** Presses a control as a user can: only when it is shown and enabled. */
    private fun press(view: View) {
        // Fails the test rather than clicking a control that a user could not press.
        assertTrue("not shown or not enabled: $view", view.isShown && view.isEnabled)
        view.performClick()
    }

    /**
     * The Intent that last built a screen through next. Tests answer the opener with
     * receiveResult(started, code, data) so the result reaches the request it was started for.
     */
    private var started: Intent? = null

    /** Waits for the screen that `from` starts and shows it. */
    private fun next(from: Activity): Activity {
        var intent: Intent? = null
        // Reads from the opener's own shadow, so only starts made by that activity count.
        until { intent = shadowOf(from).nextStartedActivity; intent != null }
        started = intent
        // The class named in the intent's component decides which activity is built.
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The screen a menu's route opens, as a tap on that menu does. */
    private fun route(path: String): Activity {
        // A menu route starts its activity from the application, so the intent is read from the
        // application's shadow.
        i0.a.c().a(Uri.parse(path)).navigation()
        var intent: Intent? = null
        until { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** 我的工单 on the workbench, then the order in the list's row `row`. */
    private fun myOrder(row: Int): OrderCenterActivity {
        val main = mainOnTab(2)
        tap(main, "我的工单")
        val list = next(main)
        var rows: RecyclerView? = null
        // Waits until a shown RecyclerView has more than row items and a laid-out child at row.
        // Row 0 is the first order in the list.
        until { layOut(list); rows = shown(list.window.decorView, RecyclerView::class.java).firstOrNull { (it.adapter?.itemCount ?: 0) > row }; rows?.getChildAt(row) != null }
        press(rows!!.getChildAt(row))
        return next(list) as OrderCenterActivity
    }

    /**
     * Null while no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * List, filter, month statistics and keyword search, all through OrderListViewModel without a
     * screen.
     */
    @Test
    fun workOrderListPagesFiltersCountsTheMonthAndSearchesWithHistory() {
        // Built with 1 and no filter, the list holds four orders.
        val list = OrderListViewModel(repository, 1, null)
        assertEquals(4, await(list.pagedOrders) { it.size == 4 }.size)
        // Filter menu: only 待接单 (dealStatus 0).
        await(list.filterMenus) { it.isNotEmpty() }
        // Item 0 of menu 0 is 待接单, and after refreshing only orders 9001 and 9002 remain.
        list.toggleMenuItem(ChooseChangedEvent(0, 0))
        list.refreshWithSort()
        assertEquals(listOf("9001", "9002"), await(list.pagedOrders) { it.size == 2 }.map { it!!.id })
        // Built with 10, the view model loads statistics. Choosing month "12" and running
        // LoadMonthTask gives a total of "6".
        val stats = OrderListViewModel(repository, 10, null)
        await(stats.statistics)
        stats.chooseMonth.value = "12"
        onMain { LoadMonthTask(stats).run() }
        assertEquals("6", stats.statistics.value!!.total)
        val search = OrderListViewModel(repository, null, null)
        // The user must be loaded first, because search history is kept per user.
        await(search.user)
        search.keyWord.value = "A座"
        search.search()
        onMain { LoadKeywordTask(search).run() }
        assertEquals(2, await(search.pagedOrders) { it.size == 2 }.size)
        // The searched keyword is recorded once in the history.
        assertEquals(listOf("A座"), search.searchRecords.value!!.map { it.name })
    }

    /**
     * The server stops after the tap but before the list screen is built, so its first load fails.
     * The error must show once, with no counts, month, sort or filter controls.
     */
    @Test
    fun aFailedFirstLoadOfMyOrdersShowsItsMessageOnceWithoutMonthCountsSortOrFilter() {
        val main = mainOnTab(2)
        tap(main, "我的工单")
        server.stop()
        val list = next(main)
        until { texts(list).contains("重试") }
        // Only texts starting with 无网络 are kept, and a one-element list means the message shows
        // exactly once.
        assertEquals(listOf("无网络，请检查网络"), texts(list).filter { it.startsWith("无网络") })
        assertFalse(texts(list).any { it in listOf("合计", "12月", "综合排序", "筛选") })
    }

    /**
     * The count labels and the first order show together. The filter opens as a popup, and the
     * search bar opens OrderSearchActivity, where history gives way to results.
     */
    @Test
    fun myOrdersShowTheCountsWithTheirLabelsAndOpenTheFilterAndTheSearchWhoseHistoryGivesWayToResults() {
        val main = mainOnTab(2)
        tap(main, "我的工单")
        val list = next(main)
        until { texts(list).containsAll(listOf("合计", "待接单", "待处理", "处理中", "已处理", "综合排序", "GD20269001")) }
        tap(list, "筛选")
        // The filter popup is found through the application shadow's latest popup window.
        until { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val search = shown(list.window.decorView, TextView::class.java).first { it.hint?.toString() == "搜索工单" }
        press(search)
        var intent: Intent? = null
        until { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals("com.dratavia.dolphin.ui.order.controller.OrderSearchActivity", intent!!.component!!.className)
        // The history shows while no keyword is typed, the results in its place once one is.
        val found = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
        // The FlowLayout holds the history chips and must show while the field is empty.
        until { layOut(found); shown(found.window.decorView, FlowLayout::class.java).isNotEmpty() }
        fieldsOf(found)[0].setText("A座")
        until { texts(found).contains("GD20269003") }
        // Once results show, the history layout has left the shown tree.
        assertTrue(shown(found.window.decorView, FlowLayout::class.java).isEmpty())
    }

    /** Receives and starts the order on [detail], then opens its 处理完成 form. */
    private fun receiveStartAndOpenDone(detail: Activity): DoneActivity {
        // The three buttons move the order through receive, start and done in this order. Each tap
        // waits for its button, which appears only after the previous step.
        tap(detail, "接单", Button::class.java)
        tap(detail, "开始处理", Button::class.java)
        tap(detail, "处理完成", Button::class.java)
        return next(detail) as DoneActivity
    }

    /**
     * The full paid path: receive, start, done with times, a fee and a photo. The result is then
     * handed back to the detail, and the history and list follow.
     */
    @Test
    fun aWorkOrderGoesFromReceiveToPaidDoneWithPhotosAndTheDetailAndHistoryFollow() {
        val detail = myOrder(0)
        val done = receiveStartAndOpenDone(detail)
        val submit = submitOf(done)
        // Submit starts disabled and is only awaited as enabled once the form is filled.
        assertFalse(submit.isEnabled)
        fieldsOf(done)[0].setText("2026-12-14 10:00")
        fieldsOf(done)[1].setText("2026-12-14 11:00")
        tap(done, "有偿")
        // Picking 有偿 brings the shown EditTexts to four, and index 2 takes the fee.
        until { fieldsOf(done).size == 4 }
        fieldsOf(done)[2].setText("35.5")
        // The photo grid's add tile opens the picker, which hands back the chosen photo.
        tap(done, "添加图片")
        // The picker is started for a result and answered with one compressed photo through
        // PictureSelector.putIntentResult.
        val picker = shadowOf(done).nextStartedActivityForResult.intent
        val photo = File.createTempFile("order", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(done).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = photo.path })))
        until { submit.isEnabled }
        tap(done, "提交", Button::class.java)
        until { done.isFinishing }
        // The done form's result code and data go back to the detail under the intent it started,
        // as the system does on finish.
        shadowOf(detail).receiveResult(started, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        // The detail shows the completion photo in its pictures row.
        until { layOut(detail); shown(detail.window.decorView, RecyclerView::class.java).any { it.adapter is PictureAdapter && it.adapter!!.itemCount == 1 } }
        assertTrue(texts(detail).containsAll(listOf("确认完成", "费用：", "35.5", "支付状态：", "支付方式：")))
        // The history row names the order's latest step.
        tap(detail, "处理完成")
        val history = next(detail)
        until { texts(history).size >= 9 }
        // History lines ending with the handler's name are cut down to their step label. The
        // expected order is done, start, receive.
        assertEquals(listOf("处理完成：", "开始处理：", "接单："), texts(history).filter { it.endsWith("——王建国") }.map { it.substringBefore("：") + "：" })
        assertFalse(texts(history).contains("暂无记录"))
        // The status-1 list now has three orders, and 9001 is not among them.
        assertEquals(0, await(OrderListViewModel(repository, 1, null).pagedOrders) { it.size == 3 }.count { it!!.id == "9001" })
    }

    @Test
    fun dispatchFromTheDetailListsTheWorkersAndTransferHandsTheOrderOn() {
        // Row 1 opens the second order, which offers 派单.
        val detail = myOrder(1)
        tap(detail, "派单", Button::class.java)
        val dispatch = next(detail) as DispatchActivity
        until { texts(dispatch).containsAll(listOf("园区物业 【刘师傅】", "园区物业 【陈师傅】")) }
        tap(dispatch, "园区物业 【陈师傅】")
        tap(dispatch, "确认指派", Button::class.java)
        until { dispatch.isFinishing }
        shadowOf(detail).receiveResult(started, shadowOf(dispatch).resultCode, shadowOf(dispatch).resultIntent)
        // After the result returns, the detail names the chosen worker as handler and dealStatus
        // becomes 1.
        until { texts(detail).contains("处理人：陈师傅") }
        assertEquals(1, detail.orderViewModel.orderDetail.value!!.dealStatus)
        // Dispatched to another worker, the order offers the signed-in user no transfer.
        assertFalse(texts(detail).contains("转单"))
    }

    @Test
    fun theHandlerOfAReceivedOrderTransfersItToAnotherWorker() {
        // The signed-in user receives order 9001, and 转单 then hands it to another worker.
        val detail = myOrder(0)
        tap(detail, "接单", Button::class.java)
        until { texts(detail).contains("处理人：王建国") }
        tap(detail, "转单")
        val dispatch = next(detail) as DispatchActivity
        tap(dispatch, "园区物业 【刘师傅】")
        tap(dispatch, "确认派单", Button::class.java)
        until { dispatch.isFinishing }
        shadowOf(detail).receiveResult(started, shadowOf(dispatch).resultCode, shadowOf(dispatch).resultIntent)
        until { texts(detail).contains("处理人：刘师傅") }
        // The task history holds statuses 0 and 2. Sorting makes the check independent of list
        // order.
        assertEquals(listOf(0, 2), await(TaskListViewModel(container, "9001").tasks).map { it.status }.sorted())
    }

    @Test
    fun aFreeOrderIsDoneWithoutAFeeFieldAndSendsNoFee() {
        val detail = myOrder(0)
        val done = receiveStartAndOpenDone(detail)
        // The fee field is found by its hint, since field indexes shift as it appears and
        // disappears.
        fun fee() = fieldsOf(done).firstOrNull { it.hint == "请输入费用" }
        // 无偿 is picked first: the fee field shows only while 有偿 is picked.
        until { layOut(done); fee() == null && texts(done).contains("无偿") }
        tap(done, "有偿")
        until { layOut(done); fee() != null }
        tap(done, "无偿")
        until { layOut(done); fee() == null }
        fieldsOf(done)[0].setText("2026-12-14 10:00")
        fieldsOf(done)[1].setText("2026-12-14 11:00")
        tap(done, "提交", Button::class.java)
        until { done.isFinishing }
        // With 无偿 picked last, the saved order's fee is null or empty.
        assertTrue(runBlocking { repository.api.getWorkOrderDetail("9001") }.fee.isNullOrEmpty())
    }

    @Test
    fun dispatchRowsNameTheCompanyBeforeTheTaskCountAndTheKeywordFieldShowsOnALoadedListAfterSearchIsPressed() {
        val detail = myOrder(1)
        tap(detail, "派单", Button::class.java)
        // The server stops before the dispatch screen is built, so the worker load fails and shows
        // 重试.
        server.stop()
        val dispatch = next(detail) as DispatchActivity
        // The workers are not loaded: no keyword field to type in.
        until { texts(dispatch).contains("重试") }
        assertTrue(fieldsOf(dispatch).isEmpty())
        // Restarted on the same port, so the repository built in setUp reaches it again.
        server.start(server.port())
        tap(dispatch, "重试", Button::class.java)
        var rows: RecyclerView? = null
        until { layOut(dispatch); rows = shown(dispatch.window.decorView, RecyclerView::class.java).firstOrNull { it.childCount == 2 }; rows != null }
        // The first row reads the company and worker first, then the task count 3.
        assertEquals(listOf("园区物业 【刘师傅】", "3"), shown(rows!!.getChildAt(0), TextView::class.java).map { it.text.toString() })
        assertTrue(fieldsOf(dispatch).isEmpty() && !texts(dispatch).contains("取消"))
        tap(dispatch, "搜索")
        // Pressing 搜索 swaps it for the keyword field and 取消.
        until { fieldsOf(dispatch).size == 1 && texts(dispatch).contains("取消") && !texts(dispatch).contains("搜索") }
        fieldsOf(dispatch)[0].setText("陈")
        // The keyword 陈 leaves one row.
        until { layOut(dispatch); rows!!.childCount == 1 }
        // The clear icon shows with a drawable while the field holds text.
        assertTrue(dispatch.findViewById<android.widget.ImageView>(R.id.iv_clear).let { it.isShown && it.drawable != null })
        tap(dispatch, "取消")
        // 取消 removes the field and brings back both rows and 搜索.
        until { layOut(dispatch); rows!!.childCount == 2 && fieldsOf(dispatch).isEmpty() && texts(dispatch).contains("搜索") }
    }

    @Test
    fun aReportedRepairsDetailNamesTheReportersOrganisation() {
        val main = mainOnTab(1)
        tap(main, "报事报修")
        val report = next(main)
        // Each picker row opens a popup, and pressing 确定 accepts the option the wheel starts on.
        for (choice in listOf("请选择报修区域", "请选择报修类型", "请选择服务位置")) {
            tap(report, choice)
            // The popup's wheel starts on its first option.
            var popup: android.widget.PopupWindow? = null
            until { popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow; popup?.isShowing == true }
            press(shown(popup!!.contentView, TextView::class.java).first { it.text.toString() == "确定" })
        }
        // In layout order, field 0 is the location and field 1 the description.
        fieldsOf(report)[0].setText("A座1楼大厅")
        fieldsOf(report)[1].setText("大厅灯不亮")
        tap(report, "提交", Button::class.java)
        until { report.isFinishing }
        val detail = myOrder(0)
        until { texts(detail).contains("大厅灯不亮") }
        assertTrue(texts(detail).contains("联系人：物业管理部 王建国"))
        // Each value of the order carries its label beside it.
        val shown = texts(detail)
        // The text shown just before the description is its label.
        assertEquals("问题描述：", shown[shown.indexOf("大厅灯不亮") - 1])
        assertTrue(shown.containsAll(listOf("工单编号：", "工单状态：", "预约时间：", "创建时间：", "地址：")))
    }

    /**
     * The root of the content layout. The close test indexes its children directly, with child 1
     * being the reason field.
     */
    private fun form(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /**
     * Every shown EditText in layout order. The indexes the tests use follow that order.
     */
    private fun fieldsOf(activity: Activity) = shown(activity.window.decorView, EditText::class.java)

    /**
     * The first shown Button reading 提交. It throws if there is none.
     */
    private fun submitOf(activity: Activity) = shown(activity.window.decorView, Button::class.java).first { it.text == "提交" }

    /**
     * Each of up to 1000 rounds moves the looper's clock by 10 ms, so delayed posts run.
     */
    private fun until(check: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        fail("did not happen")
    }

    @Test
    fun feedbackClosingAndATypeChangeWithAPhotoMoveTheOrderAndItsHistory() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        val content = shown(feedback.window.decorView, EditText::class.java)[0]
        // Spaces only reach the stand-in, whose refusal the screen shows.
        content.setText("  ")
        tap(feedback, "提交", Button::class.java)
        until { toast() == "请填写反馈内容" }
        content.setText("师傅已到现场")
        tap(feedback, "提交", Button::class.java)
        until { feedback.isFinishing }
        val close = Robolectric.buildActivity(CloseActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        // A reason of spaces only reaches the stand-in, whose refusal the screen shows.
        (form(close).getChildAt(1) as EditText).setText("  ")
        tap(close, "提交", Button::class.java)
        until { toast() == "请填写关闭原因" }
        (form(close).getChildAt(1) as EditText).setText("业主已自行修好")
        // Child 3 of the close form is pressed to submit the reason.
        press(form(close).getChildAt(3))
        until { close.isFinishing }
        val update = Robolectric.buildActivity(UpdateTypeActivity::class.java, Intent().putExtra("id", "9003")).setup().get()
        val photo = File.createTempFile("order", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The photo goes straight into the view model's media list.
        update.updateViewModel.mediaList.value = mutableListOf(LocalMedia().apply { compressPath = photo.path })
        // The remark keeps what is typed, its length shows beside it; submit waits for a type.
        update.findViewById<EditText>(com.dratavia.dolphin.rg.R.id.editText3).setText("换成公区")
        // Worked count: 换成公区 is four characters, shown as 4/200.
        until { texts(update).containsAll(listOf("换成公区", "4/200")) }
        // Submit stays disabled without a type. onSelected(1) picks a type, and the server then
        // reports orderType 1.
        assertFalse(shown(update.window.decorView, Button::class.java).first { it.text == "提交" }.isEnabled)
        OrderTypeSelectListener(update).onSelected(1)
        tap(update, "提交", Button::class.java)
        until { update.isFinishing }

        val closed = runBlocking { repository.api.getWorkOrderDetail("9004") }
        // After the close, dealStatus is 4.
        assertEquals(4, closed.dealStatus)
        val history = Robolectric.buildActivity(TransferActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        // Feedback has no task code in the app's history; the close is 关闭工单 (6).
        until { layOut(history); shown(history.window.decorView, RecyclerView::class.java).firstOrNull()?.adapter?.itemCount == 1 }
        assertEquals(listOf(6), history.transferViewModel.tasks.value!!.map { it.status })
        assertTrue(texts(history).any { it.startsWith("关闭工单：") })
        val changed = runBlocking { repository.api.getWorkOrderDetail("9003") }
        assertEquals(1, changed.orderType)
        assertEquals(1, changed.pictures!!.size)
    }

    @Test
    fun aHandledOrderIsEvaluatedWithTheTouchedStarsAndTheEvaluationAnswered() {
        val main = mainOnTab(2)
        tap(main, "工单中心")
        val list = next(main)
        tap(list, "GD20269005")
        val detail = next(list) as OrderCenterActivity
        until { texts(detail).containsAll(listOf("服务质量", "服务速度", "提交评价")) }
        // A finger on the third star of the quality bar and the fourth of the speed bar.
        val bars = shown(detail.window.decorView, ScaleRatingBar::class.java)
        // The third star of the quality bar, then the fourth of the speed bar.
        touch(bars[0], 3)
        touch(bars[1], 4)
        tap(detail, "提交评价", Button::class.java)
        until { detail.orderViewModel.orderDetail.value!!.dealStatus == 5 }
        val evaluated = runBlocking { repository.api.getWorkOrderDetail("9005") }
        assertEquals(listOf(3, 4), listOf(evaluated.serveQuality, evaluated.serveSpeed))
        // No text was typed, so the saved content is the server's default line.
        assertEquals("该用户没有填写评价", evaluated.evaluateContent)
        val vm = detail.orderViewModel
        vm.replyText.value = "感谢您的评价"
        // The reply job runs on the main dispatcher, and afterwards the detail carries the reply.
        onMain { ReplySubmitJob(vm).execute() }
        assertEquals("感谢您的评价", vm.orderDetail.value!!.replyContent)
    }

    private fun touch(bar: ScaleRatingBar, star: Int) {
        // Aims at the middle of the chosen star. With no padding, a width of 500 and 5 stars, star
        // 3 gives 500 × 2.5 / 5 = 250.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (star - 0.5f) / bar.numStars
        // DOWN then UP at half the bar's height with zero times, forming a single tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        // Runs what the touch posted before the next bar or the submit.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aListOpenedWithAStatusFilterPreselectsItAndSortsByReceiveTime() {
        // The third argument is a JSON filter, so dealStatus 1 and 2 come preselected and the list
        // gives 9003 and 9004.
        val list = OrderListViewModel(repository, 1, """{"dealStatus":["1","2"]}""")
        assertEquals(listOf("9003", "9004"), await(list.pagedOrders) { it.size == 2 }.map { it!!.id })
        val menus = await(list.filterMenus) { it.isNotEmpty() }
        assertEquals(listOf("1", "2"), menus[0].types!!.filter { it.status }.map { it.type })
        // After toggling item 0 and sorting by index 2, all four orders show as 9003, 9004, 9001,
        // 9002.
        list.toggleMenuItem(ChooseChangedEvent(0, 0))
        list.sortIndex.value = 2
        list.refreshWithSort()
        assertEquals(listOf("9003", "9004", "9001", "9002"), await(list.pagedOrders) { it.size == 4 }.map { it!!.id })
    }

    @Test
    fun searchHistoryKeepsEachKeywordOnceNewestFirstAndClears() {
        val search = OrderListViewModel(repository, null, null)
        await(search.user)
        // A座 is searched twice with B座 between. The repeat keeps a single entry and moves it to
        // the front.
        for (word in listOf("A座", "B座", "A座")) {
            search.keyWord.value = word
            onMain { LoadKeywordTask(search).run() }
            Thread.sleep(5)
        }
        assertEquals(listOf("A座", "B座"), search.searchRecords.value!!.map { it.name })
        // Running LoadOrderTask leaves the history empty.
        onMain { LoadOrderTask(search).run() }
        assertTrue(search.searchRecords.value!!.isEmpty())
    }

    @Test
    fun anUnpaidOrderIsDoneOnlyWithItsFeeAndAnEmptyRemarkReadsAsDone() {
        val done = Robolectric.buildActivity(DoneActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        val submit = submitOf(done)
        fieldsOf(done)[0].setText("2026-12-14 10:00")
        fieldsOf(done)[1].setText("2026-12-14 11:00")
        // Both times are enough to enable submit while 无偿 is picked.
        until { submit.isEnabled }
        tap(done, "有偿")
        until { !submit.isEnabled }
        fieldsOf(done)[2].setText("50")
        until { submit.isEnabled }
        press(submit)
        until { done.isFinishing }
        assertEquals("50", runBlocking { repository.api.getWorkOrderDetail("9004") }.fee)
        val tasks = runBlocking { repository.api.listWorkOrderTasks("9004") }
        // The remark was left empty, so the first task's content is the deal_order_done string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.deal_order_done), tasks[0].content)
    }

    @Test
    fun theRepairFormsScanRowShowsItsWordAndOpensTheScanner() {
        val main = mainOnTab(1)
        tap(main, "报事报修")
        val report = next(main)
        tap(report, "扫码报修")
        var scan: Intent? = null
        until { scan = shadowOf(report).nextStartedActivity; scan != null }
        // Compared by class name as a string.
        assertEquals("com.dratavia.dolphin.ui.scan.controller.CommonScanActivity", scan!!.component!!.className)
    }

    @Test
    fun aScannedDeviceReportedWithinThirtyMinutesIsRefused() {
        val code = """{"id":"D1","type":"1"}"""
        val first = ScanViewModel(repository, code)
        assertTrue(await(first.recordSaved))
        // A work order from source 4 on the scanned device's id puts the second scan inside the
        // refusal period.
        runBlocking { repository.api.addWorkOrder(Report(orderType = "1", description = "消防栓漏水", source = "4", businessId = first.deviceInfo.value!!.id)) }
        val again = ScanViewModel(repository, code)
        // The refusal arrives as loginResult data, and the second scan saves no record.
        assertEquals("30分钟内已经报修啦~", await(again.loginResult) { it.data != null }.data)
        assertEquals(null, again.recordSaved.value)
    }

    /** Each shown record row's entry and exit lines: a row shows only its own side. */
    private fun sides(activity: Activity) = shown(activity.window.decorView, RecyclerView::class.java).flatMap { list ->
        (0 until list.childCount).map { row -> shown(list.getChildAt(row), TextView::class.java).map { it.text.toString() }.filter { it.startsWith("入场") || it.startsWith("出场") } }
    }.filter { it.isNotEmpty() }

    /**
     * sides collects, for each shown row, its lines starting with 入场 or 出场. A row passes when all
     * of them start with the same word as its last line, so no row mixes entry and exit.
     */
    @Test
    fun vehicleRecordsShowTheirOwnSideAndTheSearchShowsItsResultsInPlaceOfItsHistory() {
        val records = route("/discover/car")
        until { texts(records).containsAll(listOf("选择日期", "浙B67890")) }
        assertTrue(sides(records).size >= 3 && sides(records).all { side -> side.all { it.startsWith(side.last()) } })
        pressHint(records, "搜索车牌号")
        val search = next(records)
        // The history FlowLayout shows before anything is typed.
        until { layOut(search); shown(search.window.decorView, FlowLayout::class.java).isNotEmpty() }
        assertTrue(search.findViewById<android.widget.ImageView>(R.id.iv_history_clear).drawable != null)
        // The history's header reads 搜索历史 in the clear control's row; the bar has no blank gap.
        val header = search.findViewById<TextView>(R.id.textView7)
        assertEquals("搜索历史", header.text.toString())
        val clear = search.findViewById<View>(R.id.iv_history_clear)
        // The vertical centres of the header and the clear icon may differ by at most 1 px, and
        // the header must lie to the left of the icon.
        assertTrue(Math.abs(loc(header)[1] + header.height / 2 - loc(clear)[1] - clear.height / 2) <= 1 && loc(header)[0] < loc(clear)[0])
        // The clean icon is either hidden or has a drawable.
        search.findViewById<android.widget.ImageView>(R.id.iv_clean).let { assertTrue(!it.isShown || it.drawable != null) }
        fieldsOf(search)[0].setText("浙B")
        until { layOut(search); sides(search).size == 2 }
        assertTrue(shown(search.window.decorView, FlowLayout::class.java).isEmpty())
        // Typing 浙B leaves two rows, one entry and one exit.
        assertEquals(listOf("入场", "出场"), sides(search).map { it.last() })
        assertTrue(sides(search).all { side -> side.all { it.startsWith(side.last()) } })
        // records is the list screen still behind the search, and tapping a plate there opens
        // CarDetailActivity.
        tap(records, "浙A88888")
        val detail = next(records)
        assertEquals(CarDetailActivity::class.java, detail.javaClass)
        until { texts(detail).contains("浙A88888") }
    }

    @Test
    fun aCarsRechargeOrderReadsItsDateThenItsAmountThenItsType() {
        // The recharge order is added straight into that car's orders array in the server's store,
        // with its time in milliseconds.
        val order = JsonObject().apply { addProperty("fee", "300.00"); addProperty("feeType", "月租续费"); addProperty("orderTime", 1767225600000L) }
        server.store().find("parkingCars", "licensePlate", "浙A88888")!!.getAsJsonArray("orders").add(order)
        val records = route("/discover/car")
        tap(records, "浙A88888")
        val detail = next(records)
        until { texts(detail).contains("300.00") }
        // The order row's three lines, top to bottom.
        val date = app.util.DateUtils.formatDate(1767225600000L)
        // Starting at the formatted date, the three texts must read date, amount, type in that
        // order.
        assertEquals(listOf(date, "300.00", "月租续费"), texts(detail).dropWhile { it != date }.take(3))
    }

    @Test
    fun parkingCardsShowTheDaysLeft() {
        val cards = route("/discover/parkingCard")
        // Two cards must each show a text made only of 剩余, a number and 天.
        until { texts(cards).count { Regex("剩余\\d+天").matches(it) } == 2 }
    }

    @Test
    fun aFreePileChargesAndStops() {
        val pile = ChargingPileDetailViewModel(repository, "CP001")
        await(pile.pileDetail)
        pile.channelId.value = "cp1-1"
        // submitOrder(1) on CP001's channel ends with paidNormal true, with no pay step.
        pile.submitOrder(1)
        assertTrue(await(pile.paidNormal) { it })
        val charge = ChargeViewModel(container, pile.chargeOrder.value!!.orderNumber)
        await(charge.detailLiveData)
        // While charging, the channel screen refreshes until endTime; stopping ends that.
        GlobalScope.launch(Dispatchers.Main) { StartChargeLambda(charge).invoke() }
        await(charge.detailLiveData) { it.chargeStatus == 3 }
        // Stopping runs to completion through onMain, and status 4 follows.
        onMain { StopChargeLambda(charge).invoke() }
        assertEquals(4, charge.detailLiveData.value!!.chargeStatus)
    }

    @Test
    fun aChargeOpenedAgainWhileChargingEndsItsLoading() {
        val pile = ChargingPileDetailViewModel(repository, "CP001")
        await(pile.pileDetail)
        pile.channelId.value = "cp1-1"
        pile.submitOrder(1)
        assertTrue(await(pile.paidNormal) { it })
        val charge = ChargeViewModel(container, pile.chargeOrder.value!!.orderNumber)
        await(charge.detailLiveData)
        GlobalScope.launch(Dispatchers.Main) { StartChargeLambda(charge).invoke() }
        await(charge.detailLiveData) { it.chargeStatus == 3 }
        // The channel screen opened on the charging order ends its loading while the time ticks on.
        val again = ChargeViewModel(container, pile.chargeOrder.value!!.orderNumber)
        // The second view model emits an empty data result while status stays 3.
        assertEquals("", await(again.dataResult) { it.data == "" }.data)
        assertEquals(3, again.detailLiveData.value!!.chargeStatus)
    }

    @Test
    fun aFeePilesEstimateWaitsForANumberWhileTheAmountIsTyped() {
        val piles = route("/discover/chargePoint")
        tap(piles, "2号充电桩")
        val pile = next(piles)
        until { texts(pile).contains("在线") }
        val amount = shown(pile.window.decorView, EditText::class.java)[0]
        amount.setText("12")
        // Worked values shown by the screen: 12 gives 10.0 hours, a lone "." gives no estimate,
        // and ".6" gives 0.5 hours.
        until { texts(pile).contains("预计充电10.0小时") }
        amount.setText(".")
        until { texts(pile).none { it.startsWith("预计充电") } }
        amount.setText(".6")
        until { texts(pile).contains("预计充电0.5小时") }
    }

    @Test
    fun aPaidFeePileStopsAtTheUnpaidAnswer() {
        val pile = ChargingPileDetailViewModel(repository, "CP002")
        await(pile.pileDetail)
        pile.channelId.value = "cp2-1"
        // An amount of 10 with submitOrder(1) on CP002 ends in paidRule2 and an order carrying an
        // alipaySdk string.
        pile.amount.value = "10"
        pile.submitOrder(1)
        assertTrue(await(pile.paidRule2) { it })
        // Without an override from setResultStatusForTest, PayTask answers 6001 here.
        val answer = PayResult(PayTask(null).payV2(pile.chargeOrder.value!!.alipaySdk!!, true))
        assertEquals("6001", answer.getResultStatus())
        val charge = ChargeViewModel(container, pile.chargeOrder.value!!.orderNumber)
        await(charge.detailLiveData)
        // Starting the charge on the unpaid order must throw. Any Exception counts.
        try {
            onMain { StartChargeLambda(charge).invoke() }
            fail("an unpaid order started charging")
        } catch (expected: Exception) {
        }
        // After a refresh, the order still shows status 1.
        onMain { charge.refreshStatus() }
        assertEquals(1, charge.detailLiveData.value!!.chargeStatus)
        // The override is checked here and cleared again in tearDown.
        PayTask.setResultStatusForTest("9000")
        assertEquals("9000", PayResult(PayTask(null).payV2("order", true)).getResultStatus())
    }

    @Test
    fun aFeePileFoundBySearchShowsOnlineAndItsMessagesForNoChannelNoAmountAndTheUnpaidAnswer() {
        val piles = route("/discover/chargePoint")
        pressHint(piles, "搜索充电桩")
        val search = next(piles)
        fieldsOf(search)[0].setText("2号")
        // The results lie in the window below the keyword and 取消.
        until { layOut(search); shown(search.window.decorView, RecyclerView::class.java).any { it.height > 0 && it.childCount == 1 } }
        tap(search, "2号充电桩")
        val pile = next(search)
        until { texts(pile).contains("在线") }
        // The first pay control submits the order.
        tap(pile, "支付平台一")
        until { toast() == "请选择充电通道" }
        tap(pile, "A枪")
        tap(pile, "支付平台一")
        until { toast() == "请输入付费金额" }
        shown(pile.window.decorView, EditText::class.java)[0].setText("10")
        tap(pile, "支付平台一")
        until { toast() == "支付失败" }
    }

    /** 1号充电桩's channel A booked from 充电桩: the channel screen it opens. */
    private fun bookPile1(): Activity {
        // Books channel A of 1号充电桩 and builds the channel screen it opens.
        val piles = route("/discover/chargePoint")
        tap(piles, "1号充电桩")
        val pile = next(piles)
        tap(pile, "A枪")
        tap(pile, "支付平台一")
        var intent: Intent? = null
        // The channel screen may be started from the application or from the pile activity, so
        // both shadows are polled.
        until { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(pile).nextStartedActivity; intent != null }
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Taps `button` on the channel screen and 确定 in the dialog it opens. */
    private fun confirmOn(channel: Activity, button: String) {
        tap(channel, button)
        var confirm: View? = null
        // The dialog is taken as the first fragment that has a view, and its 确定 is pressed.
        until { confirm = (channel as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { it.view }; confirm != null }
        press(shown(confirm!!, TextView::class.java).first { it.text.toString() == "确定" })
    }

    @Test
    fun aBookedChargeShowsItsLabelledPileAndItsTimeOnlyOnceCharging() {
        val channel = bookPile1()
        until { texts(channel).containsAll(listOf("充电桩编号：", "cp1", "地址：", "订单编号：", "充电通道：", "A枪")) }
        // Before charging, no 小时 or 分钟 text shows.
        assertFalse(texts(channel).any { it == "小时" || it == "分钟" })
        confirmOn(channel, "开始充电")
        // The hours and the minutes charged so far, each with its unit beside it.
        until { texts(channel).containsAll(listOf("00", "小时", "分钟")) }
    }

    @Test
    fun aBookingEndedFromMyChargeOrdersReadsCancelledWithoutTheChargingTime() {
        // The booked channel screen is closed at once, leaving its order open for 我的订单.
        bookPile1().finish()
        val main = mainOnTab(3)
        tap(main, "我的订单")
        val orders = next(main)
        until { texts(orders).contains("充电订单") }
        // The 充电订单 tab is pressed through its parent view.
        press(shown(orders.window.decorView, TextView::class.java).first { it.text.toString() == "充电订单" }.parent as View)
        tap(orders, "1号充电桩")
        val detail = next(orders)
        confirmOn(detail, "结束充电")
        until { toast() == "已停止充电" && !texts(detail).contains("结束充电") }
        assertFalse(texts(detail).any { it == "小时" || it == "分钟" })
        // The cancelled state is recognised by the resource id its image's drawable was created
        // from.
        assertTrue(shown(detail.window.decorView, android.widget.ImageView::class.java).any {
            it.drawable != null && org.robolectric.Shadows.shadowOf(it.drawable).createdFromResId == com.dratavia.dolphin.rg.R.drawable.ic_channel_is_cancel })
    }

    /** The label drawn on the left of `value` in the same line, in `row`. */
    private fun labelOf(row: View, value: String): String {
        // Texts on the same line share the value's window y. The last of them in pre-order that
        // lies left of the value is taken.
        val all = shown(row, TextView::class.java)
        val v = all.first { it.text.toString() == value }
        return all.last { loc(it)[1] == loc(v)[1] && loc(it)[0] < loc(v)[0] }.text.toString()
    }

    @Test
    fun pileRowsLabelEachValueInTheListAndTheSearchWhoseBarHoldsItsHintClearAndCancelInOneRow() {
        val piles = route("/discover/chargePoint")
        until { texts(piles).contains("地下车库B1 东侧") }
        pressHint(piles, "搜索充电桩")
        val search = next(piles)
        layOut(search)
        val field = fieldsOf(search)[0]
        assertEquals("搜索充电桩", field.hint)
        field.setText("1号")
        var clear: android.widget.ImageView? = null
        // The clear control is the first shown ImageView with a click listener, awaited until it
        // has a drawable.
        until { layOut(search); clear = shown(search.window.decorView, android.widget.ImageView::class.java).firstOrNull { it.hasOnClickListeners() }; clear?.drawable != null }
        until { texts(search).contains("地下车库B1 东侧") }
        val cancel = shown(search.window.decorView, TextView::class.java).first { it.text.toString() == "取消" }
        // the field, its ✕ and 取消 share one row
        assertTrue(listOf(clear!!, cancel).all { it.height > 0 && loc(it)[1] < loc(field)[1] + field.height && loc(field)[1] < loc(it)[1] + it.height })
        for (screen in listOf(piles, search)) {
            layOut(screen)
            val row = shown(screen.window.decorView, RecyclerView::class.java).first { it.childCount > 0 }.getChildAt(0)
            // On both the list and the search results, no text in the first row is empty and its
            // image has a drawable.
            assertTrue(shown(row, TextView::class.java).none { it.text.isEmpty() } && row.findViewById<android.widget.ImageView>(R.id.imageView63).drawable != null)
            // Each value maps to its label: 1路 to 空闲, 免费 to 收费, the address to 地址.
            assertEquals(listOf("空闲：", "收费：", "地址："), listOf("1路", "免费", "地下车库B1 东侧").map { labelOf(row, it) })
        }
        // Pressing the clear control empties the field.
        press(clear!!)
        until { field.text.isEmpty() }
    }

    /**
     * The x and y positions relative to the window, meaningful after layOut.
     */
    private fun loc(view: View) = IntArray(2).also { view.getLocationInWindow(it) }

    @Test
    fun aMonitorsStreamIsFetchedForPlaying() {
        val vm = SearchViewModel(repository)
        // The monitor list pages three items.
        assertEquals(3, await(vm.pagedList) { it.size == 3 }.size)
        // After SearchCountLambda runs for APE001, the keyword holds that device's stream address.
        onMain { SearchCountLambda(vm, "APE001").invoke(GlobalScope) }
        assertEquals("rtsp://127.0.0.1/puyan/APE001", vm.keyword.value)
    }
}
