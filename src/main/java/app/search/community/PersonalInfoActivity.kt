/*
 * Shows and edits the user's personal profile through data binding on a UserInfoViewModel, and is
 * abstract, so a subclass must supply the rest. The view model raises Boolean LiveData flags, and
 * PersonalInfoObserver turns each true value into a navigation step or the avatar picker, then
 * clears the flag. The birthday runs picker, confirm dialog, then onConfirm, which starts
 * UpdateBirthdayCoroutine; cancelling reopens the picker. The avatar runs a permission check, the
 * gallery picker, then onActivityResult, which starts UpdateUserAvatarLambda. EventBus is
 * registered in onCreate and unregistered in onDestroy, and each InfoUpdateEvent reloads the user.
 */
package app.search.community

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.account.UpdateBirthdayCoroutine
import app.account.UpdateUserAvatarLambda
import app.account.UserInfoViewModel
import app.base.BaseVmActivity
import presenters.ActionCallback
import app.databinding.ActivityPersonalInfoBinding
import app.dialog.ActionSheetDialog
import app.dialog.ConfirmDialog
import app.model2.InfoUpdateEvent
import com.bigkoo.pickerview.configure.PickerOptions as DatePickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener as OnDatePickedListener
import com.bigkoo.pickerview.view.TimePickerView as DateWheelPicker
import app.util.CoroutineUtils
import app.util.DateUtils
import app.util.PictureImageEngine
import app.util.ToastHelper
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.controller.BindCompanyActivity
import com.dratavia.dolphin.ui.user.controller.BindCompanyListActivity
import com.dratavia.dolphin.ui.user.controller.CardIdActivity
import com.dratavia.dolphin.ui.user.controller.ChangePasswordActivity
import com.dratavia.dolphin.ui.user.controller.UpdateInfoActivity
import com.dratavia.dolphin.ui.user.controller.UpdatePhoneNumberActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

