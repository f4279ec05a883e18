/*
 * Shows an inspection detail as four fixed rows: two title dividers, a person section, and either
 * a condition section or an empty placeholder. All of them are driven by a shared
 * InspectionViewModel. The status of the view model's inspectionDetail decides which layout list
 * supplies the view types. Each layout id also serves as the view type that onCreateViewHolder
 * inflates. The condition row binds the view model through data binding and fills a four-column
 * picture grid; tapping a picture opens an external preview of all pictures, starting at the
 * clicked one.
 */
package app.inspection

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.repair.ImageViewerAdapter
import app.repair.SpaceItemDecoration
import app.util.PictureImageEngine
import util.dpToPx
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Picture
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import inspection.InspectionViewModel
import kotlinx.android.synthetic.main.item_inspection_condition.view.*

class InspectionAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Both lists hold four layouts in the same order and differ only in the last one, so
    // getItemCount can use the size of basicTypes whichever list is active.
    val basicTypes = arrayListOf(
        R.layout.item_order_title_divider_three,
        R.layout.item_inpection_person,
        R.layout.item_order_title_divider_four,
        R.layout.item_inspection_condition
    )

    val emptyTypes = arrayListOf(
        R.layout.item_order_title_divider_three,
        R.layout.item_inpection_person,
        R.layout.item_order_title_divider_four,
        R.layout.item_inspection_empty
    )

    // Must be assigned before the RecyclerView asks for view types or binds rows, with
    // inspectionDetail and pictures already holding values, or the !! reads throw.
    lateinit var viewModel: InspectionViewModel

    override fun getItemCount(): Int = basicTypes.size

    override fun getItemViewType(position: Int): Int {
        val inspectionDetailBean = viewModel.inspectionDetail.value!!
        // Status 20 selects the empty layout for the last row; every other status keeps the
        // condition layout.
        return if (inspectionDetailBean.status != 20) {
            basicTypes[position]
        } else {
            emptyTypes[position]
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_inpection_person -> {
                holder as PersonViewHolder

                // 31 is the generated binding variable id of the view model
                holder.binding.setVariable(31, viewModel)
                holder.binding.executePendingBindings()
            }

            R.layout.item_inspection_condition -> {
                holder as ConditionViewHolder
                holder.binding.setVariable(31, viewModel)
                holder.binding.executePendingBindings()

                val imageViewerAdapter =
                    ImageViewerAdapter(viewModel.pictures.value!!, object : ClickableBindingAdapter.OnItemClickListener<Picture> {

                        override fun onItemSelected(value: Picture) {

                        }

                        override fun onItemClick(position: Int) {

                            // The preview list is rebuilt from the current pictures in their
                            // original order, so the clicked position points to the same picture
                            // in selectList.
                            val selectList = ArrayList<LocalMedia>()

                            for (picture in viewModel.pictures.value!!) {
                                val media = LocalMedia()
                                media.path = picture.url
                                selectList.add(media)
                            }
                            PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(PictureImageEngine.getInstance())
                                .openExternalPreview(position, selectList)
                        }

                    })

                // A new adapter over the current pictures is set on each bind. SpaceItemDecoration
                // receives the same 4 as the grid's span count.
                holder.itemView.rv_picture.layoutManager = GridLayoutManager(activity, 4)
                holder.itemView.rv_picture.adapter = imageViewerAdapter
                // The decoration is added only on the first bind of this grid; otherwise,
                // rebinding a recycled row would stack another spacing decoration each time.
                if (holder.itemView.rv_picture.itemDecorationCount == 0) holder.itemView.rv_picture.addItemDecoration(
                    SpaceItemDecoration(
                        4,
                        dpToPx(15),
                        false,
                        0
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(CommonUtils.inflateBinding<ViewDataBinding>(parent, viewType, parent, false)) {
            // Divider holders keep no binding because nothing is bound into them.
            // item_inspection_empty falls to the else branch and gets a PersonViewHolder, which
            // onBindViewHolder never binds because its view type does not match.
            when (viewType) {
                R.layout.item_inpection_person -> PersonViewHolder(this)
                R.layout.item_inspection_condition -> ConditionViewHolder(this)
                R.layout.item_order_title_divider_three -> DividerThreeViewHolder(this)
                R.layout.item_order_title_divider_four -> DividerFourViewHolder(this)
                else -> PersonViewHolder(this)
            }
        }

    inner class PersonViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ConditionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DividerThreeViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DividerFourViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
