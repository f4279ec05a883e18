package infra

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import app.base.BaseActivity
import app.base2.LoginViewModel
import app.databinding.ResourceStateBinding
import app.util.DateUtils
import com.dratavia.dolphin.DataBinderMapperImpl
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/**
 * The shared rules the parts' jobs rest on: the binding mapper's tag and layout lookup, the base
 * screens' repeated-touch guard, and the date helpers the calendars, statistics and forms use.
 */
@RunWith(RobolectricTestRunner::class)
class InfraRulesTest {

    /** A plain screen on the app's base activity; counts the touch-downs that reach the window. */
    class GuardedActivity : BaseActivity() {
        var downs = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }

        override fun onUserInteraction() {
            downs++
        }
    }

    @Test
    fun mapperFindsLayoutByTagAndBindsOnlyARootCarryingThatTag() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.loading_state, mapper.getLayoutId("layout/loading_state_0"))
        assertEquals(R.layout.activity_bind_detail, mapper.getLayoutId("layout/activity_bind_detail_0"))
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))

        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.loading_state, null)
        assertTrue(mapper.getDataBinder(null, root, R.layout.loading_state) is ResourceStateBinding)
        // A layout the mapper does not hold gives no binding, without reading the tag.
        assertNull(mapper.getDataBinder(null, root, android.R.layout.simple_list_item_1))

        val other = LayoutInflater.from(context).inflate(R.layout.loading_state, null)
        other.tag = "layout/loading_state_no_retry_0"
        try {
            mapper.getDataBinder(null, other, R.layout.loading_state)
            fail("a root tagged for another layout must be refused")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.contains("layout/loading_state_no_retry_0"))
        }
        other.tag = null
        try {
            mapper.getDataBinder(null, other, R.layout.loading_state)
            fail("an untagged root must be refused")
        } catch (e: RuntimeException) {
            assertEquals("view must have a tag", e.message)
        }
    }

    @Test
    fun baseScreenSwallowsATouchDownWithinHalfASecondOfTheLastAcceptedOne() {
        // The guard is process-wide; start well clear of any touch an earlier test made.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        val activity = Robolectric.buildActivity(GuardedActivity::class.java).setup().get()

        activity.dispatchTouchEvent(down())
        assertEquals(1, activity.downs)
        ShadowSystemClock.advanceBy(Duration.ofMillis(499))
        assertTrue(activity.dispatchTouchEvent(down()))
        assertEquals(1, activity.downs)

        // A swallowed touch does not restart the interval: 500 ms after the accepted one passes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        activity.dispatchTouchEvent(down())
        assertEquals(2, activity.downs)
    }

    @Test
    fun dateHelpersKeepNoDateEmptyAndFindMonthAndDayBounds() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            fun at(month: Int, day: Int, hour: Int = 0, minute: Int = 0) =
                Calendar.getInstance().apply { clear(); set(2024, month, day, hour, minute) }.timeInMillis
            val feb15 = at(Calendar.FEBRUARY, 15, 13, 45)

            // Text that is not a date reads as 0, and 0 shows as no date.
            assertEquals(0L, DateUtils.parseDateToMillis("2024/02/15"))
            assertEquals("", DateUtils.formatDate(0L))

            // Month bounds are local midnights; a leap February ends on the 29th.
            assertEquals(at(Calendar.FEBRUARY, 1), DateUtils.getMonthStart(feb15))
            assertEquals(at(Calendar.FEBRUARY, 29), DateUtils.getMonthEnd(feb15))
            assertEquals(at(Calendar.FEBRUARY, 15), DateUtils.getLocalDayOffset(feb15))

            // A range within one day shows one date; the same year drops the end's year; an unset
            // end in another year is left out.
            assertEquals("2024-02-15", DateUtils.formatDateRange(feb15, feb15 + 3_600_000L))
            assertEquals("2024-02-15至2024-03-01", DateUtils.formatDateRange(feb15, at(Calendar.MARCH, 1)))
            assertEquals("2024-02-15 13:45至03-01 00:00", DateUtils.formatDateTimeRange(feb15, at(Calendar.MARCH, 1)))
            assertEquals("2024-02-15 13:45", DateUtils.formatDateTimeRange(feb15, 0L))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun loginLoadingShowsForARequestThatFollowsOneAnsweredWithinTheDelay() {
        val model = object : LoginViewModel() {}
        model.startLogin()
        model.postSuccess()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        model.startLogin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(Status.LOADING, model.loginResult.value!!.status)
    }

    @Test
    fun dataLoadingShowsForARequestThatFollowsOneAnsweredWithinTheDelay() {
        // startLoadingData and startLoadingResult both show their loading on dataResult.
        for (start in listOf<(LoginViewModel) -> Unit>({ it.startLoadingData() }, { it.startLoadingResult() })) {
            val model = object : LoginViewModel() {}
            start(model)
            model.postEmptySuccess()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

            start(model)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(Status.LOADING, model.dataResult.value!!.status)
        }
    }

    private fun down(): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
    }
}
