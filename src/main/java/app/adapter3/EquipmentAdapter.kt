/*
 * Adapts a fixed list of Equipment to rows with preview, stop and extend buttons, and hands each
 * action to a PlayBarListener that the host assigns. Preview stops whatever is playing and passes
 * the row's equipment and its TextureView to onPlay. It then marks only that equipment as playing
 * and refreshes the list. Stop halts playback and clears every playing flag. playBarInterface is
 * lateinit, so it must be assigned before any row button is clicked.
 */
package app.adapter3

import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.widget.ClickableBindingAdapter
import app.widget.ClickableBindingAdapter.BindingViewHolder
import app.widget.ClickableBindingAdapter.OnItemClickListener
import com.dratavia.dolphin.R
import com.dratavia.dolphin.vo.Equipment

class EquipmentAdapter(private val equipments: List<Equipment>, listener: OnItemClickListener<Equipment>) : ClickableBindingAdapter<Equipment>(listener) {

    /**
     * Receives the playback commands from the row buttons; reading it before it is assigned
     * throws.
     */
    lateinit var playBarInterface: PlayBarListener

    override fun getItemCount(): Int {
        return equipments.size
    }

    override fun getItem(position: Int): Equipment {
        return equipments[position]
    }

    override fun resolveItemType(position: Int): Int {
        // Every row uses the same layout, so the adapter has a single view type.
        return com.dratavia.dolphin.rg.R.layout.item_hikversion_monitor
    }

    override fun onBindViewHolder(holder: BindingViewHolder<Equipment>, position: Int) {

        val equipment = equipments[position]

        holder.itemView.findViewById<TextView>(R.id.tv_preview).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (playBarInterface != null){

                    playBarInterface.stop()
                    playBarInterface.onPlay(equipments[position],holder.itemView.findViewById(R.id.texture_view))
                    // Clears the flag on all items so that at most one equipment is playing after
                    // this click.
                    for (equipment1 in equipments) {
                        equipment1.playing = false
                    }
                    equipment.playing = true
                    holder.bind(equipment,position)
                    // Refreshes all rows so that those which lost their playing flag are redrawn
                    // as well.
                    notifyDataSetChanged()
                }
            }
        })

        holder.itemView.findViewById<ImageView>(R.id.iv_stop).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (playBarInterface != null){

                    playBarInterface.stop()

                    for (equipment1 in equipments) {
                        equipment1.playing = false
                    }

                    // Only this row is rebound here.
                    holder.bind(equipment,position)
                }
            }
        })

        holder.itemView.findViewById<ImageView>(R.id.iv_extend).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (playBarInterface != null){

                    playBarInterface.onExtend()
                }
            }
        })

        super.onBindViewHolder(holder, position)
    }

    interface PlayBarListener{
        fun onPlay(equipment: Equipment, textureview: TextureView)
        fun stop()
        fun onExtend()
    }
}
