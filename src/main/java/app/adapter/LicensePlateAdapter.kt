/*
 * Shows an editable list of licence plates as data-bound item_license_plate rows, one row per
 * LicensePlateBean. Each bind sets the plate into the binding and decides whether the row's delete
 * and add icons show. It then attaches an ActionClickListener to four views. Each listener carries
 * its own code from 0 to 3, the row position and this adapter.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.visitor.model.LicensePlateBean
import unnamed.ActionClickListener

class LicensePlateAdapter(var licensePlates: List<LicensePlateBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var listener: LicensePlateListener

    inner class LicensePlateViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )


    override fun getItemCount(): Int {
        return licensePlates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as LicensePlateViewHolder
        // 15 is the data binding variable id of the item layout
        holder.binding.setVariable(15, licensePlates.get(position))
        holder.binding.executePendingBindings()

        // With a single plate its delete icon is hidden, and any larger list shows delete on every
        // row.
        if (licensePlates.size == 1) {
            holder.itemView.findViewById<ImageView>(R.id.iv_delete)
                .setVisibility(View.GONE)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_delete)
                .setVisibility(View.VISIBLE)
        }
        // Add shows only on the last row and never at position 1. With one plate, row 0 shows it.
        // With two plates the last row is 1, so no row shows it. With three plates, row 2 shows
        // it.
        if (position == licensePlates.size - 1 && position != 1) {
            holder.itemView.findViewById<ImageView>(R.id.iv_add)
                .setVisibility(View.VISIBLE)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_add).setVisibility(View.GONE)
        }

        // The codes are 0 for the plate text, 1 for delete, 2 for add and 3 for area, and the
        // position is captured at bind time.
        holder.itemView.findViewById<TextView>(R.id.tv_license).setOnClickListener(
            ActionClickListener(
                0,
                position,
                this
            )
        )
        holder.itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(
            ActionClickListener(
                1,
                position,
                this
            )
        )
        holder.itemView.findViewById<ImageView>(R.id.iv_add).setOnClickListener(
            ActionClickListener(
                2,
                position,
                this
            )
        )
        holder.itemView.findViewById<TextView>(R.id.tv_area).setOnClickListener(
            ActionClickListener(
                3,
                position,
                this
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            CommonUtils.inflateBinding(parent, R.layout.item_license_plate, parent, false)
        return LicensePlateViewHolder(binding)
    }
}
