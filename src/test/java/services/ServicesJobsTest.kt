/*
 * Robolectric tests that drive the app's services features end to end against a BackendServer
 * started on a free port for each test, through view models, the repository and real activities.
 * setUp starts the server, points the system property dolphin.baseUrl at it and signs in. login
 * rebuilds the AppContainer singleton, so each test gets a repository bound to the current server
 * and account. The private helpers act as a user would: they wait for text, tap or touch it, and
 * open the activity each screen starts. Those helpers move Robolectric's paused main looper and
 * sleep briefly, because the app's work and the server's replies arrive asynchronously.
 */
package services

import android.app.Application
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.MeetingCalendarWindow
import app.meetingroom.MeetingCalendarAdapter2
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.controller.PhoneBookActivity
import com.dratavia.dolphin.ui.phonebook.controller.PhoneDetailActivity
import event.CloseBookEvent
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import phonebook.ui.PhoneBookAdapter
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.checkingin.CheckingInViewModel
import app.checkingin.SubmitCheckInCoroutine
import app.di.AppContainer
import app.meetingroom3.BookingConfirmViewModel
import app.meetingroom3.LoadMeetingCalendarCoroutine
import app.meetingroom3.MeetingRoomPagingViewModel
import app.meetingroom3.OrderSubmitter
import app.phonebook.viewmodel.EnterpriseUserViewModel
import app.repository.DolphinRepository
import app.util.DateUtil
import app.visitor.viewmodel.FilterSearchLoader
import app.visitor.viewmodel.VisitorListViewModel
import app.visitor.viewmodel.VisitorPassViewModel
import app.visitor.viewmodel.VisitorSearchViewModel
import app.visitor.viewmodel.VisitorSearchViewModel2
import app.visitor.viewmodel.loadSearchRecords
import app.phonebook.viewmodel.PhoneDetailViewModel
import android.content.Context
import androidx.constraintlayout.widget.Group
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import employeecheck.viewmodel.CheckDetailViewModel2
import employeecheck.viewmodel.EmployeeCheckListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * One test per job of the services part (meeting rooms, visitors, visitor records, phone book,
 * staff management, attendance, staff binding approval), through the part's view models and the
 * repository against the backend stand-in, then the rules the jobs rest on.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {

    /**
     * Started afresh in every setUp and stopped in tearDown; some tests stop and restart it
     * mid-test to cut the network.
     */
    private lateinit var server: BackendServer
    /**
     * Reassigned by every login call, so after login("lisi") or login("zhangsan") all later calls
     * go through the new account's repository.
     */
    private lateinit var repository: DolphinRepository

    /**
     * The steps run in a fixed order: the server must be listening before its URL is published,
     * and the URL must be set before login builds the container that reads it.
     */
    @Before
    fun setUp() {
        // A new server per test, so data written by one test (bookings, edited records) never
        // reaches the next.
        server = BackendServer()
        // Port 0 lets the OS pick a free port; baseUrl() then reports the port it actually chose.
        server.start(0)
        System.setProperty("dolphin.baseUrl", server.baseUrl())
        // Every test starts signed in as admin; tests that need another role call login again.
        login("admin")
        // the screens' touch guard starts afresh: the clock of each test starts again
        DateUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
    }

    /**
     * Runs even when a test fails, so a position or a running server never carries over into the
     * next test.
     */
    @After
    fun tearDown() {
        // Clears the position set through AMapLocationClient, which the clock-in tests set before
        // opening their screen.
        com.amap.api.location.AMapLocationClient.setStandInPosition(null, null)
        server.stop()
        // Cleared so that a later setUp's value is the only one present.
        System.clearProperty("dolphin.baseUrl")
    }

    /**
     * Builds a fresh repository for [account] with the shared password and stores the token it
     * returns.
     */
    private fun login(account: String) {
        // The instance field is searched on both the class and its companion because Kotlin may
        // place a companion's backing field on either; a class without it is skipped by continue.
        for (owner in listOf(AppContainer::class.java, AppContainer.Companion::class.java)) {
            val field = owner.declaredFields.firstOrNull { it.name == "instance" } ?: continue
            field.isAccessible = true
            // A static field is set with a null receiver, an instance field on the companion
            // object; setting it to null makes getInstance build a new container.
            field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else AppContainer.Companion, null)
        }
        // The new container's repository picks up the current dolphin.baseUrl, so it talks to this
        // test's server.
        repository = AppContainer.getInstance(RuntimeEnvironment.getApplication()).getRepository()
        runBlocking {
            // runBlocking makes the login a plain blocking call; a failed login throws out of the
            // test.
            val token = repository.api.loginWithPassword(account, "123456")
            // Saving the token goes to Dispatchers.IO because a Room database refuses queries on
            // the main thread.
            withContext(Dispatchers.IO) { repository.saveAuthToken(token) }
        }
    }

    /**
     * Returns the first non-null value of [live] that passes [check], moving the main looper and
     * sleeping 10 ms between reads, for up to 1000 tries.
     */
    private fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { true }): T {
        // An active observer is needed, because a transformed or paged LiveData does not compute
        // or load anything until something observes it; the observer is never removed.
        live.observeForever { }
        // With idle time included, 1000 tries of 10 ms sleep give a wait of at least 10 s before
        // failing.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = live.value
            if (v != null && check(v)) return v
            Thread.sleep(10)
        }
        // fail throws AssertionError; the throw below gives the body a Nothing-typed end so the
        // function type-checks without a return value.
        fail("no value arrived")
        throw IllegalStateException()
    }

    /**
     * Tomorrow's date as yyyy-MM-dd: the current time plus 86,400,000 ms, formatted in the default
     * time zone.
     */
    private fun tomorrow() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        .format(Date(System.currentTimeMillis() + 24L * 3600 * 1000))

    /**
     * The booking is forenoon only (start and end period "1", length 0.5), so the same day's
     * afternoon must stay free.
     */
    @Test
    fun bookingARoomTakesTheHalfDayAndShowsTheBooker() {
        val rooms = MeetingRoomPagingViewModel(repository)
        // Waits until all three rooms have paged in; the list elements are nullable, hence the !!
        // after the lookup by id.
        val room = await(rooms.pagedRooms) { it.size == 3 }.first { it!!.id == "2" }!!
        val order = MeetingOrderBean(meetingRoomId = "2", resourceName = room.name, meetingTheme = "周会", reserveNum = "10",
            startDate = tomorrow(), startPeriod = "1", endDate = tomorrow(), endPeriod = "1", isProjection = "1", timeLength = "0.5")
        val confirm = BookingConfirmViewModel(repository, room, order)
        runBlocking { OrderSubmitter(confirm).submit() }
        // submitted is compared with true rather than asserted non-null, so a null value also
        // fails the test.
        assertEquals(true, confirm.submitted.value)

        // load() is suspending and filled rooms.calendars once it returns, so the value can be
        // read directly.
        runBlocking { LoadMeetingCalendarCoroutine(rooms, "2").load() }
        // Parsing and re-formatting normalises the calendar's date string to the yyyy-MM-dd form
        // that tomorrow() produces before the two are compared.
        val day = rooms.calendars.value!!.first { DateUtil.formatDate(DateUtil.parseDate(it.date)) == tomorrow() }
        assertTrue(day.forenoon!!.ordered)
        assertFalse(day.forenoon!!.enableOrder)
        // The booked half-day carries the booker's name from the signed-in admin account.
        assertEquals("王建国", day.forenoon!!.applicantName)
        assertFalse(day.afternoon!!.ordered)
    }

    /**
     * Period "2" is the afternoon: the booking made here is later found by pressing tv_afternoon
     * on today's cell.
     */
    @Test
    fun tappingABookedHalfDayShowsTheBookersCompanyAndPhone() {
        // The booking is made as another account, so the detail screen shows that booker's company
        // and phone rather than admin's.
        login("zhangsan")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(Date())
        val room = await(MeetingRoomPagingViewModel(repository).pagedRooms) { it.size == 3 }.first { it!!.id == "3" }!!
        val order = MeetingOrderBean(meetingRoomId = "3", startDate = today, startPeriod = "2", endDate = today, endPeriod = "2")
        runBlocking { OrderSubmitter(BookingConfirmViewModel(repository, room, order)).submit() }

        // the room list shows the month calendar of the room; today is on its first page
        val rooms = fromMain("会议室预约")
        // Pressing a half-day that is already booked opens the booker's screen instead of
        // continuing a selection.
        pressHalfDay(calendarOf(rooms, "C301 洽谈室"), today, R.id.tv_afternoon)

        val screen = opened(rooms)
        assertEquals("星河信息科技有限公司", screen.findViewById<TextView>(R.id.tv_company_name).text.toString())
        val phone = screen.findViewById<TextView>(R.id.tv_company_phone)
        assertEquals("13800000002", phone.text.toString())
        // A long press copies the number; the clipboard's first item must then hold exactly the
        // text shown.
        phone.performLongClick()
        val clipboard = screen.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("13800000002", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Granted before the press, so the tap starts the call intent directly instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        press(phone)
        // nextStartedActivity takes the intent out of the queue, so the assertion sees the intent
        // this press started.
        assertEquals("tel:13800000002", shadowOf(screen).nextStartedActivity.data.toString())
    }

    /** The views under [v], itself first. */
    private fun textViews(v: View): List<TextView> =
        (if (v is TextView) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it)) } } ?: emptyList())

    /** Taps 预约 on [room]'s row of the room list and returns the month calendar it shows. */
    private fun calendarOf(rooms: Activity, room: String): android.widget.PopupWindow {
        // Lets 600 ms of looper time pass before the first tap, as the other UI helpers do before
        // a press.
        settle()
        shown(rooms, room)
        // The first RecyclerView among the visible views is taken as the room list.
        val list = views(rooms).filterIsInstance<RecyclerView>().first()
        // Only rows already created by the RecyclerView are searched; shown() above has waited
        // until the room's name is drawn.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> textViews(r).any { it.text.toString() == room } }
        press(textViews(row).first { it.text.toString() == "预约" })
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only a showing MeetingCalendarWindow counts; any other popup, or a calendar that is
            // still hidden, keeps the loop waiting.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.let { if (it.isShowing && it is MeetingCalendarWindow) return it }
            Thread.sleep(10)
        }
        fail("no calendar showed")
        throw IllegalStateException()
    }

    /** Presses half-day [half] (R.id.tv_forenoon or tv_afternoon) of [date] (yyyy-MM-dd) in the shown [calendar]. */
    private fun pressHalfDay(calendar: android.widget.PopupWindow, date: String, half: Int) {
        // Time passes first so that the previous tap does not land too close to this one.
        settle()
        val content = calendar.contentView
        // A popup's content is never laid out by a window here, so it is measured at 1080 px wide
        // and at most 1920 px high, then laid out by hand; without this the grid has no view
        // holders.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        content.layout(0, 0, 1080, content.measuredHeight)
        val grid = content.findViewById<RecyclerView>(R.id.rv_calendar)
        // Cells with an empty date are blank padding in the grid; if [date] is not on the shown
        // page the index is -1 and the lookup below fails on !!.
        val day = (grid.adapter as MeetingCalendarAdapter2).items.indexOfFirst { it.date.isNotEmpty() && DateUtil.formatDate(DateUtil.parseDate(it.date)) == date }
        // [half] is the id of the cell's forenoon or afternoon view, found inside the day's item
        // view.
        press(grid.findViewHolderForAdapterPosition(day)!!.itemView.findViewById(half))
    }

    @Test
    fun aCalendarRangeOverABookedHalfDayStartsAgainFromTheTappedSlot() {
        // next month's 10th forenoon is taken; the calendar's second page shows next month
        val next = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1); add(java.util.Calendar.MONTH, 1) }
        // Each call moves the shared Calendar next to day [d] of next month before formatting, so
        // day(10) and day(11) both read the same object.
        fun day(d: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(next.apply { set(java.util.Calendar.DAY_OF_MONTH, d) }.time)
        val room = await(MeetingRoomPagingViewModel(repository).pagedRooms) { it.size == 3 }.first { it!!.id == "2" }!!
        // Room 2's forenoon on next month's 10th is booked before the calendar opens, so the grid
        // already shows it as taken.
        runBlocking { OrderSubmitter(BookingConfirmViewModel(repository, room, MeetingOrderBean(meetingRoomId = "2", startDate = day(10), startPeriod = "1", endDate = day(10), endPeriod = "1"))).submit() }
        val rooms = fromMain("会议室预约")
        val calendar = calendarOf(rooms, "B201 多功能厅")
        press(calendar.contentView.findViewById(R.id.iv_next_month))
        // the 9th's forenoon up to the 11th's afternoon is not one free range: the 11th starts again
        pressHalfDay(calendar, day(9), R.id.tv_forenoon)
        // Day 9 forenoon to day 11 afternoon would cross the booked day 10 forenoon, so the second
        // press becomes the new start and the calendar stays open.
        pressHalfDay(calendar, day(11), R.id.tv_afternoon)
        assertTrue(calendar.isShowing)
        // from there, the 12th's afternoon is a free range
        pressHalfDay(calendar, day(12), R.id.tv_afternoon)
        // Day 11 afternoon to day 12 afternoon is all free, so this third press completes a range
        // and opens the apply screen.
        val apply = opened(rooms)
        shown(apply, day(11) + " 下午")
        shown(apply, day(12) + " 下午")
    }

    @Test
    fun aBlankCalendarCellShowsNoHalfDaysToTap() {
        // The first page of the room's calendar opens on the current month.
        val calendar = calendarOf(fromMain("会议室预约"), "B201 多功能厅")
        val content = calendar.contentView
        val grid = content.findViewById<RecyclerView>(R.id.rv_calendar)
        // of the three months, one at least starts after the week's first day: page to it
        while ((grid.adapter as MeetingCalendarAdapter2).items[0].date.isNotEmpty()) press(content.findViewById(R.id.iv_next_month))
        // The grid only gets its view holders after this manual measure and layout, as in
        // pressHalfDay.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        content.layout(0, 0, 1080, content.measuredHeight)
        // Position 0 is a blank cell here, since the loop above stops on a page whose first item
        // has an empty date.
        val blank = grid.findViewHolderForAdapterPosition(0)!!.itemView
        // Views hidden inside the cell are ignored; every view still shown must carry no text, so
        // the expected list is empty.
        assertEquals(emptyList<String>(), textViews(blank).filter { it.isShown }.map { it.text.toString() })
    }

    /**
     * A whole day is two half-days: at 200 per half-day the form sends 2 × 200 = 400.0, while a
     * room whose fee rule is "1" sends "0".
     */
    @Test
    fun theApplyFormChargesTwiceThePricePerDayAndNothingUnderTheFreeRule() {
        val rooms = fromMain("会议室预约")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(Date())
        // Books today's forenoon to afternoon on [room] through the real calendar and apply
        // screen, and returns the price the submit hands to the next screen.
        fun priceSentToConfirm(room: String): String? {
            // today's forenoon to its afternoon: a whole day
            val calendar = calendarOf(rooms, room)
            pressHalfDay(calendar, today, R.id.tv_forenoon)
            pressHalfDay(calendar, today, R.id.tv_afternoon)
            val apply = opened(rooms)
            views(apply).filterIsInstance<android.widget.EditText>().first { it.hint == "请输入会议主题" }.setText("周会")
            views(apply).filterIsInstance<android.widget.EditText>().first { it.hint == "请输入参会人数" }.setText("6")
            tap(apply, "提交")
            // The price is read from the MeetingOrderBean parcelled as extra "order" in the intent
            // that 提交 started.
            return shadowOf(apply).nextStartedActivity.getParcelableExtra<MeetingOrderBean>("order")!!.price
        }
        // B201 costs 200 a half-day; A101's fee rule is "1"
        assertEquals("400.0", priceSentToConfirm("B201 多功能厅"))
        // Both calls reuse the same room list screen; each one opens a fresh calendar and apply
        // screen.
        assertEquals("0", priceSentToConfirm("A101 小会议室"))
    }

    @Test
    fun aTakenHalfDayCannotBeBookedTwice() {
        val rooms = MeetingRoomPagingViewModel(repository)
        val room = await(rooms.pagedRooms) { it.size == 3 }.first { it!!.id == "1" }!!
        val order = MeetingOrderBean(meetingRoomId = "1", startDate = tomorrow(), startPeriod = "2", endDate = tomorrow(), endPeriod = "2")
        runBlocking { OrderSubmitter(BookingConfirmViewModel(repository, room, order)).submit() }
        // copy() gives the second view model a bean of its own, with the same room, day and
        // period.
        val again = BookingConfirmViewModel(repository, room, order.copy())
        // The first booking succeeded, so the second must throw; fail throws AssertionError, which
        // is an Error and not an Exception, so this catch does not swallow it.
        try {
            runBlocking { OrderSubmitter(again).submit() }
            fail("the same half-day was booked twice")
        } catch (expected: Exception) {
        }
        // false rather than null: the failed submit must have set submitted explicitly.
        assertEquals(false, again.submitted.value)
    }

    /**
     * The three visitors are listed unfiltered first, so the counts after filtering are known to
     * come from the filter.
     */
    @Test
    fun myVisitorsFilterByStatusAndReapply() {
        val vm = VisitorListViewModel(repository)
        await(vm.pagedList) { it.size == 3 }
        val menus = await(vm.filterMenus) { it.isNotEmpty() }
        // Turns on option "4" of the first filter menu by flipping its status flag in place;
        // applyFilters then reads the flags.
        menus[0].types!!.first { it.type == "4" }.status = true
        vm.applyFilters()
        assertEquals("3", await(vm.pagedList) { it.size == 1 }[0]!!.id)
        // load() is followed by invalidateDataSource so the paged list reloads; the list is then
        // expected to be empty.
        runBlocking { FilterSearchLoader(vm, "3").load() }
        vm.invalidateDataSource()
        await(vm.pagedList) { it.isEmpty() }
    }

    /**
     * bindCommunityById and saveUser run before the view models are built, so the pass is read for
     * community 1 as the stored user.
     */
    @Test
    fun visitorPassCarriesACodeOnlyOnceApproved() {
        // the app stores the user off the main thread (app.account.LoginViewModel)
        runBlocking { repository.api.bindCommunityById("1"); withContext(Dispatchers.IO) { repository.saveUser() } }
        val approved = VisitorPassViewModel(repository, "1")
        assertEquals("滨江科技园访客通行证", await(approved.title) { it.isNotEmpty() })
        assertNotNull(await(approved.qrCodeBitmap))
        // The approved visitor's status is 2, and only it carries the code checked just above.
        assertEquals(2, approved.qrCodeInfo.value!!.orderStatus)
        val pending = VisitorPassViewModel(repository, "2")
        // The pending visitor's info arrives with an empty qrCode string, so no code can be drawn.
        assertEquals("", await(pending.qrCodeInfo).qrCode)
    }

    /**
     * The stored user is saved first, as the search view model reads it.
     */
    @Test
    fun visitorSearchFindsByKeywordAndKeepsEachKeywordOnceInHistory() {
        runBlocking { withContext(Dispatchers.IO) { repository.saveUser() } }
        val vm = VisitorSearchViewModel2(repository, null)
        await(vm.pagedVisitors) { it.size == 3 }
        vm.keyWord.value = "赵"
        vm.search()
        assertEquals("3", await(vm.pagedVisitors) { it.size == 1 }[0]!!.id)
        // The same keyword is saved twice, then a blank one; the history must still hold the
        // single keyword, once.
        runBlocking { vm.loadSearchRecords(); vm.loadSearchRecords() }
        vm.keyWord.value = "  "
        // A keyword made only of spaces adds no record.
        runBlocking { vm.loadSearchRecords() }
        assertEquals(listOf("赵"), vm.searchRecords.value!!.map { it.name })
    }

    /**
     * The range covers exactly two of the seeded records, ids 2 and 3, in that order; the keyword
     * then keeps only id 3.
     */
    @Test
    fun doorRecordsFollowTheDateRangeAndKeyword() {
        // the app's date picker writes days and months unpadded
        val vm = VisitorSearchViewModel(repository, hashMapOf("startTime" to "2026-12-2 00:00:00", "endTime" to "2026-12-10 23:59:59"))
        // The start and end times are passed unpadded, as the app's picker writes them, so the
        // view model must handle single-digit days.
        assertEquals(listOf("2", "3"), await(vm.pagedList) { it.size == 2 }.map { it!!.id })
        vm.keyWord.value = "赵"
        vm.searchByKeyword()
        assertEquals("3", await(vm.pagedList) { it.size == 1 }[0]!!.id)
    }

    /** The screen that [from] started, created from the intent it sent. */
    private fun opened(from: Activity): Activity {
        // nextStartedActivity takes each intent out of the queue, so a later call waits for a
        // newly started screen rather than returning the same one.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { next ->
                @Suppress("UNCHECKED_CAST")
                return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            Thread.sleep(10)
        }
        // After 500 tries of idling plus a 10 ms sleep, no started activity means the tap did not
        // navigate.
        fail("no screen was opened")
        throw IllegalStateException()
    }

    /** Taps row [position] of [screen]'s phone-book list once it shows [rows] rows. */
    private fun tapPhoneBookRow(screen: Activity, rows: Int, position: Int) {
        // Collects every RecyclerView under the view, visible or not.
        fun lists(v: View): List<RecyclerView> =
            (if (v is RecyclerView) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A list counts only once it has a PhoneBookAdapter holding exactly [rows] items, so a
            // list that is still loading is not tapped.
            val list = lists(screen.window.decorView).firstOrNull { it.adapter is PhoneBookAdapter && it.adapter!!.itemCount == rows }
            if (list != null) {
                // Laid out at 1080×1920 so the RecyclerView creates holders for its first rows;
                // without layout the lookup of [position] returns null.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                press(list.findViewHolderForAdapterPosition(position)!!.itemView)
                return
            }
            Thread.sleep(10)
        }
        // The function returns Unit, so unlike the other waiting helpers it needs no throw after
        // fail.
        fail("the list did not show $rows rows")
    }

    /**
     * Walks the park tree one level per screen (park, office, person) and checks that opening a
     * person records them as a recent contact.
     */
    @Test
    fun phoneBookBrowsesTheTreeAndKeepsTheOpenedPerson() {
        runBlocking { withContext(Dispatchers.IO) { repository.saveUser() } }
        val book = Robolectric.buildActivity(PhoneBookActivity::class.java).setup().get()
        press(book.findViewById<View>(R.id.tv_park))
        val park = opened(book)
        tapPhoneBookRow(park, 1, 0)
        val office = opened(park)
        // The office screen's toolbar title is the name of the row tapped on the park list.
        assertEquals("园区管理处", office.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // two departments, then the office's own person
        tapPhoneBookRow(office, 3, 2)
        val detail = opened(office) as PhoneDetailActivity
        // detail is read from the activity's own view model, so the screen loaded the person it
        // was opened for.
        assertEquals("13700000001", await(detail.viewModel.detail).phone)
        // the view model starts with success(null); success("") comes once the person is kept
        await(detail.viewModel.dataResult) { it.status == com.dratavia.dolphin.vo.Status.SUCCESS && it.data == "" }
        // loadRecentContacts runs after the detail has saved the person, so the list's first entry
        // is that person.
        book.viewModel.loadRecentContacts()
        assertEquals("p1", await(book.viewModel.recentContacts) { it.isNotEmpty() }[0].id)
        // One posted event must finish all three screens of the tree; the detail screen is not
        // checked.
        EventBus.getDefault().post(CloseBookEvent())
        assertTrue(book.isFinishing && park.isFinishing && office.isFinishing)
    }

    /**
     * After visits p1 to p6 and then p3 again, p1 is the oldest entry and is dropped, and p3 moves
     * to the front instead of appearing twice.
     */
    @Test
    fun recentContactsKeepTheFiveLatestAndAReopenedPersonOnce() {
        runBlocking { withContext(Dispatchers.IO) { repository.saveUser() } }
        for (id in listOf("p1", "p2", "p3", "p4", "p5", "p6", "p3")) {
            // Each PhoneDetailViewModel records its person; the await waits until that save
            // reports success with "".
            val detail = PhoneDetailViewModel(repository, id)
            await(detail.dataResult) { it.status == com.dratavia.dolphin.vo.Status.SUCCESS && it.data == "" }
            // The expected order is newest first, so the visits are spaced a few milliseconds
            // apart.
            Thread.sleep(5)
        }
        // Reads the saved rows straight from the DAO for user "1", on Dispatchers.IO as Room
        // requires.
        val kept = runBlocking { withContext(Dispatchers.IO) { repository.database.reservedDao().getPhoneBooksByUser("1") } }
        assertEquals(listOf("p3", "p6", "p5", "p4", "p2"), kept.map { it.id })
    }

    /**
     * Runs as a manager account; sync("21") drops the list of current staff from two to one, and
     * the remaining row is id 2.
     */
    @Test
    fun managerMarksAStaffMemberAsLeft() {
        login("lisi")
        val current = EnterpriseUserViewModel(repository, hashMapOf("type" to "1"))
        await(current.pagedUsers) { it.size == 2 }
        runBlocking { current.sync("21") }
        // The view model's data source is invalidated by hand so the paged list reloads after the
        // change.
        current.dataSource.currentSource?.invalidate()
        assertEquals("2", await(current.pagedUsers) { it.size == 1 }[0]!!.id)
        val former = EnterpriseUserViewModel(repository, hashMapOf("type" to "2"))
        // The list of former staff (type "2") then holds two members.
        await(former.pagedUsers) { it.size == 2 }
    }

    /**
     * No times at first; the first submit fills only startWorkTime, and the second, reading that
     * record, fills offWorkTime.
     */
    @Test
    fun clockInThenOutPicksTheTypeFromTheDaysRecord() {
        val vm = CheckingInViewModel(repository)
        vm.loadDetail()
        // The first non-null detail is the day's record before any clock-in.
        assertEquals(null, await(vm.checkingInDetail).startWorkTime)
        runBlocking { SubmitCheckInCoroutine(vm).submit() }
        val afterIn = await(vm.checkingInDetail) { it.startWorkTime != null }
        assertEquals(null, afterIn.offWorkTime)
        runBlocking { SubmitCheckInCoroutine(vm).submit() }
        assertNotNull(await(vm.checkingInDetail) { it.offWorkTime != null }.offWorkTime)
    }

    /** Lays [screen] out on a phone-sized window and returns its visible views. */
    private fun views(screen: Activity): List<View> {
        // Laid out at a 1080×1920 phone size so that visibility, locations and sizes are real for
        // the checks that follow.
        val decor = screen.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        // A view that is not VISIBLE drops its whole subtree, so children of a GONE or INVISIBLE
        // parent are never returned.
        fun all(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
            else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(decor)
    }

    /** Waits until [screen] shows [text] and returns that view. */
    private fun shown(screen: Activity, text: String): TextView {
        // Up to 500 tries, each moving the clock by 10 ms and sleeping 10 ms, before failing.
        repeat(500) {
            // time runs on as the user waits: frames draw and posted work runs
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            views(screen).firstOrNull { it is TextView && it.text.toString() == text }?.let { return it as TextView }
            Thread.sleep(10)
        }
        // The failure lists every visible text, to show what the screen did show instead.
        fail("the screen does not show $text: " + views(screen).filterIsInstance<TextView>().map { it.text })
        throw IllegalStateException()
    }

    /** Taps [text] on [screen] the way a finger would: on the view showing it or the nearest clickable one holding it. */
    private fun tap(screen: Activity, text: String) {
        // Starts from the view showing [text] and climbs until it reaches a clickable view or one
        // with a click listener; it stops at a direct child of a RecyclerView (a list row) or
        // below a non-View parent.
        var v: View = shown(screen, text)
        while (!v.hasOnClickListeners() && !v.isClickable && v.parent !is RecyclerView && v.parent is View) v = v.parent as View
        press(v)
    }

    /** Presses [v] as a user can: only when it is shown and enabled. */
    private fun press(v: View) {
        // performClick runs a click listener even on a hidden or disabled view, so the assertion
        // keeps taps to what a user could actually press.
        assertTrue("$v is not shown and enabled", v.isShown && v.isEnabled)
        v.performClick()
    }

    /** Touches [screen] where [text] is drawn, as a finger does: whatever lies on top there takes it. */
    private fun touch(screen: Activity, text: String) = touch(screen, shown(screen, text))

    /** Touches [screen] where [t] is drawn. */
    private fun touch(screen: Activity, t: View) {
        // The view's centre in window coordinates: at (100, 400) with size 200×60, the touch lands
        // at (200, 430).
        val at = IntArray(2).also { t.getLocationInWindow(it) }
        val x = at[0] + t.width / 2f
        val y = at[1] + t.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        // Dispatched from the decor view, so whichever view lies on top at that point receives it;
        // press() would bypass that.
        screen.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // DOWN and UP are 80 ms apart at the same point, which forms a tap.
        screen.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Opens the main screen of the signed-in user (community 1) and taps the menu entry [menu]; returns the screen it opens. */
    private fun fromMain(menu: String): Activity {
        val main = mainScreen()
        tap(main, menu)
        return opened(main)
    }

    private fun mainScreen(): Activity {
        // commit() writes synchronously, so the flag is in place before MainActivity is built
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_STATE", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit()
        // The token for community 1, the user and the first menus are refreshed on Dispatchers.IO
        // before the activity starts, so its menus are already stored.
        runBlocking { withContext(Dispatchers.IO) { repository.refreshAuthToken("1"); repository.saveUser(); repository.syncFirstMenus() } }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun doorVisitorRecordsOpenFromTheServiceMenuAndShowARecordsDetail() {
        // Service tab, then the 园区服务 section, then its 访客记录 entry opens the visitor records
        // screen.
        val main = mainScreen() as MainActivity
        tap(main, "服务")
        // the pager's smooth scroll runs no frames here: settle it on the tab just selected
        main.binding.viewPager.setCurrentItem(1, false)
        tap(main, "园区服务")
        tap(main, "访客记录")
        val records = opened(main)
        shown(records, "陈晓明 先生")
        // 时间筛选: 2026-12-2 to 2026-12-10, picked on the wheels as the picker writes them (days unpadded)
        tap(records, "时间筛选")
        for (day in listOf(2, 10)) {
            // Each tap of 确定 opens the next picker, first for the start day and then for the end
            // day, so the latest popup is the current one.
            val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as app.dialog.DatePickerDialog
            assertTrue(picker.isShowing)
            // The wheel's index is shifted by the difference between 2026 and the year it shows,
            // so the code assumes consecutive years on the wheel.
            picker.yearWheel.currentItem += 2026 - picker.year
            // Month index 11 is the twelfth month; the day index is the day minus one.
            picker.monthWheel.currentItem = 11
            picker.dayWheel.currentItem = day - 1
            press(textViews(picker.contentView).first { it.text.toString() == "确定" })
        }
        fun chenShown() = views(records).any { it is TextView && it.text.toString() == "陈晓明 先生" }
        // Idles while the record outside the range is still shown, for up to 300 steps of 10 ms,
        // then asserts that it has gone.
        repeat(300) { if (chenShown()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) }
        assertFalse(chenShown())
        shown(records, "刘芳 女士")
        shown(records, "赵磊 先生")
        // The search view is pressed by its id, so its own screen opens.
        press(views(records).first { it.id == R.id.view_search })
        val search = opened(records)
        assertEquals("VisitorRecordSearchActivity", search.javaClass.simpleName)
        val input = views(search).filterIsInstance<android.widget.EditText>().first()
        input.setText("刘")
        // onEditorAction with IME_ACTION_SEARCH triggers the search the same way the keyboard's
        // search key would.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        shown(search, "刘芳 女士")
        // the search history gives way to the results
        assertFalse(views(search).any { it is TextView && it.text.toString() == "搜索历史" })
        // Back on the records list, a row opens the record's detail screen.
        tap(records, "赵磊 先生")
        val detail = opened(records)
        assertEquals("VisitorRecordDetailActivity", detail.javaClass.simpleName)
        shown(detail, "受访企业：星河信息科技有限公司")
    }

    @Test
    fun theAttendanceDateIsPickedFromTheClockInScreen() {
        val screen = fromMain("考勤打卡")
        shown(screen, "上班打卡")
        // The clickable text showing an hh:mm:ss time opens the picker dialog.
        press(views(screen).first { it is TextView && it.hasOnClickListeners() && Regex("\\d\\d:\\d\\d:\\d\\d").matches(it.text) })
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        fun texts(v: View): List<TextView> = (if (v is TextView) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        // Presses the last clickable text in the dialog's view tree, which must close the dialog.
        press(texts(picker.window!!.decorView).last { it.hasOnClickListeners() })
        assertFalse(picker.isShowing)
        // The screen then shows today's date in DateUtils' format.
        shown(screen, app.util.DateUtils.formatDate(System.currentTimeMillis()))
    }

    @Test
    fun aDeniedLocationPermissionClosesTheClockInScreenAfterItsDetailHasLoaded() {
        // Waits for checkInSuccess to be true, so the detail has loaded before the permission
        // answer arrives.
        val screen = fromMain("考勤打卡") as com.dratavia.dolphin.ui.checkingin.controller.CheckingInActivity
        await(screen.viewModel.checkInSuccess) { it }
        // the permission dialog pauses the screen, and its answer comes just before the screen resumes
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Pause, permission result, resume: this order matches how the system delivers the answer
        // to a permission dialog.
        instrumentation.callActivityOnPause(screen)
        // Request code 1 with fine location denied must finish the screen.
        screen.onRequestPermissionsResult(1, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        instrumentation.callActivityOnResume(screen)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun staffApprovalOpensFromItsMenuAndApprovesThePendingBinding() {
        // The approval list opens from the main menu; the detail screen opens on the pending
        // binding.
        val list = fromMain("员工审核")
        tap(list, "冯八")
        val detail = opened(list)
        shown(detail, "13600000008")
        tap(detail, "通过")
        // Polls the server, up to 500 times, while the binding's status is still "0"; each check
        // is a blocking network call.
        repeat(500) { if (runBlocking { repository.api.getCompanyAuditAccountDetail("1") }.status == "0") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("1", runBlocking { repository.api.getCompanyAuditAccountDetail("1") }.status)
    }

    @Test
    fun clockInIsTappedOnItsWordsAndTheRangeGroupsHoldTheirViews() {
        // the user stands at the park's attendance point (seed: 30.2084, 120.2119, range 500 m)
        com.amap.api.location.AMapLocationClient.setStandInPosition(30.2084, 120.2119)
        // Granted before the screen opens, so it starts locating without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = fromMain("考勤打卡")
        // the button takes a tap once the location fix puts the user in range
        val clockIn = screen.findViewById<TextView>(R.id.tv_clock_in)
        // Idles up to 500 steps of 10 ms while the button is still disabled.
        repeat(500) { if (!clockIn.isEnabled) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) }
        // The tap counts only if the word's centre lies on the button, as a finger on the word
        // would land.
        pressUnder(screen, "上班打卡", clockIn)
        shown(screen, "下班打卡")
        // the in-range, out-of-range and location-off groups each hold their views, and the words' view is in the first
        val groups = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.filterIsInstance<Group>()
        // Four groups must be found, none of them empty.
        assertEquals(4, groups.size)
        assertTrue(groups.all { it.referencedIds.isNotEmpty() })
        assertTrue(groups.any { R.id.tv_clock_in in it.referencedIds })
        // textView307 is both inside a group and shows the in-range text asserted below.
        assertTrue(groups.any { R.id.textView307 in it.referencedIds })
        assertEquals("已进入考勤范围", screen.findViewById<TextView>(R.id.textView307).text.toString())
    }

    @Test
    fun parkPhoneListShowsDepartmentsAndPeopleAndThePersonCanBeCalled() {
        // Path from the main menu: address book, park list, office, person, then a call made by
        // touch.
        val book = fromMain("通讯录")
        tap(book, "园区通讯录")
        val park = opened(book)
        tap(park, "园区管理处")
        val office = opened(park)
        shown(office, "物业部")
        tap(office, "周主任")
        val detail = opened(office)
        shown(detail, "13700000001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        // A touch rather than a press, so a view lying over the 打电话 text would take the tap
        // instead.
        touch(detail, "打电话")
        // Lets the call intent be started before the check below reads it.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("tel:13700000001", shadowOf(detail).nextStartedActivity.data.toString())
    }

    @Test
    fun companyStaffRowsShowTheirNamesAndLeaveAsksForConfirmation() {
        // A manager account; its staff list offers 离职 on each current member's row.
        login("lisi")
        val staff = fromMain("员工管理")
        shown(staff, "(小钱)")
        tap(staff, "离职")
        repeat(200) { shadowOf(Looper.getMainLooper()).idle() }
        // Tapping 离职 shows a fragment tagged "resign" instead of acting at once.
        assertNotNull((staff as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("resign"))
    }

    @Test
    fun theRoomFilterNarrowsTheListByParticipantsAndProjector() {
        // Asks for 20 participants and a projector; only the room meeting both stays in the list.
        val rooms = fromMain("会议室预约")
        shown(rooms, "A101 小会议室")
        tap(rooms, "筛选")
        val filter = opened(rooms)
        // The first EditText on the filter screen is the participant count.
        views(filter).first { it is android.widget.EditText }.let { (it as TextView).text = "20" }
        tap(filter, "需要投影")
        tap(filter, "确定")
        val result = shadowOf(filter).resultIntent
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).resultCode)
        // receiveResult finds the request code of the earlier started intent that matches this
        // one, then delivers the filter's result to the room list.
        shadowOf(rooms).receiveResult(android.content.Intent(rooms, filter.javaClass), shadowOf(filter).resultCode, result)
        shown(rooms, "重置")
        // Lets the filtered list load before the names are read.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        val names = views(rooms).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("B201 多功能厅" in names)
        // The other two rooms must be absent from the visible texts.
        assertFalse("A101 小会议室" in names || "C301 洽谈室" in names)
    }

    /**
     * Confirming with every field left empty must still return a result, and the list keeps all
     * rooms.
     */
    @Test
    fun theRoomFilterConfirmedWithNoNumberOfPeopleKeepsEveryRoom() {
        val rooms = fromMain("会议室预约")
        shown(rooms, "A101 小会议室")
        tap(rooms, "筛选")
        val filter = opened(rooms)
        tap(filter, "确定")
        // The filter's own result code and intent are delivered back as they are, with no check of
        // the code.
        shadowOf(rooms).receiveResult(android.content.Intent(rooms, filter.javaClass), shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        shown(rooms, "重置")
        shown(rooms, "A101 小会议室")
        shown(rooms, "C301 洽谈室")
    }

    @Test
    fun aMeetingBookingIsCancelledFromMyOrders() {
        val room = await(MeetingRoomPagingViewModel(repository).pagedRooms) { it.size == 3 }.first { it!!.id == "1" }!!
        // Books room 1's forenoon tomorrow, so that 我的订单 shows a pending order.
        runBlocking { OrderSubmitter(BookingConfirmViewModel(repository, room, MeetingOrderBean(meetingRoomId = "1", startDate = tomorrow(), startPeriod = "1", endDate = tomorrow(), endPeriod = "1"))).submit() }
        val main = mainScreen() as MainActivity
        tap(main, "我的")
        // the pager's smooth scroll runs no frames here: settle it on the tab just selected
        main.binding.viewPager.setCurrentItem(3, false)
        tap(main, "我的订单")
        val orders = opened(main)
        tap(orders, "待审核")
        val detail = opened(orders)
        shown(detail, "A101 小会议室")
        // Lets time pass before the touch, as a user does.
        settle()
        touch(detail, "取消")
        val fragments = (detail as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // The cancel dialog is found by its tag "logout"; until waits for it to be added.
        until { fragments.findFragmentByTag("logout") != null }
        val dialog = fragments.findFragmentByTag("logout") as androidx.fragment.app.DialogFragment
        press(textViews(dialog.dialog!!.window!!.decorView).first { it.text.toString() == "确认取消" })
        // Idles while the detail screen is not yet finishing, up to 300 tries.
        repeat(300) { if (!detail.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(detail.isFinishing)
        // The orders list then shows the order as 已取消.
        shown(orders, "已取消")
    }

    @Test
    fun confirmingACancelWhoseOrderDetailFailedToLoadKeepsTheScreen() {
        val room = await(MeetingRoomPagingViewModel(repository).pagedRooms) { it.size == 3 }.first { it!!.id == "1" }!!
        runBlocking { OrderSubmitter(BookingConfirmViewModel(repository, room, MeetingOrderBean(meetingRoomId = "1", startDate = tomorrow(), startPeriod = "1", endDate = tomorrow(), endPeriod = "1"))).submit() }
        val main = mainScreen() as MainActivity
        tap(main, "我的")
        main.binding.viewPager.setCurrentItem(3, false)
        tap(main, "我的订单")
        val orders = opened(main)
        shown(orders, "待审核")
        // the network is gone when the order is opened: its detail does not load
        server.stop()
        tap(orders, "待审核")
        val detail = opened(orders)
        settle()
        touch(detail, "取消")
        val fragments = (detail as androidx.fragment.app.FragmentActivity).supportFragmentManager
        until { fragments.findFragmentByTag("logout") != null }
        val dialog = fragments.findFragmentByTag("logout") as androidx.fragment.app.DialogFragment
        press(textViews(dialog.dialog!!.window!!.decorView).first { it.text.toString() == "确认取消" })
        // After confirming, the screen must not finish, because the order behind it never loaded.
        settle()
        assertFalse(detail.isFinishing)
    }

    @Test
    fun aFormerStaffRowOffersNoLeave() {
        // A former staff row is found through its 已离职 text; its parent is taken to be the row.
        login("lisi")
        val staff = fromMain("员工管理")
        tap(staff, "离职员工")
        val row = shown(staff, "已离职").parent as View
        // Hidden views are allowed, but no shown 离职 text may stand in that row.
        assertFalse(textViews(row).any { it.isShown && it.text.toString() == "离职" })
    }

    @Test
    fun myVisitorsAndThePassReadTheSameStatus() {
        // The rows, the filter popup, the search screen, the pass and its large code are all
        // reached from 我的访客.
        val visitors = fromMain("我的访客")
        shown(visitors, "陈晓明")
        // 刘芳 waits for approval (5), 陈晓明 is approved and not yet used (1), 赵磊 was refused (4)
        val texts = views(visitors).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.containsAll(listOf("审核中", "未使用", "审核未通过")))
        // the filter offers the statuses the rows show; the search opens its own screen
        press(views(visitors).first { it.javaClass == View::class.java && it.hasOnClickListeners() && it.id != R.id.view_search })
        repeat(100) { shadowOf(Looper.getMainLooper()).idle() }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(popup.isShowing)
        fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        // The popup's content is measured and laid out by hand, as in pressHalfDay, before its
        // texts are read.
        popup.contentView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        popup.contentView.layout(0, 0, 1080, popup.contentView.measuredHeight)
        // The popup must offer the refused status that the rows show.
        assertTrue(texts(popup.contentView).toString(), "审核未通过" in texts(popup.contentView))
        popup.dismiss()
        press(views(visitors).first { it.id == R.id.view_search })
        assertEquals("VisitorSearchActivity", opened(visitors).javaClass.simpleName)
        // only the approved visitor's row offers the pass, whose code opens large
        shown(visitors, "查看通行证")
        press(views(visitors).first { it.id == R.id.view_check_passport })
        val pass = opened(visitors)
        shown(pass, "浙A12345")
        // The code image is the clickable ImageView that is not an ImageButton; tapping it opens
        // BigCodeActivity.
        press(views(pass).first { it is android.widget.ImageView && it !is android.widget.ImageButton && it.hasOnClickListeners() })
        assertEquals(com.dratavia.dolphin.ui.visitor.controller.BigCodeActivity::class.java, opened(pass).javaClass)
        // A pending visitor's code request comes back with this message instead of a code.
        assertEquals("访客申请审核中", runBlocking { repository.api.getQrCodeInfo("2") }.message)
        // a pass without a plate shows no plate row
        server.store().require("visitors", "id", "1", "访客").addProperty("licensePlate", "")
        press(views(visitors).first { it.id == R.id.view_check_passport })
        val plain = opened(visitors)
        shown(plain, "2026-12-20 09:00")
        // With an empty plate, the pass has no 车牌号码 label.
        assertFalse(views(plain).any { it is TextView && it.text.toString() == "车牌号码" })
    }

    @Test
    fun afterTheListsRetryMyVisitorsRowsLieUnderNoNetworkBlock() {
        val main = mainScreen()
        shown(main, "我的访客")
        // The port is kept so that restarting the server keeps the same baseUrl that the
        // repository already uses.
        val port = server.port()
        server.stop()
        tap(main, "我的访客")
        val visitors = opened(main)
        val list = visitors.findViewById<RecyclerView>(R.id.rv)
        // The visible retry buttons and no-network messages on the visitor screen.
        fun blocks() = views(visitors).filter { it is TextView && it.text.toString() in listOf("重试", "无网络，请检查网络") }
        // With the server down, two 重试 buttons appear: one for the list and one for the filter
        // menus.
        until { blocks().count { (it as TextView).text == "重试" } == 2 }
        server.start(port)
        settle()
        // Touches the 重试 that has the list among its ancestors, so only the list reloads first.
        touch(visitors, blocks().last { v -> (v as TextView).text == "重试" && generateSequence(v.parent) { it.parent }.any { it === list } })
        shown(visitors, "刘芳")
        // the filter menus' block still shows, but not over the list's rows
        val l = IntArray(2).also { list.getLocationInWindow(it) }
        // Each remaining block must end above the list's top or start below its bottom: with the
        // list at y 300 and height 1500, a block at y 200 and height 80 ends at 280 and passes.
        for (v in blocks()) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            assertTrue("${(v as TextView).text} lies over the list", at[1] + v.height <= l[1] || at[1] >= l[1] + list.height)
        }
        // its own 重试 loads the menus
        settle()
        // The menus' own 重试 loads them, after which no block is left.
        touch(visitors, "重试")
        until { blocks().isEmpty() }
    }

    @Test
    fun sendingAVisitorPassSharesItsLinkToWeChatAndKeepsItsCode() {
        // a WeChat that the SDK accepts: com.tencent.mm signed as the SDK checks
        val wx = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(android.content.pm.Signature(wx.get(null) as String)) })
        val visitors = fromMain("我的访客")
        shown(visitors, "查看通行证")
        press(views(visitors).first { it.id == R.id.view_check_passport })
        val pass = opened(visitors) as com.dratavia.dolphin.ui.visitor.controller.CodeActivity
        shown(pass, "浙A12345")
        tap(pass, "发送")
        var sent: android.content.Intent? = null
        // Drains started intents until one goes to com.tencent.mm.
        until { sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; sent?.component?.packageName == "com.tencent.mm" }
        // The shared web page URL is the pass's qrUrl, under the extra key the SDK uses.
        assertEquals(pass.viewModel.qrCodeInfo.value!!.qrUrl!!, sent!!.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals("访客通行邀请", sent!!.getStringExtra("_wxobject_title"))
        // the pass still shows its code, not the logo
        val code = (views(pass).first { it.id == R.id.code_image } as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable
        // Reads all of the bitmap's pixels into an ARGB array, which is what RGBLuminanceSource
        // takes.
        val px = IntArray(code.bitmap.width * code.bitmap.height).also { code.bitmap.getPixels(it, 0, code.bitmap.width, 0, 0, code.bitmap.width, code.bitmap.height) }
        // PURE_BARCODE tells ZXing the image holds only the code, with no other content around it.
        val read = com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(code.bitmap.width, code.bitmap.height, px))), mapOf(com.google.zxing.DecodeHintType.PURE_BARCODE to true))
        // The decoded text must equal qrCode, so the image still shows the code after sharing.
        assertEquals(pass.viewModel.qrCodeInfo.value!!.qrCode, read.text)
    }

    @Test
    fun approvingABindingMovesItOutOfThePendingTab() {
        val container = AppContainer.getInstance(RuntimeEnvironment.getApplication())
        // The pending tab (status "0") starts with exactly one binding, id 1.
        val pending = EmployeeCheckListViewModel(container, hashMapOf("status" to "0"))
        assertEquals("1", await(pending.pagedList) { it.size == 1 }[0]!!.id)
        val detail = CheckDetailViewModel2(repository, "1")
        await(detail.detail)
        // submitCheck(1) approves; the detail is then awaited until its status reads "1".
        detail.submitCheck(1)
        assertEquals("1", await(detail.detail) { it.status == "1" }.status)
        // After invalidation the pending list reloads empty.
        pending.invalidateDataSource()
        await(pending.pagedList) { it.isEmpty() }
    }

    /** Lets the ~600 ms a user takes before a touch pass. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /** Presses [control] where the word [text] is drawn on it, as a finger on the word does. */
    private fun pressUnder(screen: Activity, text: String, control: View) {
        // Waits for the word, then compares window positions: a word at (400, 800) of size 120×40
        // has its centre at (460, 820), which lies inside a control at (300, 780) of size 400×100.
        val word = shown(screen, text)
        val w = IntArray(2).also { word.getLocationInWindow(it) }
        val c = IntArray(2).also { control.getLocationInWindow(it) }
        assertTrue("$text is not drawn on $control", w[0] + word.width / 2 in c[0] until c[0] + control.width && w[1] + word.height / 2 in c[1] until c[1] + control.height)
        press(control)
    }

    /** Moves the clock until [check] holds. */
    private fun until(check: () -> Boolean) {
        // The check runs before each clock step, so a condition that already holds returns at
        // once; otherwise it moves 10 ms of clock time and sleeps 5 ms per try, up to 500 tries.
        repeat(500) { if (check()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(5) }
        fail("never came true")
    }

    /** The text of the row's label beside the value [value] shown on [screen]. */
    private fun labelOf(screen: Activity, value: String): String =
        ((shown(screen, value).parent as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun aStaffMembersBookingAndVisitorCarryTheOrganisationAsCompany() {
        // admin is a type "0" account: the app names its organisation (物业管理部) as the company
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(Date())
        // Books room 2's afternoon today as admin, and adds a visitor appointment for today.
        val room = await(MeetingRoomPagingViewModel(repository).pagedRooms) { it.size == 3 }.first { it!!.id == "2" }!!
        runBlocking { OrderSubmitter(BookingConfirmViewModel(repository, room, MeetingOrderBean(meetingRoomId = "2", startDate = today, startPeriod = "2", endDate = today, endPeriod = "2"))).submit() }
        val visitor = com.dratavia.dolphin.ui.visitor.model.VisitorApplyBean().apply { visitorName = "孙小美"; visitorPhone = "13900000009"; visitorVisitTime = "$today 15:00" }
        runBlocking { repository.api.createVisitorAppointment(visitor) }

        val rooms = fromMain("会议室预约")
        pressHalfDay(calendarOf(rooms, "B201 多功能厅"), today, R.id.tv_afternoon)
        val booker = opened(rooms)
        // The booker's screen labels the organisation's name as the company name and shows the
        // account's phone beside it.
        assertEquals("公司名称", labelOf(booker, "物业管理部"))
        assertEquals("联系电话", labelOf(booker, "13800000001"))
        // The visitor row carries the same organisation as the visitor's company.
        shown(fromMain("我的访客"), "访客单位：物业管理部")
    }

    @Test
    fun visitorSearchListsOnlyForAKeywordAndItsBinClearsTheHistory() {
        val visitors = fromMain("我的访客")
        settle()
        // The search is opened through the pressUnder check, so 搜索 must be drawn on view_search.
        pressUnder(visitors, "搜索", visitors.findViewById(R.id.view_search))
        val search = opened(visitors)
        shown(search, "搜索历史")
        val results = search.findViewById<View>(R.id.rv)
        // Before any keyword, the results list is hidden and the history shows.
        assertFalse(results.isShown)
        val input = views(search).filterIsInstance<android.widget.EditText>().first()
        input.setText("赵")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        shown(search, "赵磊")
        val chips = search.findViewById<ViewGroup>(R.id.flow_layout)
        // The searched keyword becomes a single history chip.
        until { chips.childCount == 1 }
        // the history, its bin and its chips give way to the results
        assertTrue(views(search).none { it is TextView && it !is android.widget.EditText && it.text.toString() in listOf("搜索历史", "赵") })
        // the field's clear control brings the history back, and its bin clears it
        settle()
        // The field's clear control is taken to be the third child of the input's parent.
        press((input.parent as ViewGroup).getChildAt(2))
        until { chips.isShown }
        settle()
        press(search.findViewById(R.id.iv_clear_history))
        // The history bin empties the chips.
        until { chips.childCount == 0 }
    }

    @Test
    fun theClockInColumnsSayWhichTimeIsStartAndWhichIsEnd() {
        // Stands inside the range as in the test above, then clocks in and, once the button
        // re-enables with 下班打卡, clocks out.
        com.amap.api.location.AMapLocationClient.setStandInPosition(30.2084, 120.2119)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = fromMain("考勤打卡")
        val clockIn = screen.findViewById<TextView>(R.id.tv_clock_in)
        until { clockIn.isEnabled }
        settle()
        pressUnder(screen, "上班打卡", clockIn)
        until { clockIn.isEnabled && views(screen).any { it is TextView && it.text.toString() == "下班打卡" } }
        settle()
        pressUnder(screen, "下班打卡", clockIn)
        // each column's word heads its own clock-in time
        for (word in listOf("上班签到", "下班签退")) {
            // Each column word's parent must hold a shown text starting with 打卡时间：, so each word
            // sits over its own time.
            until { textViews(shown(screen, word).parent as View).any { it.isShown && it.text.startsWith("打卡时间：") } }
        }
        shown(screen, "上班")
        shown(screen, "下班")
    }

    @Test
    fun theApprovalDetailLabelsEachValue() {
        val list = fromMain("员工审核")
        settle()
        tap(list, "冯八")
        val detail = opened(list)
        // labelOf takes the first child of each value's row; each pair must match.
        for ((label, value) in listOf("姓名" to "冯八", "性别" to "男", "联系电话" to "13600000008", "所属园区" to "滨江科技园")) {
            assertEquals(label, labelOf(detail, value))
        }
        // a pending application has no result yet: no empty line stands under 申请信息
        assertTrue(views(detail).none { it is TextView && it !is android.widget.Button && it.text.isEmpty() })
    }

    @Test
    fun aRepairFromACompanyWithoutABuildingIsFiledWithItsAddress() {
        // zhangsan's company names no building, nor his binding a floor: the form takes the place in words
        server.store().require("companies", "id", "101", "企业").remove("buildingId")
        server.store().require("companyBinds", "id", "1", "绑定").remove("floorId")
        login("zhangsan")
        runBlocking { withContext(Dispatchers.IO) { repository.saveUser() } }
        val form = app.complaint.RepairOrderViewModel(repository, 0, null, null, null, null)
        await(form.dataResult) { it.status == com.dratavia.dolphin.vo.Status.SUCCESS && it.data != null }
        // buildingIndex -1 means no building is selected.
        assertEquals(-1, form.buildingIndex)
        form.orderType.value = form.orderTypes[0]
        form.selectedRepairType.value = com.dratavia.dolphin.vo.RepairType("水电", "1")
        form.address_.value = "3层茶水间"
        form.content.value = "水龙头漏水"
        runBlocking { form.submitReport() }
        // The submitted order is the last record in the server's workOrders collection.
        val order = server.store().all("workOrders").last()
        assertEquals("3层茶水间" to "水龙头漏水", order.get("address").asString to order.get("description").asString)
        // The stored order has no buildingId key at all, rather than an empty one.
        assertFalse(order.has("buildingId"))
    }

    @Test
    fun aMaintenanceDetailTurnedAfterACallDoesNotCallAgain() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        mainScreen()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes every activity started so far out of the queue, so the next read sees only what
        // the menu path starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        val path = runBlocking { repository.api.getWorkBenchPage() }.sysMenus!!.first { it.title == "设备维保" }.path
        i0.a.c().a(android.net.Uri.parse(path)).navigation()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent started by that navigation, built into an activity by hand below.
        val deviceIntent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val devices = Robolectric.buildActivity(Class.forName(deviceIntent.component!!.className) as Class<Activity>, deviceIntent).setup().get()
        tap(devices, "1号楼水泵")
        val records = opened(devices)
        tap(records, "李师傅")
        var intent: android.content.Intent? = null
        // Idles until the records screen starts the detail.
        until { shadowOf(Looper.getMainLooper()).idle(); intent = shadowOf(records).nextStartedActivity; intent != null }
        // Keeps the controller rather than the activity, so recreate() can be called on it later.
        val screen = Robolectric.buildActivity(com.dratavia.dolphin.ui.maintenance.controller.MaintenanceDetailActivity::class.java, intent).setup()
        // The call icon must be shown with a real height before it can be pressed.
        until { screen.get().findViewById<View>(R.id.maintenance_call).let { it.isShown && it.height > 0 } }
        press(screen.get().findViewById(R.id.maintenance_call))
        assertEquals("tel:13900000002", shadowOf(app).nextStartedActivity.data.toString())
        // turned, the screen shows the same record and calls no one by itself
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // No intent may be started by the rebuild alone.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // its call icon still calls
        until { screen.get().findViewById<View>(R.id.maintenance_call).let { it.isShown && it.height > 0 } }
        press(screen.get().findViewById(R.id.maintenance_call))
        assertEquals("tel:13900000002", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun aSubItemRowBindsBlankUntilItHasItsItem() {
        val parent = android.widget.FrameLayout(RuntimeEnvironment.getApplication())
        // The row is inflated with a FrameLayout as its parent, but is not attached to it.
        val row = app.common.util.CommonUtils.inflateBinding(parent, R.layout.sub_item, parent, false) as app.databinding.SubItemBinding2
        // the list binds its item later; the row's first rebind runs without one, and so does a row given none
        shadowOf(Looper.getMainLooper()).idle()
        row.setVariable(15, null)
        row.executePendingBindings()
        // With a null item, the name binds as empty text.
        assertEquals("", row.nameText.text.toString())
        row.setVariable(15, com.dratavia.dolphin.vo.SubItem("设备编号", "SB-001"))
        row.executePendingBindings()
        assertEquals("设备编号" to "SB-001", row.nameText.text.toString() to row.valueText.text.toString())
        // The value's colour must come from R.color.colorSubItemValue.
        assertEquals(androidx.core.content.ContextCompat.getColor(parent.context, R.color.colorSubItemValue), row.valueText.currentTextColor)
    }
}