abstract class PersonalInfoActivity : BaseVmActivity(), ConfirmDialog.ConfirmListener {
    /**
     * The view model is built by UserInfoViewModelFactory with this activity and is shared by the
     * binding, every observer and both update coroutines.
     */
    override val viewModel: UserInfoViewModel by viewModels { UserInfoViewModelFactory(this) }
    /**
     * Assigned in onCreate, so any access before setContentView throws for an uninitialised
     * lateinit property.
     */
    lateinit var binding: ActivityPersonalInfoBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Delivered on the main thread, so loadUser may touch LiveData directly; another screen
     * posting InfoUpdateEvent makes this one refetch the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: InfoUpdateEvent) {
        viewModel.loadUser()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must pair with the unregister in onDestroy, or the bus keeps a reference to
        // a destroyed activity.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info)
        // Setting lifecycleOwner lets the layout observe the view model's LiveData and update as
        // values change.
        binding.menu = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The layout's ActionCallback reloads the user, for example to retry after a failed load.
        binding.handler = object : ActionCallback {
            override fun onAction() {
                viewModel.loadUser()
            }
        }
        // Each flag gets its own observer type from 0 to 6, and the code chooses the reaction in
        // PersonalInfoObserver.onChanged.
        viewModel.cardTypeSaved.observe(this, PersonalInfoObserver(1))
        viewModel.submitted.observe(this, PersonalInfoObserver(2))
        viewModel.genderSaved.observe(this, PersonalInfoObserver(3))
        viewModel.birthdaySaved.observe(this, PersonalInfoObserver(4))
        viewModel.idCardSaved.observe(this, PersonalInfoObserver(5))
        viewModel.nameSaved.observe(this, PersonalInfoObserver(6))
        // A true value opens a gender sheet whose first item sends "0" and whose second sends "1"
        // to updateGender.
        viewModel.saving.observe(this, object: Observer<Boolean> {
            override fun onChanged(o: Boolean?) {
                if (o == true) {
                    // The flag is cleared before the sheet is shown, so an observer re-attached
                    // after recreation does not receive true again and open a second sheet.
                    viewModel.saving.value = false
                    val actionSheetDialog = ActionSheetDialog(this@PersonalInfoActivity)
                    actionSheetDialog.build()
                    actionSheetDialog.addItem("男", ActionSheetDialog.ActionSheetColor.Blue,
                        { viewModel.updateGender("0") })
                    actionSheetDialog.addItem("女", ActionSheetDialog.ActionSheetColor.Blue,
                        { viewModel.updateGender("1") })
                    // Back presses and outside taps cannot dismiss the sheet, so it closes only
                    // when the user picks an item.
                    actionSheetDialog.dialog.setCancelable(false)
                    actionSheetDialog.dialog.setCanceledOnTouchOutside(false)
                    actionSheetDialog.show()
                }
            }
        })
        // Type 0 depends on user being loaded, because it dereferences user.value with !!.
        viewModel.loading.observe(this, PersonalInfoObserver(0))
        binding.birthdayText.setOnClickListener {
            showBirthdayPicker()
        }
        // This row opens a card type sheet that sends "1" or "2" to updateCardType, and it cannot
        // be dismissed without a choice.
        binding.rowE.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val actionSheetDialog = ActionSheetDialog(this@PersonalInfoActivity)
                actionSheetDialog.build()
                actionSheetDialog.addItem("身份证", ActionSheetDialog.ActionSheetColor.Blue,
                    { viewModel.updateCardType("1") })
                actionSheetDialog.addItem("护照", ActionSheetDialog.ActionSheetColor.Blue,
                    { viewModel.updateCardType("2") })
                actionSheetDialog.dialog.setCancelable(false)
                actionSheetDialog.dialog.setCanceledOnTouchOutside(false)
                actionSheetDialog.show()
            }
        })
    }

    fun showBirthdayPicker() {
        // The picker opens only while no birthday is stored, so once one is saved, tapping the row
        // does nothing. It also does nothing until the user has loaded.
        if (viewModel.user.value?.let { it.birthday == null } == true) {
            val selectedDate = Calendar.getInstance()//系统当前时间
            val startDate = Calendar.getInstance()
            // Calendar months are zero-based, so the earliest selectable date is 1 January 1900;
            // endDate stays at now, so future dates cannot be picked.
            startDate.set(1900, 0, 1)
            val endDate = Calendar.getInstance()

            //时间选择器构造器
            val builder: DatePickerOptions =
                DatePickerOptions(2)
            builder.timeSelectListener = object : OnDatePickedListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // The choice is stored before any confirmation, so viewModel.birthday already
                    // holds the latest picked value when onConfirm or cancel runs.
                    viewModel.birthday.value = date!!.time
                    // An existing dialog tagged "confirm" is reused instead of stacking a second
                    // one, and its listener is pointed back at this activity each time.
                    var targetFragment = supportFragmentManager.findFragmentByTag("confirm")
                    val mFragTransaction = supportFragmentManager.beginTransaction()
                    mFragTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    if (targetFragment != null) {
                        (targetFragment as ConfirmDialog).mListener = this@PersonalInfoActivity
                        targetFragment.show(mFragTransaction, "confirm")
                    } else {
                        // A new dialog receives its title, which embeds the picked date formatted
                        // by DateUtils.formatYearMonthDay, and its two button labels as arguments.
                        targetFragment =
                            ConfirmDialog()
                        targetFragment.mListener = this@PersonalInfoActivity
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            "您的生日是${DateUtils.formatYearMonthDay(date.time)}，确认后不可修改"
                        )
                        bundle.putString("cancelText", "修改")
                        bundle.putString("confirmText", "确定")
                        targetFragment.setArguments(bundle)
                        targetFragment.show(mFragTransaction, "confirm")
                    }
                }
            }
            builder.context = this
            builder.submitColor = resources.getColor(R.color.colorAccent)
            builder.cancelColor = resources.getColor(R.color.colorAccent)
            builder.bgColor = resources.getColor(R.color.colorWhite)
            builder.titleText = "请选择生日时间"

            builder.yearLabel = "年"
            builder.monthLabel = "月"
            builder.dayLabel = "日"
            builder.hourLabel = ""
            builder.minuteLabel = ""
            builder.secondLabel = ""

            // The wheel opens on today's date, which is also the upper bound set below.
            builder.date = selectedDate
            builder.itemsVisibleCount = 18

            builder.startDate = startDate
            builder.endDate = endDate
            val wheelTime: DateWheelPicker =
                DateWheelPicker(builder)
            wheelTime.show()
        }
    }


    /**
     * The dialog's cancel button reopens the picker. This works because user.birthday is still
     * null, since only viewModel.birthday has been set.
     */
    override fun cancel() {
        showBirthdayPicker()
    }

    /**
     * The birthday update runs in the view model's scope with its exception handler added to
     * viewModel.scope, so a failure goes to that handler and does not crash the activity.
     */
    override fun onConfirm() {
        CoroutineUtils.launch(
            viewModel.viewModelScope,
            viewModel.scope + viewModel.createExceptionHandler(),
            null,
            { UpdateBirthdayCoroutine(viewModel)() },
            2,
            null
        )
    }

    /**
     * Only a successful result with non-null data from the gallery request starts an upload;
     * cancelled picks and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    // The picker is single selection, so the first entry is the chosen image and
                    // its compressPath is the file that gets uploaded.
                    val mpath = PictureSelector.obtainMultipleResult(data)[0].compressPath
                    CoroutineUtils.launch(
                        viewModel.viewModelScope,
                        viewModel.scope + viewModel.createExceptionHandler(),
                        null,
                        { UpdateUserAvatarLambda(viewModel, mpath).invokeSuspend() },
                        2,
                        null
                    )
                }
            }
        }
    }

    /**
     * Allows at most one image, shown with a 1:1 crop ratio and compression on, and returns it to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(PictureImageEngine.getInstance())
            .maxSelectNum(1)
            .minSelectNum(0)//最少选择墨迹，0表示可以不选择
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .minimumCompressSize(500)
            .compress(true)
            .withAspectRatio(1, 1)
            .previewImage(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * LiveData calls onChanged with the current value whenever an observer becomes active, so each
     * branch acts only on true and sets its flag back to false to avoid repeating navigation.
     */
    inner class PersonalInfoObserver(private val type: Int) : Observer<Boolean> {
        override fun onChanged(o: Boolean?) {
            when (type) {
                // Passes the loaded user's cardType and idCard to CardIdActivity, then clears
                // loading after starting it.
                0 -> if (o == true) {
                    val intent = Intent(this@PersonalInfoActivity, CardIdActivity::class.java)
                    intent.putExtra("idType", viewModel.user.value!!.cardType)
                    intent.putExtra("id", viewModel.user.value!!.idCard)
                    startActivity(intent)
                    viewModel.loading.value = false
                }
                // If read storage is already granted the picker opens at once; otherwise request
                // code 2 sends the outcome to onRequestPermissionsResult.
                1 -> if (o == true) {
                    viewModel.cardTypeSaved.value = false
                    if (ContextCompat.checkSelfPermission(
                            this@PersonalInfoActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        openImagePicker()
                    } else {
                        ActivityCompat.requestPermissions(
                            this@PersonalInfoActivity,
                            arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                            2
                        )
                    }
                }
                // Opens UpdateInfoActivity with type 1, prefilled with the nickname.
                2 -> if (o == true) {
                    viewModel.submitted.value = false
                    startActivity(
                        Intent(this@PersonalInfoActivity, UpdateInfoActivity::class.java)
                            .putExtra("type", 1)
                            .putExtra("content", viewModel.user.value!!.nickname)
                    )
                }
                3 -> if (o == true) {
                    viewModel.genderSaved.value = false
                    // The realName editor, type 2, opens only when realName is null or blank; if a
                    // name is present, nothing happens.
                    if (viewModel.user.value!!.realName.isNullOrBlank()) {
                        startActivity(
                            Intent(this@PersonalInfoActivity, UpdateInfoActivity::class.java)
                                .putExtra("type", 2)
                                .putExtra("content", viewModel.user.value!!.realName)
                        )
                    }
                }
                4 -> if (o == true) {
                    viewModel.birthdaySaved.value = false
                    // Only users whose type is "2" go on: applyBindStatus 0 leads to
                    // BindCompanyActivity, and any other status leads to BindCompanyListActivity.
                    if (viewModel.user.value!!.type == "2") {
                        if (viewModel.user.value!!.applyBindStatus == 0) {
                            startActivity(
                                Intent(
                                    this@PersonalInfoActivity,
                                    BindCompanyActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@PersonalInfoActivity,
                                    BindCompanyListActivity::class.java
                                )
                            )
                        }
                    }
                }
                // Passes the current phone number to UpdatePhoneNumberActivity.
                5 -> if (o == true) {
                    viewModel.idCardSaved.value = false
                    startActivity(
                        Intent(this@PersonalInfoActivity, UpdatePhoneNumberActivity::class.java)
                            .putExtra("phone", viewModel.user.value!!.phone)
                    )
                }
                // ChangePasswordActivity receives the same phone extra as the phone update screen.
                6 -> if (o == true) {
                    viewModel.nameSaved.value = false
                    startActivity(
                        Intent(this@PersonalInfoActivity, ChangePasswordActivity::class.java)
                            .putExtra("phone", viewModel.user.value!!.phone)
                    )
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Unregisters from EventBus, ending the subscription started in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request code 2 matches the storage permission request made in observer type 1.
        if (requestCode == 2) {
            // The picker opens only when a result exists, the first result is a grant, and it
            // belongs to READ_EXTERNAL_STORAGE; any other outcome shows a toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                openImagePicker()
            } else {
                ToastHelper.show("需要读取权限哦~")
            }
        }
    }
}
