package inspection

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.di.AppContainer
import app.maintenance.MaintenanceFollowUpViewModel
import app.maintenance.MaintenanceViewModel
import app.maintenance.SubmitMaintenanceCoroutine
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
 * One test per job of the inspection, patrol and maintenance part, through the part's view models
 * and the repository against the backend stand-in, logged in as the seeded park staff account;
 * then the scan rules the jobs rest on.
 */
@RunWith(RobolectricTestRunner::class)
class InspectionPatrolJobsTest {

    private lateinit var server: BackendServer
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
        repository = AppContainer.getInstance(RuntimeEnvironment.getApplication()).getRepository()
        runBlocking {
            val token = repository.api.loginWithPassword("admin", "123456")
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
        }
    }

    @After
    fun tearDown() {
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

    @Test
    fun inspectionTasksListTheWaitingTabAndFilterByStatus() {
        val vm = InspectionViewModel2(repository, false, null, null)
        val waiting = await(vm.pagedList) { it.size == 2 }
        assertTrue(waiting.all { it!!.status == 50 })
        vm.filterByStatus("30")
        val done = await(vm.pagedList) { it.size == 1 }
        assertEquals("4", done[0]!!.id)
    }

    @Test
    fun submittedInspectionIsDoneInItsDetailAndTheDoneList() {
        val vm = InspectionViewModel(repository, "1", null)
        await(vm.inspectionDetail) { it.status == 50 }
        vm.content.value = "压力正常"
        vm.submit()
        val detail = await(vm.inspectionDetail) { it.status == 30 }
        assertEquals("压力正常", detail.recordContent)
        val list = InspectionViewModel2(repository, true, 30, 0)
        assertEquals(setOf("1", "4"), await(list.pagedList) { it.size == 2 }.map { it!!.id }.toSet())
    }

    @Test
    fun maintenanceFollowUpCommitMovesItToTheDoneTab() {
        val waiting = MaintenanceViewModel(repository, null)
        val first = await(waiting.pagedList) { it.size == 1 }[0]!!
        val form = MaintenanceFollowUpViewModel(repository, first)
        form.selectedInspection.value = 2
        form.maintenanceUserName.value = "李师傅"
        form.phone.value = "13900000002"
        form.maintenanceDay.value = "2026-12-14"
        form.content.value = "更换滤网"
        runBlocking { SubmitMaintenanceCoroutine(form).submit() }
        assertEquals(true, form.submitSucceeded.value)
        waiting.invalidateDataSource()
        await(waiting.pagedList) { it.isEmpty() }
        val done = MaintenanceViewModel(repository, "30")
        assertTrue(await(done.pagedList) { it.size == 2 }.any { it!!.id == first.id && it.result == "2" })
    }

    @Test
    fun patrolCheckInMarksThePointRecordAndShowsInItsDetail() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val daily = runBlocking { repository.api.getPatrolDailyStatistics(today) }
        val detailId = daily.plans!![0].details!!.last().planDetailId!!
        val record = runBlocking { repository.api.listPatrolPlanDetailRecords(detailId, hashMapOf()) }.content!![0]
        val vm = PatrolPointDetailViewModel(repository, record.pointId!!, record.pointRecordId, record.status, false)
        await(vm.pointDetail)
        vm.remark.value = "一切正常"
        runBlocking { PatrolSubmitTask(vm).run() }
        assertEquals(true, vm.submitting.value)
        val dot = PatrolDotDetailViewModel(repository, record.pointRecordId!!, false)
        val shown = await(dot.dotDetail)
        assertEquals("一切正常", shown.recordContent)
        assertTrue(shown.status == "20" || shown.status == "10")
    }

    @Test
    fun aPatrolScanKeepsTheIdOnlyForThePendingPoint() {
        val vm = ScanViewModel("P1", "D1")
        runBlocking { "{\"id\":\"P2\",\"type\":\"PATROL\"}".load(vm) }
        assertNull(vm.scanResult.value!!.id)
        runBlocking { "{\"id\":\"P1\",\"type\":\"PATROL\"}".load(vm) }
        assertEquals("P1", vm.scanResult.value!!.id)
    }

    @Test
    fun anInspectionScanWithoutAPointIsCheckedAgainstTheDeviceAndBadTextGivesNoResult() {
        val vm = ScanViewModel(null, "D1")
        runBlocking { "{\"id\":\"D1\",\"type\":\"INSPECTION\"}".load(vm) }
        assertEquals(ScanResult("D1", "INSPECTION"), vm.scanResult.value)
        runBlocking { "not a code".load(vm) }
        assertNull(vm.scanResult.value)
    }
}
