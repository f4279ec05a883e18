/*
 * One observer class serves four Boolean flags of the community view model, with the index given
 * at construction choosing the reaction. Each branch acts only on true, so false is ignored. The
 * reactions load user info or close the chooser with a ChangeCommunityEvent, send the user to
 * login, route to CompleteInfoActivity or MainActivity, or open the search screen with the current
 * list. Every value is cast to Boolean, so a null or non-Boolean value throws.
 */
package app.home

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.model2.ChangeCommunityEvent
import app.util.ToastHelper
import com.dratavia.dolphin.ui.main.controller.CompleteInfoActivity
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.user.controller.LoginActivity
import com.dratavia.dolphin.ui.user.controller.SearchCommunityActivity
import com.dratavia.dolphin.ui.user.model.CommunityBean
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

// index selects which of the view model's flags this observer reacts to
class ChooseCommunityObserver(private val index: Int, private val activity: ChooseCommunityActivity2) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 ->
                if (value as Boolean) {
                    // On a first choice the user info is loaded in the submit context; otherwise
                    // other screens are told through ChangeCommunityEvent and the chooser closes.
                    if (activity.firstChoose) {
                        val model = activity.communityViewModel
                        model.viewModelScope.launch(model.submitContext() + model.exceptionHandler) {
                            model.loadUserInfo()
                        }
                    } else {
                        EventBus.getDefault().post(ChangeCommunityEvent())
                        activity.finish()
                    }
                }
            1 ->
                if (value as Boolean) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finish()
                }
            2 ->
                if (value as Boolean) {
                    // userInfo must already hold a value or this throws. A null or blank realName,
                    // such as "  ", leads to CompleteInfoActivity, and any other name leads to
                    // MainActivity.
                    if ((activity.communityViewModel.userInfo.value ?: throw NullPointerException()).realName.isNullOrBlank()) {
                        activity.startActivity(Intent(activity, CompleteInfoActivity::class.java))
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                    activity.finish()
                }

            3 -> {
                if (value as Boolean) {
                    val list = activity.communityViewModel.communities.value
                    // Search opens only when there is a non-empty list; otherwise a toast is shown
                    // and the flag keeps its value.
                    if (list != null && list.isNotEmpty()) {
                        activity.startActivity(Intent(activity, SearchCommunityActivity::class.java)
                            .putParcelableArrayListExtra("communityList", activity.communityViewModel.communities.value as ArrayList<CommunityBean>)
                            .putExtra("firstChoose",activity.firstChoose))
                        // Resetting the flag means a later delivery of the value, for example to a
                        // new observer after recreation, does not open search again.
                        activity.communityViewModel.isSubmitting.value = false
                    } else {
                        ToastHelper.show("无网络，暂时无法搜索")
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
