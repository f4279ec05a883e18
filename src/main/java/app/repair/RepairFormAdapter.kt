/*
 * Drives a RecyclerView repair-order form whose rows are a list of layout resource IDs, and those
 * IDs also serve as the view types. The list is picked by viewModel.sourceType: two lists are
 * fixed, and two are rebuilt on every query from view-model state, so a filled-in field shows its
 * read-only layout. onCreateViewHolder maps each layout to a holder class, and onBindViewHolder
 * hands the shared view model to the binding as variable 31, so viewModel must be assigned before
 * the adapter is first queried. It also answers an image grid's add, preview and delete callbacks
 * by opening PictureSelector or by editing the view model's media list.
 */
package app.repair

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.complaint.RepairOrderViewModel
import app.repair.ImageGridAdapter.ImageGridActionListener
import app.util.PictureImageEngine
import com.dratavia.dolphin.rg.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

class RepairFormAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ImageGridActionListener {
    /**
     * Eight fixed rows, used for any sourceType other than 2, 4 and 5, with dividers between the
     * field rows.
     */
    val basicTypes = arrayListOf(
        R.layout.item_scan_repair,
        R.layout.item_repair_area,
        R.layout.item_order_title_divider_one,
        R.layout.item_repair_type,
        R.layout.item_order_title_divider_one,
        R.layout.item_repair_location,
        R.layout.item_order_title_divider_one,
        R.layout.item_repair_detail_address
    )

    /**
     * Nine fixed rows for sourceType 5. The list starts with a phone row in place of the scan row.
     */
    val spotTypes = arrayListOf(
        R.layout.item_repair_phone,
        R.layout.item_order_title_divider_one,
        R.layout.item_repair_area,
        R.layout.item_order_title_divider_one,
        R.layout.item_repair_type,
        R.layout.item_order_title_divider_one,
        R.layout.item_repair_location,
        R.layout.item_order_title_divider_one,
        R.layout.item_repair_detail_address
    )

    /**
     * Shared by every bound row. It is lateinit, so reading counts or view types before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RepairOrderViewModel
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself the layout ID, so it is passed straight to the inflater.
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return when (viewType) {
            R.layout.item_repair_desc -> DescHolder(binding)
            R.layout.item_repair_detail_address -> DetailAddressHolder(binding)
            R.layout.item_repair_location -> LocationHolder(binding)
            R.layout.item_repair_phone -> PhoneHolder(binding)
            R.layout.item_repair_project -> ProjectHolder(binding)
            R.layout.item_repair_type -> TypeHolder(binding)
            R.layout.item_repair_type_immutable -> TypeImmutableHolder(binding)
            R.layout.item_repair_detail_address_immutable -> DetailAddressImmutableHolder(binding)
            R.layout.item_repair_location_immutable -> LocationImmutableHolder(binding)
            R.layout.item_repair_reporter_immutable -> ReporterImmutableHolder(binding)
            R.layout.item_repair_device_immutable -> DeviceImmutableHolder(binding)
            R.layout.item_order_title_divider_one -> DividerHolder(binding)
            R.layout.item_scan_repair -> ScanHolder(binding)
            R.layout.item_repair_area -> AreaHolder(binding)
            R.layout.item_repair_area_immutable -> AreaImmutableHolder(binding)
            else -> ScanHolder(binding)
        }
    }

    /**
     * Sizes are fixed per source type even for the rebuilt lists, because each conditional adds
     * exactly one entry: type 4 gives 13 rows, type 2 gives 9, type 5 gives 9 and every other type
     * gives 8.
     */
    override fun getItemCount(): Int {
        return when (viewModel.sourceType) {
            4 -> buildDetailLayouts().size
            2 -> buildBasicLayouts().size
            5 -> spotTypes.size
            else -> basicTypes.size
        }
    }

