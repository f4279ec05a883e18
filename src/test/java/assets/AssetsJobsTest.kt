package assets

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.assets.viewmodel.AssetDetailViewModel
import app.assets.viewmodel.AssetDetailViewModel2
import app.assets.viewmodel.AssetTreeViewModel
import app.assets.viewmodel.AssetsDetailViewModel
import app.assets.viewmodel.DealViewModel
import app.assets.viewmodel.FilterViewModel
import app.assets.viewmodel.InventoryCheckViewModel
import app.assets.viewmodel.InventoryRefreshViewModel
import app.assets.viewmodel.ManageListViewModel
import app.assets.viewmodel.ResponsibleListViewModel
import app.assets.viewmodel.ResponsibleSearchViewModel
import app.assets.viewmodel.SubmitAssetLambda
import app.assets.viewmodel.SubmitCheckOrderAction
import app.assets.viewmodel.UpdateAssetCoroutine
import app.di.AppContainer
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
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

/**
 * One test per job of the assets part, through the part's view models and the repository against
 * the backend stand-in (seed-assets.json), logged in as the seeded park staff account.
 */
@RunWith(RobolectricTestRunner::class)
class AssetsJobsTest {

    private lateinit var server: BackendServer
    private lateinit var container: AppContainer
    private lateinit var repository: DolphinRepository

    @Before
    fun setUp() {
        server = BackendServer()
        server.start(0)
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        resetContainer()
        container = AppContainer.getInstance(RuntimeEnvironment.getApplication())
        repository = container.getRepository()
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

    /** The container is built once per process; each test needs one on its own server. */
    private fun resetContainer() {
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
    }

    /** Runs the main looper until the value satisfies the check (network calls finish off it). */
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
        runBlocking { SubmitCheckOrderAction(vm).submit() }
        assertEquals(true, vm.saving.value)
    }

    @Test
    fun assetRegisterPagesFiltersByCategoryAndSearches() {
        val vm = FilterViewModel(repository)
        await(vm.pagedList) { it.size == 4 }
        await(vm.filterMenus) { it.isNotEmpty() }
        vm.filterMenus.value!!.first { it.category == "assetType" }.types!!.first { it.type == "T1" }.status = true
        assertEquals("{\"assetType\":[\"T1\"]}", vm.buildFilterJson())
        vm.applyFilter()
        await(vm.pagedList) { it.size == 3 }

        val search = ManageListViewModel(container, vm.buildFilterJson())
        search.query.value!!["keyWord"] = "打印"
        await(search.pagedList)
        search.invalidate()
        val found = await(search.pagedList) { it.size == 1 }
        assertEquals("ZC-0002", found[0]!!.assetNo)
    }

    @Test
    fun assetDetailListsLabelValueRows() {
        val vm = AssetsDetailViewModel(repository, "1")
        val rows = await(vm.itemsLiveData)
        assertEquals("联想笔记本电脑", rows[0].content)
        assertEquals("1号楼/1F/101", rows.first { it.title == "具体位置" }.content)
        assertEquals(3, rows.count { it.type == 2 })
    }

    @Test
    fun approvalTimelineListsTheLogsOrNone() {
        val flow = await(DealViewModel(repository, "1", 1).processResult)
        assertEquals(2, flow.logInfoVoList!!.size)
        val none = await(DealViewModel(repository, "3", 0).processResult)
        assertTrue(none.logInfoVoList!!.isEmpty())
    }

    @Test
    fun stockTakeOrdersListAndAllowCreatingWhenThereAreAssets() {
        val vm = InventoryRefreshViewModel(repository)
        assertEquals(true, await(vm.loading) { it })
        val orders = await(vm.pagedList) { it.size == 1 }
        assertEquals("一季度盘点", orders[0]!!.checkName)
    }

    @Test
    fun creatingAnOrderPutsTheAssetsInScopeIntoIt() {
        newOrder("二季度盘点", "B1")
        val list = InventoryRefreshViewModel(repository)
        val orders = await(list.pagedList) { it.size == 2 }
        assertEquals("二季度盘点", orders[0]!!.checkName)
        assertEquals("3", orders[0]!!.uncheck)
    }

    @Test
    fun checkingItemsMovesThemBetweenTabsAndSubmittingClosesTheOrder() {
        newOrder("二季度盘点", null)
        val order = AssetDetailViewModel(repository, "2")
        assertEquals("4", await(order.orderDetail).uncheck)

        val tab = InventoryCheckViewModel(repository, "2", AssetsFilterBean(), 0, 4, 0)
        val items = await(tab.pagedList) { it.size == 4 }
        tab.selectedIds.add(items[0]!!.id!!)
        tab.submitCheck("1", "0")
        await(tab.submitDone) { it }
        order.loadOrderDetail()
        assertEquals("1", await(order.orderDetail) { it.checkNormal == "1" }.checkNormal)

        // a scanned code opens that asset of the order
        val scanned = AssetDetailViewModel2(repository, "2", "ZC-0003")
        assertEquals("办公桌", await(scanned.detail).assetName)

        runBlocking { SubmitAssetLambda(order, "check@park.cn").submit() }
        assertEquals(true, order.submitted.value)
        val orders = await(InventoryRefreshViewModel(repository).pagedList) { it.size == 2 }
        assertEquals(1, orders[0]!!.checkState)
    }

    @Test
    fun editingAnAssetChangesItsResponsiblePersonAndChecksIt() {
        newOrder("二季度盘点", null)
        val vm = AssetDetailViewModel2(repository, "2", "ZC-0001")
        await(vm.detailItems)
        vm.spec.value = "4"          // the responsible person's id
        vm.price.value = "SN-NEW"    // the scanned code
        runBlocking { UpdateAssetCoroutine(vm).execute() }
        assertEquals(true, vm.saveSuccess.value)
        val rows = await(AssetsDetailViewModel(repository, "1").itemsLiveData)
        assertEquals("赵六", rows.first { it.title == "责任人" }.content)
        assertEquals("SN-NEW", rows.first { it.title == "SN号" }.content)
        assertEquals("1", await(AssetDetailViewModel(repository, "2").orderDetail).checkNormal)
    }

    @Test
    fun responsiblePeopleListAndSearch() {
        assertEquals(4, await(ResponsibleListViewModel(repository).pagedList) { it.size == 4 }.size)
        val search = ResponsibleSearchViewModel(repository)
        await(search.pagedList)
        search.query.value!!["keyWord"] = "赵"
        search.refresh()
        assertEquals("赵六", await(search.pagedList) { it.size == 1 }[0]!!.realName)
    }

    @Test
    fun aSubmittedOrderRefusesFurtherChecking() {
        val tab = InventoryCheckViewModel(repository, "1", AssetsFilterBean(), 1, 2, 1)
        val items = await(tab.pagedList) { it.size == 2 }
        tab.selectedIds.add(items[0]!!.id!!)
        tab.submitCheck("2", "1")
        await(tab.loginResult) { it.message != null }
        assertEquals(false, tab.submitDone.value)
        assertEquals("0", await(AssetDetailViewModel(repository, "1").orderDetail).uncheck)
    }

    @Test
    fun anOrderWithNoAssetsInScopeIsRefused() {
        val vm = orderForm("空楼盘点", "B9")
        try {
            runBlocking { SubmitCheckOrderAction(vm).submit() }
            fail("an order without assets was created")
        } catch (expected: Exception) {
        }
        assertEquals(false, vm.saving.value)
        assertEquals(1, await(InventoryRefreshViewModel(repository).pagedList) { it.size == 1 }.size)
    }
}
