/*
 * Fills chess-match rows of a RecyclerView from video page entries. Each row gets a cover chosen
 * from its position, the entry's part as its title, a viewer count derived from its cid, and a
 * fast-click handler that passes the tap to the inherited item click listener.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.AdapterMainChessBinding
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.utils.RandomUtils

class ChessMatchAdapter : BaseRvAdapter<VideoPageListData.DataBean,
        AdapterMainChessBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainChessBinding {
        // The row is inflated with attachToParent set to false, because RecyclerView attaches item
        // views itself.
        return AdapterMainChessBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainChessBinding, entity: VideoPageListData.DataBean, position: Int) {
        binding.ivCover.setImageResource(getVideoCover(position))
        binding.tvTitle.text = entity.part
        // The count is keyed on cid's string form, with the suffix appended.
        binding.tvWatch.text = "${RandomUtils.getSeeCount(entity.cid.toString())}人观看"
        binding.root.setOnFastClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }

    private fun getVideoCover(position: Int):Int{
        // Covers cycle every six positions: position 0 gets img6, 1 to 5 get img1 to img5, and 6
        // gets img6 again.
        return when (position % 6) {
            1 -> R.mipmap.img1
            2 -> R.mipmap.img2
            3 -> R.mipmap.img3
            4 -> R.mipmap.img4
            5 -> R.mipmap.img5
            else -> R.mipmap.img6
        }
    }

}