    /**
     * For types 2 and 4 the list is rebuilt on each call, so a row's layout follows the current
     * view-model state. For example, once buildingIndex leaves -1, the location row is reported as
     * item_repair_location_immutable.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewModel.sourceType) {
            4 -> buildDetailLayouts()[position]
            2 -> buildBasicLayouts()[position]
            5 -> spotTypes[position]
            else -> basicTypes[position]
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived from the position, so each cast below relies on the view-model state
        // still giving the same layout that created the holder.
        val type = getItemViewType(position)
        when (type) {
            R.layout.item_repair_project -> {
                val projectHolder = holder as ProjectHolder
                // Every data row gets the view model as binding variable 31, and
                // executePendingBindings applies it at once instead of on the next frame.
                projectHolder.binding.setVariable(31, viewModel)
                projectHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_phone -> {
                val phoneHolder = holder as PhoneHolder
                phoneHolder.binding.setVariable(31, viewModel)
                phoneHolder.binding.executePendingBindings()
                // The watcher attached here only flags errors. It never writes the text to the
                // view model.
                phoneHolder.itemView.findViewById<EditText>(R.id.edt_phone)!!
                    .addTextChangedListener(object : TextViewBindingAdapter.OnTextChanged,
                        TextWatcher {
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // Any length other than 11 sets an error on the field: typing the
                            // tenth digit of 13800138000 flags it, and the eleventh digit sets no
                            // error.
                            if (s.toString().length != 11) {
                                phoneHolder.itemView.findViewById<EditText>(R.id.edt_phone)!!.error =
                                    "请输入11位手机号"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                    })
            }
            R.layout.item_repair_area -> {
                val areaHolder = holder as AreaHolder
                areaHolder.binding.setVariable(31, viewModel)
                areaHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_type -> {
                val typeHolder = holder as TypeHolder
                typeHolder.binding.setVariable(31, viewModel)
                typeHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_type_immutable -> {
                val typeHolder = holder as TypeImmutableHolder
                typeHolder.binding.setVariable(31, viewModel)
                typeHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_location -> {
                val locationHolder = holder as LocationHolder
                locationHolder.binding.setVariable(31, viewModel)
                locationHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_detail_address -> {
                val detailHolder = holder as DetailAddressHolder
                detailHolder.binding.setVariable(31, viewModel)
                detailHolder.binding.executePendingBindings()
            }
            // The description row gets no binding variable. Only a touch listener is attached, so
            // long text can scroll inside the EditText while it sits in the scrolling list.
            R.layout.item_repair_desc -> {
                holder.itemView.findViewById<EditText>(R.id.editText3)!!
                    .setOnTouchListener(object: View.OnTouchListener {
                        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                            if (view?.id == R.id.editText3) {
                                val editText = holder.itemView.findViewById<EditText>(R.id.editText3)!!!!
                                // The parent is stopped from intercepting only when the text can
                                // scroll up or down, so short text still lets the list scroll.
                                if (editText.canScrollVertically(-1) || editText.canScrollVertically(1)) {
                                    view.parent.requestDisallowInterceptTouchEvent(true)
                                    if (motionEvent?.action == MotionEvent.ACTION_UP) {
                                        // Lifting the finger hands touch interception back to the
                                        // parent for the next gesture.
                                        view.parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                            }
                            // Returning false leaves the event to the EditText itself for cursor,
                            // focus and scrolling.
                            return false
                        }
                    })
            }
            R.layout.item_repair_location_immutable -> {
                val locationHolder = holder as LocationImmutableHolder
                locationHolder.binding.setVariable(31, viewModel)
                locationHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_detail_address_immutable -> {
                val detailHolder = holder as DetailAddressImmutableHolder
                detailHolder.binding.setVariable(31, viewModel)
                detailHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_reporter_immutable -> {
                val reporterHolder = holder as ReporterImmutableHolder
                reporterHolder.binding.setVariable(31, viewModel)
                reporterHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_device_immutable -> {
                val deviceHolder = holder as DeviceImmutableHolder
                deviceHolder.binding.setVariable(31, viewModel)
                deviceHolder.binding.executePendingBindings()
            }
            R.layout.item_order_title_divider_one -> {
                // Dividers are given no view model; only their pending bindings are flushed.
                val deviceHolder = holder as DividerHolder
                deviceHolder.binding.executePendingBindings()
            }
            R.layout.item_scan_repair -> {
                val deviceHolder = holder as ScanHolder
                deviceHolder.binding.setVariable(31, viewModel)
                deviceHolder.binding.executePendingBindings()
            }
            R.layout.item_repair_area_immutable -> {
                val areaH = holder as AreaImmutableHolder
                areaH.binding.setVariable(31, viewModel)
                areaH.binding.executePendingBindings()
            }
        }
    }

    inner class ScanHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DividerHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class TypeHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AreaHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AreaImmutableHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DescHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PhoneHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ProjectHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class TypeImmutableHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DetailAddressHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LocationHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DetailAddressImmutableHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LocationImmutableHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ReporterImmutableHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DeviceImmutableHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Opens a full-screen preview of the current media list, starting at the tapped index, with
     * downloading turned off. The list is read from viewModel.mediaList at tap time.
     */
    override fun onItemClick2(position: Int) {
        val engine = PictureImageEngine.getInstance()
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(engine)
            .openExternalPreview(position, viewModel.mediaList.value)
    }

