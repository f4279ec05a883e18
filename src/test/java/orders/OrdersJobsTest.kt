package orders

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.deal.EvaluationSubmitJob
import app.deal.ReplySubmitJob
import app.order.factory.OrderTypeSelectListener
import com.dratavia.dolphin.ui.order.controller.CloseActivity
import com.dratavia.dolphin.ui.order.controller.DoneActivity
import com.dratavia.dolphin.ui.order.controller.FeedbackActivity
import com.dratavia.dolphin.ui.order.controller.TransferActivity
import com.dratavia.dolphin.ui.order.controller.UpdateTypeActivity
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
import app.deal.DealStatusUpdateJob
import app.deal.DealTransferTask
import app.deal.DispatchOrderJob
import app.deal.LoadKeywordTask
import app.deal.LoadMonthTask
import app.deal.LoadOrderTask
import app.deal.OrderDetailViewModel
import app.deal.OrderListViewModel
import app.deal.TaskListViewModel
import app.deal.WorkerListViewModel
import app.di.AppContainer
import app.parking.CarDetailViewModel
import app.parking.CarSearchViewModel
import app.parking.ParkingCardViewModel
import app.repository.DolphinRepository
import com.alipay.sdk.app.PayTask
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
import picture.event.ChooseChangedEvent
import server.BackendServer
import ui.monitor.SearchCountLambda
import ui.monitor.SearchViewModel

