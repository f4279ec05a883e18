/*
 * Sets up an inventory form bound to AssetTreeViewModel, where the user picks a start date, an end
 * date, an asset category, a position and a department. Each date pick is checked against the
 * other date already chosen, then stored in openedAt or refreshedAt, shown in a text view, and
 * followed by setting loading or refreshing to true. Category and position come from three-level
 * option pickers fed by lists the view model already holds. The department is chosen in
 * ChooseDepartmentActivity and comes back as a Token over EventBus, so the activity stays
 * registered from onCreate until onDestroy. When saving turns true, the activity posts
 * InventoryCreatedEvent and closes.
 */
package com.dratavia.dolphin.ui.assets.controller

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.assetdetail.CreateInventoryAssetsPickerListener
import app.assetdetail.CreateInventoryPositionPickerListener
import app.assetdetail.DefaultViewModelFactory
import app.assets.viewmodel.AssetTreeViewModel
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import app.databinding.SettingsBinding
import app.model2.InventoryCreatedEvent
import app.model2.Token
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import presenters.ActionCallback
import app.util.DateUtils
import app.util.ToastHelper
import com.dratavia.dolphin.ui.main.controller.ChooseDepartmentActivity
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean

class CreateInventoryActivity : BaseVmActivity() {

    /**
     * The viewModels delegate creates the view model through DefaultViewModelFactory on first
     * access, which is at binding.setSettings in onCreate.
     */
    override val viewModel: AssetTreeViewModel by viewModels { DefaultViewModelFactory(this) }
    lateinit var binding: SettingsBinding
    /**
     * Set at the start of onCreate, before any click handler can run; every handler uses it to
     * hide the soft keyboard before opening a picker or another screen.
     */
    lateinit var imm: InputMethodManager