    override fun onDeleteClick(position: Int) {
        // Removal is left to the view model, and this adapter refreshes no row here.
        viewModel.removeMedia(position)
    }

    /**
     * Nine rows for sourceType 2. The reporter row is always read-only, and each conditional picks
     * the read-only variant once its value exists.
     */
    fun buildBasicLayouts(): List<Int> {
        val list = ArrayList<Int>()
        list.add(R.layout.item_repair_project)
        list.add(R.layout.item_order_title_divider_one)
        // Any non-null orderType value locks the area row.
        list.add(if (viewModel.orderType.value != null) R.layout.item_repair_area_immutable else R.layout.item_repair_area)
        list.add(R.layout.item_order_title_divider_one)
        list.add(R.layout.item_repair_reporter_immutable)
        list.add(R.layout.item_order_title_divider_one)
        // A buildingIndex of -1 keeps the location row editable; any other index shows it
        // read-only.
        list.add(if (viewModel.buildingIndex != -1) R.layout.item_repair_location_immutable else R.layout.item_repair_location)
        list.add(R.layout.item_order_title_divider_one)
        // Null and blank both fall through to the editable row: null?.isNotBlank() is null, which
        // is not true, and "  " is blank.
        list.add(if (viewModel.address?.isNotBlank() == true) R.layout.item_repair_detail_address_immutable else R.layout.item_repair_detail_address)

        return list
    }

    /**
     * Thirteen rows for sourceType 4: the basic sequence plus two more rows, each followed by a
     * divider. One is a repair-type row that locks once selectedRepairType has a value, and the
     * other is a device row that is always read-only.
     */
    fun buildDetailLayouts(): List<Int> {
        val list = ArrayList<Int>()
        list.add(R.layout.item_repair_project)
        list.add(R.layout.item_order_title_divider_one)
        list.add(if (viewModel.orderType.value != null) R.layout.item_repair_area_immutable else R.layout.item_repair_area)
        list.add(R.layout.item_order_title_divider_one)
        list.add(if (viewModel.selectedRepairType.value != null) R.layout.item_repair_type_immutable else R.layout.item_repair_type)
        list.add(R.layout.item_order_title_divider_one)
        list.add(R.layout.item_repair_device_immutable)
        list.add(R.layout.item_order_title_divider_one)
        list.add(R.layout.item_repair_reporter_immutable)
        list.add(R.layout.item_order_title_divider_one)
        list.add(if (viewModel.buildingIndex != -1) R.layout.item_repair_location_immutable else R.layout.item_repair_location)
        list.add(R.layout.item_order_title_divider_one)
        list.add(if (viewModel.address?.isNotBlank() == true) R.layout.item_repair_detail_address_immutable else R.layout.item_repair_detail_address)

        return list
    }

    /**
     * Opens the gallery for images only, allowing 1 to 4 picks shown 4 per row, with a camera
     * entry and compression on and cropping disabled. Passing the current mediaList pre-selects
     * earlier picks. The chosen media come back to the activity's result callback under request
     * code 188, so handling the result falls to the activity.
     */
    override fun onAddClick() {
        val imgEnginer = PictureImageEngine.getInstance()
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(imgEnginer)
            .theme(R.style.picture_default_style)
            .maxSelectNum(4)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .synOrAsy(true)
            .withAspectRatio(1, 1)
            .hideBottomControls(true)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .openClickSound(false)
            .selectionMedia(viewModel.mediaList.value)
            .minimumCompressSize(500)
            .forResult(188)

    }
}