/**
 * One test per job of the work order, vehicle, charging and video part, through the part's view
 * models and the repository against the backend stand-in, logged in as the seeded park staff.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {

    private lateinit var server: BackendServer
    private lateinit var container: AppContainer
    private lateinit var repository: DolphinRepository

    @Before
    fun setUp() {
        server = BackendServer()
        server.start(0)
        System.setProperty("dolphin.baseUrl", server.baseUrl())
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
        PayTask.setResultStatusForTest(null)
        server.stop()
        System.clearProperty("dolphin.baseUrl")
    }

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

    @Test
    fun workOrderListPagesFiltersCountsTheMonthAndSearchesWithHistory() {
        val list = OrderListViewModel(repository, 1, null)
        assertEquals(4, await(list.pagedOrders) { it.size == 4 }.size)
        // Filter menu: only 待接单 (dealStatus 0).
        await(list.filterMenus) { it.isNotEmpty() }
        list.toggleMenuItem(ChooseChangedEvent(0, 0))
        list.refreshWithSort()
        assertEquals(listOf("9001", "9002"), await(list.pagedOrders) { it.size == 2 }.map { it!!.id })
        val stats = OrderListViewModel(repository, 10, null)
        await(stats.statistics)
        stats.chooseMonth.value = "12"
        onMain { LoadMonthTask(stats).run() }
        assertEquals("6", stats.statistics.value!!.total)
        val search = OrderListViewModel(repository, null, null)
        await(search.user)
        search.keyWord.value = "A座"
        search.search()
        onMain { LoadKeywordTask(search).run() }
        assertEquals(2, await(search.pagedOrders) { it.size == 2 }.size)
        assertEquals(listOf("A座"), search.searchRecords.value!!.map { it.name })
    }

    @Test
    fun aWorkOrderGoesFromReceiveToDoneAndTheHistoryFollows() {
        val vm = OrderDetailViewModel(repository, "9001", 1)
        await(vm.orderDetail)
        vm.launchReceiveOrder()
        await(vm.orderDetail) { it.dealStatus == 1 }
        onMain { DealStatusUpdateJob(vm).execute() }
        assertEquals(2, vm.orderDetail.value!!.dealStatus)
        // The done screen: start and end time are needed before it can be submitted.
        val done = Robolectric.buildActivity(DoneActivity::class.java, Intent().putExtra("id", "9001")).setup().get()
        val submit = form(done).getChildAt(8)
        assertFalse(submit.isEnabled)
        (form(done).getChildAt(0) as EditText).setText("2026-12-14 10:00")
        (form(done).getChildAt(1) as EditText).setText("2026-12-14 11:00")
        until { submit.isEnabled }
        submit.performClick()
        until { done.isFinishing }
        val tasks = TaskListViewModel(container, "9001")
        assertEquals(3, await(tasks.tasks).size)
        assertEquals(0, await(OrderListViewModel(repository, 1, null).pagedOrders) { it.size == 3 }.count { it!!.id == "9001" })
    }

    @Test
    fun dispatchingAndTransferHandTheOrderToTheChosenWorker() {
        val vm = OrderDetailViewModel(repository, "9002", 1)
        val workers = await(WorkerListViewModel(repository, await(vm.orderDetail).communityId!!, false).workers)
        assertEquals(listOf("刘师傅", "陈师傅"), workers.map { it.dealName })
        onMain { DispatchOrderJob(vm, workers[1].id!!, workers[1].dealName!!).execute() }
        assertEquals("陈师傅", vm.orderDetail.value!!.dealName)
        assertEquals(1, vm.orderDetail.value!!.dealStatus)
        onMain { DealTransferTask(vm, workers[0].id!!, workers[0].dealName!!).run() }
        assertEquals("刘师傅", vm.orderDetail.value!!.dealName)
        assertEquals(listOf(2, 3), await(TaskListViewModel(container, "9002").tasks).map { it.status }.sorted())
    }

    private fun form(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    private fun until(check: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("did not happen")
    }

    @Test
    fun feedbackClosingAndATypeChangeWithAPhotoMoveTheOrderAndItsHistory() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        (form(feedback).getChildAt(2) as EditText).setText("师傅已到现场")
        form(feedback).getChildAt(4).performClick()
        until { feedback.isFinishing }
        val close = Robolectric.buildActivity(CloseActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        (form(close).getChildAt(0) as EditText).setText("业主已自行修好")
        form(close).getChildAt(2).performClick()
        until { close.isFinishing }
        val update = Robolectric.buildActivity(UpdateTypeActivity::class.java, Intent().putExtra("id", "9003")).setup().get()
        val photo = File.createTempFile("order", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        update.updateViewModel.mediaList.value = mutableListOf(LocalMedia().apply { compressPath = photo.path })
        OrderTypeSelectListener(update).onSelected(1)
        form(update).getChildAt(3).performClick()
        until { update.isFinishing }

        val closed = runBlocking { repository.api.getWorkOrderDetail("9004") }
        assertEquals(4, closed.dealStatus)
        val history = Robolectric.buildActivity(TransferActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        until { (form(history).getChildAt(1) as RecyclerView).adapter?.itemCount == 2 }
        assertEquals(listOf(6, 8), history.transferViewModel.tasks.value!!.map { it.status }.sorted())
        val changed = runBlocking { repository.api.getWorkOrderDetail("9003") }
        assertEquals(1, changed.orderType)
        assertEquals(1, changed.pictures!!.size)
    }

    @Test
    fun aHandledOrderIsEvaluatedWithoutTextAndTheEvaluationAnswered() {
        val vm = OrderDetailViewModel(repository, "9005", 1)
        await(vm.orderDetail)
        vm.serveSpeed.value = 4.5f
        vm.serveQuality.value = 5f
        onMain { EvaluationSubmitJob(vm).execute() }
        assertEquals(5, vm.orderDetail.value!!.dealStatus)
        assertEquals(4, vm.orderDetail.value!!.serveSpeed)
        assertEquals("该用户没有填写评价", vm.orderDetail.value!!.evaluateContent)
        vm.replyText.value = "感谢您的评价"
        onMain { ReplySubmitJob(vm).execute() }
        assertEquals("感谢您的评价", vm.orderDetail.value!!.replyContent)
    }

    @Test
    fun aListOpenedWithAStatusFilterPreselectsItAndSortsByReceiveTime() {
        val list = OrderListViewModel(repository, 1, """{"dealStatus":["1","2"]}""")
        assertEquals(listOf("9003", "9004"), await(list.pagedOrders) { it.size == 2 }.map { it!!.id })
        val menus = await(list.filterMenus) { it.isNotEmpty() }
        assertEquals(listOf("1", "2"), menus[0].types!!.filter { it.status }.map { it.type })
        list.toggleMenuItem(ChooseChangedEvent(0, 0))
        list.sortIndex.value = 2
        list.refreshWithSort()
        assertEquals(listOf("9003", "9004", "9001", "9002"), await(list.pagedOrders) { it.size == 4 }.map { it!!.id })
    }

    @Test
    fun searchHistoryKeepsEachKeywordOnceNewestFirstAndClears() {
        val search = OrderListViewModel(repository, null, null)
        await(search.user)
        for (word in listOf("A座", "B座", "A座")) {
            search.keyWord.value = word
            onMain { LoadKeywordTask(search).run() }
            Thread.sleep(5)
        }
        assertEquals(listOf("A座", "B座"), search.searchRecords.value!!.map { it.name })
        onMain { LoadOrderTask(search).run() }
        assertTrue(search.searchRecords.value!!.isEmpty())
    }

    @Test
    fun anUnpaidOrderIsDoneOnlyWithItsFeeAndAnEmptyRemarkReadsAsDone() {
        val done = Robolectric.buildActivity(DoneActivity::class.java, Intent().putExtra("id", "9004")).setup().get()
        val submit = form(done).getChildAt(8)
        (form(done).getChildAt(0) as EditText).setText("2026-12-14 10:00")
        (form(done).getChildAt(1) as EditText).setText("2026-12-14 11:00")
        until { submit.isEnabled }
        form(done).getChildAt(2).performClick()
        until { !submit.isEnabled }
        (form(done).getChildAt(4) as EditText).setText("50")
        until { submit.isEnabled }
        submit.performClick()
        until { done.isFinishing }
        assertEquals("50", runBlocking { repository.api.getWorkOrderDetail("9004") }.fee)
        val tasks = runBlocking { repository.api.listWorkOrderTasks("9004") }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.deal_order_done), tasks[0].content)
    }

    @Test
    fun aScannedDeviceReportedWithinThirtyMinutesIsRefused() {
        val code = """{"id":"D1","type":"1"}"""
        val first = ScanViewModel(repository, code)
        assertTrue(await(first.recordSaved))
        runBlocking { repository.api.addWorkOrder(Report(orderType = "1", description = "消防栓漏水", source = "4", businessId = first.deviceInfo.value!!.id)) }
        val again = ScanViewModel(repository, code)
        assertEquals("30分钟内已经报修啦~", await(again.loginResult) { it.data != null }.data)
        assertEquals(null, again.recordSaved.value)
    }

    @Test
    fun vehicleRecordsPageSearchAndShowTheCarDetail() {
        val search = CarSearchViewModel(repository)
        assertEquals(5, await(search.pagedRecords) { it.size == 5 }.size)
        search.keyWordLiveData.value = "浙B"
        search.search()
        assertEquals(2, await(search.pagedRecords) { it.size == 2 }.size)
        val detail = CarDetailViewModel(repository, "cr1")
        assertTrue(await(detail.values).contains("B1-018"))
    }

    @Test
    fun parkingCardsAreListed() {
        assertEquals(2, await(ParkingCardViewModel(repository).parkingCards).size)
    }

    @Test
    fun aFreePileChargesAndStops() {
        val pile = ChargingPileDetailViewModel(repository, "CP001")
        await(pile.pileDetail)
        pile.channelId.value = "cp1-1"
        pile.submitOrder(1)
        assertTrue(await(pile.paidNormal) { it })
        val charge = ChargeViewModel(container, pile.chargeOrder.value!!.orderNumber)
        await(charge.detailLiveData)
        // While charging, the channel screen refreshes until endTime; stopping ends that.
        GlobalScope.launch(Dispatchers.Main) { StartChargeLambda(charge).invoke() }
        await(charge.detailLiveData) { it.chargeStatus == 3 }
        onMain { StopChargeLambda(charge).invoke() }
        assertEquals(4, charge.detailLiveData.value!!.chargeStatus)
    }

    @Test
    fun aPaidFeePileStopsAtTheUnpaidAnswer() {
        val pile = ChargingPileDetailViewModel(repository, "CP002")
        await(pile.pileDetail)
        pile.channelId.value = "cp2-1"
        pile.amount.value = "10"
        pile.submitOrder(1)
        assertTrue(await(pile.paidRule2) { it })
        val answer = PayResult(PayTask(null).payV2(pile.chargeOrder.value!!.alipaySdk!!, true))
        assertEquals("6001", answer.getResultStatus())
        val charge = ChargeViewModel(container, pile.chargeOrder.value!!.orderNumber)
        await(charge.detailLiveData)
        try {
            onMain { StartChargeLambda(charge).invoke() }
            fail("an unpaid order started charging")
        } catch (expected: Exception) {
        }
        onMain { charge.refreshStatus() }
        assertEquals(1, charge.detailLiveData.value!!.chargeStatus)
        PayTask.setResultStatusForTest("9000")
        assertEquals("9000", PayResult(PayTask(null).payV2("order", true)).getResultStatus())
    }

    @Test
    fun aPileOrderNeedsAChannelAndOnAFeePileAnAmount() {
        val pile = ChargingPileDetailViewModel(repository, "CP002")
        await(pile.pileDetail)
        pile.submitOrder(1)
        assertEquals("请选择充电通道", pile.loginResult.value!!.data)
        pile.channelId.value = "cp2-1"
        pile.submitOrder(1)
        assertEquals("请输入付费金额", pile.loginResult.value!!.data)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, pile.chargeOrder.value)
    }

    @Test
    fun aMonitorsStreamIsFetchedForPlaying() {
        val vm = SearchViewModel(repository)
        assertEquals(3, await(vm.pagedList) { it.size == 3 }.size)
        onMain { SearchCountLambda(vm, "APE001").invoke(GlobalScope) }
        assertEquals("rtsp://127.0.0.1/puyan/APE001", vm.keyword.value)
    }
}