    /**
     * Runs on the main thread when a Token is posted, for example the department picked after a
     * kind 3 click, and writes its value into subtitleText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseDepartment(chooseDepartmentEvent: Token) {
        binding.subtitleText.text = chooseDepartmentEvent.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister call in onDestroy, so Token events reach this
        // activity only while it exists.
        EventBus.getDefault().register(this)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_inventory)
        binding.setSettings(viewModel)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while the activity is active.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(OptionClickListener(0, this))
        binding.aboutRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                val now = Calendar.getInstance()
                // The picker opens on the stored start date, so openedAt must already hold a value
                // when the row is clicked.
                now.time = java.util.Date(viewModel.openedAt.value!!)
                val listener = object : OnTimeSelectListener {
                    override fun onTimeSelect(date: java.util.Date?, v: View?) {
                        // valueText shows the end date; while it is blank, no end has been chosen,
                        // so any start date is accepted without a comparison.
                        if (binding.valueText.text.isNullOrBlank()) {
                            viewModel.openedAt.value = date!!.time
                            binding.footerText.text = DateUtils.formatDate(date!!.time)
                            viewModel.loading.value = true
                        } else {
                            // Example: with refreshedAt at noon on day 10, a start on day 11 shows
                            // a toast and changes nothing, while a start on day 9 is stored and
                            // displayed. An equal timestamp passes, because only a strictly
                            // greater start is refused.
                            if (date!!.time > viewModel.refreshedAt.value!!) {
                                ToastHelper.show("开始时间不得大于结束时间")
                            } else {
                                viewModel.openedAt.value = date!!.time
                                binding.footerText.text = DateUtils.formatDate(date!!.time)
                                viewModel.loading.value = true
                            }
                        }
                    }
                }
                // type 2: date picker
                val builder = PickerOptions(2)
                builder.context = this@CreateInventoryActivity
                builder.timeSelectListener = listener
                builder.submitColor = resources.getColor(R.color.colorAccent)
                builder.cancelColor = resources.getColor(R.color.colorAccent)
                builder.bgColor = resources.getColor(R.color.colorWhite)
                builder.yearLabel = "年"
                builder.monthLabel = "月"
                builder.dayLabel = "日"
                builder.hourLabel = ""
                builder.minuteLabel = ""
                builder.secondLabel = ""
                builder.date = now
                builder.textSize = 18
                val dialog = TimePickerView(builder)
                dialog.show()
            }
        })
        // Mirrors the start-date row for the end date: footerText holds the start date, and once
        // it is filled, an end date earlier than openedAt is refused.
        binding.accountRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                val now = Calendar.getInstance()
                now.time = java.util.Date(viewModel.refreshedAt.value!!)
                val listener = object : OnTimeSelectListener {
                    override fun onTimeSelect(date: java.util.Date?, v: View?) {
                        if (binding.footerText.text.isNullOrBlank()) {
                            viewModel.refreshedAt.value = date!!.time
                            binding.valueText.text = DateUtils.formatDate(date!!.time)
                            viewModel.refreshing.value = true
                        } else {
                            // An end equal to openedAt is accepted, since only a strictly smaller
                            // timestamp shows the toast.
                            if (date!!.time < viewModel.openedAt.value!!) {
                                ToastHelper.show("结束时间不得小于开始时间")
                            } else {
                                viewModel.refreshedAt.value = date!!.time
                                binding.valueText.text = DateUtils.formatDate(date!!.time)
                                viewModel.refreshing.value = true
                            }
                        }
                    }
                }
                // type 2: date picker
                val builder = PickerOptions(2)
                builder.context = this@CreateInventoryActivity
                builder.timeSelectListener = listener
                builder.submitColor = resources.getColor(R.color.colorAccent)
                builder.cancelColor = resources.getColor(R.color.colorAccent)
                builder.bgColor = resources.getColor(R.color.colorWhite)
                builder.yearLabel = "年"
                builder.monthLabel = "月"
                builder.dayLabel = "日"
                builder.hourLabel = ""
                builder.minuteLabel = ""
                builder.secondLabel = ""
                builder.date = now
                builder.textSize = 18
                val dialog = TimePickerView(builder)
                dialog.show()
            }
        })
        binding.radioOn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Only checking radioOn acts, by setting expanded to false; unchecking it leaves
                // expanded unchanged.
                if (isChecked) viewModel.expanded.value = false
            }
        })
        // The toolbar and these three rows share one listener class and are told apart by kind;
        // the department row is found by id rather than through the binding.
        binding.profileRow.setOnClickListener(OptionClickListener(1, this))
        binding.languageRow.setOnClickListener(OptionClickListener(2, this))
        findViewById<View>(R.id.cl_choose_department).setOnClickListener(OptionClickListener(3, this))
        // The binding receives this callback, and its onAction reloads the asset trees in the view
        // model.
        binding.setHandler(object : ActionCallback{
            override fun onAction() {
                viewModel.loadAssetTrees()
            }
        })
        // saving works as the completion signal: null or false is ignored, while true notifies
        // subscribers through InventoryCreatedEvent and then closes this screen.
        viewModel.saving.observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                if (t == true){
                    EventBus.getDefault().post(InventoryCreatedEvent())
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity unregisters after super.onDestroy, ending Token delivery for this instance.
        EventBus.getDefault().unregister(this)
    }

    /**
     * kind 0 closes the screen, 1 opens the asset category picker, 2 the position picker, 3 the
     * department picker (its pick comes back as a Token); any other value throws. host must be a
     * CreateInventoryActivity, since every branch casts it.
     */
    private class OptionClickListener(private val kind: Int, private val host: Any) : View.OnClickListener {
        /**
         * Each branch except 0 hides the keyboard first, then opens either a picker dialog or the
         * department screen.
         */
        override fun onClick(v: View?) {
            when(kind){
                0 -> (host as CreateInventoryActivity).finish()
                1 -> {
                    (host as CreateInventoryActivity).imm.hideSoftInputFromWindow(host.window.decorView.windowToken, 0)
                    // The selection listener is built with the host activity, and the picker calls
                    // it when the user confirms a choice.
                    val listener = CreateInventoryAssetsPickerListener(host)
                    // type 1: options picker
                    val builder = PickerOptions(1)
                    builder.context = host
                    builder.optionsSelectListener = listener
                    builder.titleText = "资产分类"
                    builder.textColorCenter = Color.BLACK
                    builder.textColorOut = Color.BLACK
                    builder.cancelColor = ContextCompat.getColor(host, R.color.colorAccent)
                    builder.submitColor = ContextCompat.getColor(host, R.color.colorAccent)
                    builder.bgColor = ContextCompat.getColor(host, R.color.white)
                    builder.textSize = 20
                    val pickerView = OptionsPickerView<Any>(builder)
                    // The three lists supply the picker's linked first, second and third levels;
                    // each is read with !!, so all three must be loaded before the row is clicked.
                    pickerView.setPicker(host.viewModel.assetsTreeFiltered.value!!,
                            host.viewModel.assetsSecondTree.value!!,
                            host.viewModel.assetsThirdTree.value!!)
                    pickerView.show()
                }
                2 -> {
                    (host as CreateInventoryActivity).imm.hideSoftInputFromWindow(host.window.decorView.windowToken, 0)
                    val listener = CreateInventoryPositionPickerListener(host)
                    // type 1: options picker
                    val builder = PickerOptions(1)
                    builder.context = host
                    builder.optionsSelectListener = listener
                    builder.titleText = "具体位置"
                    builder.textColorCenter = Color.BLACK
                    builder.textColorOut = Color.BLACK
                    builder.cancelColor = ContextCompat.getColor(host, R.color.colorAccent)
                    builder.submitColor = ContextCompat.getColor(host, R.color.colorAccent)
                    builder.bgColor = ContextCompat.getColor(host, R.color.white)
                    builder.textSize = 20
                    val pickerView = OptionsPickerView<Any>(builder)
                    // This uses the same three-level layout as the category picker, but draws on
                    // the position trees instead of the asset trees.
                    pickerView.setPicker(host.viewModel.positionTreeFiltered.value!!,
                            host.viewModel.positionSecondTree.value!!,
                            host.viewModel.positionThirdTree.value!!)
                    pickerView.show()
                }
                3 -> {
                    (host as CreateInventoryActivity).imm.hideSoftInputFromWindow(host.window.decorView.windowToken, 0)
                    // Opens the department screen with the current user's orgId as chooseId,
                    // falling back to an empty string when user or orgInfo is null, plus an empty
                    // routes list; the choice returns through chooseDepartment as a Token.
                    host.startActivity(Intent(host, ChooseDepartmentActivity::class.java).putExtra("title", "选择部门")
                            .putExtra("chooseId", host.viewModel.user.value?.orgInfo?.orgId ?: "")
                            .putParcelableArrayListExtra("routes", arrayListOf<PhoneRouteBean>()))
                }
                else -> throw NullPointerException()
            }
        }
    }
}
