/*
 * Lets the user build an asset filter and hand it back to the calling screen. Two rows each open a
 * three-level options picker, one for asset category and one for position, fed from the view
 * model's LiveData lists. Each choice goes to a listener built with this activity. A reset action
 * clears the filter, and the confirm action returns it as a result and closes the screen.
 */
package com.dratavia.dolphin.ui.assets.controller

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.assetdetail.AssetsFilterPickerListener
import app.assetdetail.AssetsFilterViewModelFactory
import app.assetdetail.PositionPickerListener
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
import app.databinding.ToolbarContentBinding
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import app.assets.viewmodel.AssetsFilterViewModel

class AssetsFilterActivity : BaseVmActivity() {

    override val viewModel: AssetsFilterViewModel by ViewModelLazy(
            AssetsFilterViewModel::class,
            { viewModelStore },
            { AssetsFilterViewModelFactory(this) })
    /**
     * Assigned in onCreate; the click handlers below use it only after that.
     */
    private lateinit var binding: ToolbarContentBinding
    /**
     * Fetched in onCreate, before any click handler can run.
     */
    private lateinit var inputMethodManager: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assets_filter)
        binding.setBindingItem(viewModel)
        binding.lifecycleOwner = this@AssetsFilterActivity
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.contentLayout.setOnClickListener {
            // Closes the soft keyboard before the picker is shown, so the keyboard is not left
            // open over it.
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            // The chosen category is delivered to this listener, not read back here.
            val optionsSelectListener = AssetsFilterPickerListener(this)
            // 1 is the options picker type
            val pickerOptions = PickerOptions(1).apply {
                context = this@AssetsFilterActivity
                this.optionsSelectListener = optionsSelectListener
                titleText = "资产分类"
                textColorOut = Color.BLACK
                textColorCenter = Color.BLACK
                submitColor = ContextCompat.getColor(this@AssetsFilterActivity, R.color.colorAccent)
                cancelColor = ContextCompat.getColor(this@AssetsFilterActivity, R.color.colorAccent)
                bgColor = ContextCompat.getColor(this@AssetsFilterActivity, R.color.white)
                textSize = 20
            }
            val pvOptions = OptionsPickerView<Any>(pickerOptions)
            // The !! means all three category lists must already hold values; if any is still
            // null, the tap throws. They fill the picker's first, second and third columns in that
            // order.
            pvOptions.setPicker(viewModel.selectedAssetsTree.value!!, viewModel.assetsSecondLevel.value!!, viewModel.assetsThirdLevel.value!!)
            pvOptions.show()
        }
        binding.bottomLayout.setOnClickListener {
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            // The chosen position goes to PositionPickerListener, mirroring the category picker.
            val optionsSelectListener = PositionPickerListener(this)
            // 1 is the options picker type
            val pickerOptions = PickerOptions(1).apply {
                context = this@AssetsFilterActivity
                this.optionsSelectListener = optionsSelectListener
                titleText = "具体位置"
                textColorOut = Color.BLACK
                textColorCenter = Color.BLACK
                submitColor = ContextCompat.getColor(this@AssetsFilterActivity, R.color.colorAccent)
                cancelColor = ContextCompat.getColor(this@AssetsFilterActivity, R.color.colorAccent)
                bgColor = ContextCompat.getColor(this@AssetsFilterActivity, R.color.white)
                textSize = 20
            }
            val pvOptions = OptionsPickerView<Any>(pickerOptions)
            // The same rule applies here: each position list must be set before the tap, or the !!
            // throws.
            pvOptions.setPicker(viewModel.selectedPositionTree.value!!, viewModel.positionSecondLevel.value!!, viewModel.positionThirdLevel.value!!)
            pvOptions.show()
        }
        binding.subtitleView.setOnClickListener {
            // Resetting does not close the screen. The cleared filter is only returned if the user
            // then confirms.
            viewModel.filter.value = AssetsFilterBean()
            viewModel.subtitle.value = ""
            viewModel.title.value = ""
        }
        binding.leftLabel.setOnClickListener {
            val intent = Intent().apply {
                // The caller reads the filter from the result intent under the key "filter".
                putExtra("filter", viewModel.filter.value)
            }
            // RESULT_OK is set only here. Leaving through the toolbar's back button finishes
            // without a result, so the caller gets RESULT_CANCELED.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
