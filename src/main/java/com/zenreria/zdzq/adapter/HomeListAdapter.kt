/*
 * Binds home list rows with a title, a one-based number, a description and an image loaded through
 * Glide. Exactly one row, the one at selectedPosition, shows info_layout1 and hides info_layout2,
 * and every other row does the reverse.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.HomeItemBean
import com.spgcrudtkph.pvhxke.grogtikb.R

class HomeListAdapter :
    BaseQuickAdapter<HomeItemBean, BaseViewHolder>(R.layout.item_home_list) {
    /**
     * Starts at 0, so the first row is expanded before any call to setSelectedPosition.
     */
    private var selectedPosition: Int =0
    override fun convert(holder: BaseViewHolder, item: HomeItemBean) {
        holder.setText(R.id.tv1, item.title)
        holder.setText(R.id.tv2, (getItemPosition(item) + 1).toString())
        holder.setText(R.id.tv5, (getItemPosition(item) + 1).toString())
        holder.setText(R.id.tv3, item.desc)
        holder.setText(R.id.tv4, item.title)


        Glide.with(context)
            .load(item.imageUrl)
            .into(holder.getView<ImageView>(R.id.iv_image))
        if (holder.adapterPosition == selectedPosition) {
            holder.setGone(R.id.info_layout2,true)

            holder.setGone(R.id.info_layout1, false)
        } else {
            holder.setGone(R.id.info_layout2,false)

            holder.setGone(R.id.info_layout1, true)
        }
    }
    fun setSelectedPosition(position: Int) {
        val previousSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelectedPosition)
        // Rebinds only the old and new rows: moving the selection from 2 to 5 refreshes both,
        // while selecting 2 again refreshes row 2 once.
        if (previousSelectedPosition != selectedPosition) {
            notifyItemChanged(selectedPosition)
        }
    }

}
