/*
 * Shows one video's episodes as a two-column grid of covers and titles, and opens a tapped episode
 * full screen. Callers launch it through start, which puts the video id and title into the intent
 * extras. initView reads those extras back, asks the view model to load the episodes, and binds an
 * adapter that starts empty. The adapter is refilled whenever the view model's episode data emits.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityMainChessBinding
import com.evraria.module_main.databinding.AdapterMainThreeBinding
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.model.BiliVideoViewModel
import com.evraria.module_video.utils.JumpVideoActivityUtils

/**
 * 国际象棋
 */
class MainChessActivity : BaseViewModelActivity<ActivityMainChessBinding, BiliVideoViewModel>() {

    companion object {
        /**
         * ChessActivity Start Method
         * @param context StartActContext（Current Activity）
         * @param pVid VideoID
         * @param title Title
         */
        fun start(context: Context, pVid: String, title: String) {
            // The two extra keys must stay identical to the ones initView reads, or the activity
            // will finish at once.
            context.startActivity(
                Intent(context, MainChessActivity::class.java).putExtra(
                    "KEY_VIDEO_VID",
                    pVid
                ).putExtra("KEY_VIDEO_TITLE", title)
            )
        }
    }

    override fun createViewModel(): BiliVideoViewModel {
        return BiliVideoViewModel()
    }

    override fun createViewBinding(): ActivityMainChessBinding {
        return ActivityMainChessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val pVid = getString("KEY_VIDEO_VID")
        val title = getString("KEY_VIDEO_TITLE")
        // An absent or empty video id closes the screen before any loading or binding happens.
        if (pVid.isNullOrEmpty()) {
            finish()
            return
        }

        // Set Toolbar Title
        setTitle(title)
        // Load video episodes
        model.loadVideoEpisodeNumber(this, pVid)
        // RvShow
        val episodeAdapter = binding.rvClass.bindAdapter<VideoPageListData.DataBean, AdapterMainThreeBinding>(
            ArrayList<VideoPageListData.DataBean>()
        ) {
            // Covers come from the item's position, not from the data, so they repeat in a fixed
            // cycle.
            onBindView { adapterBinding, itemData, position, selectPosition ->
                // Get HomeVideoCover
                adapterBinding.ivCover.setImageResource(getHomeCover(position))
                // Set Content PartName
                adapterBinding.tvTitle.text = itemData.part
                // Set PlayListener
                adapterBinding.root.setOnFastClickListener {
                    // The tapped item's list position is passed as the episode index, together
                    // with the same pVid.
                    JumpVideoActivityUtils.jumpFullScreenVideo(
                        this@MainChessActivity,
                        pVid, position
                    )
                }
            }
            // Two columns stacked vertically, so positions 0 and 1 share the first row.
            layoutManger = GridLayoutManager(this@MainChessActivity, 2, RecyclerView.VERTICAL, false)
        }
        // Observer Bilibili Data
        model.videoEpisodeNumber.observe(this) {
            // 刷新数据
            episodeAdapter.refreshData(it)
        }
    }

    private fun getHomeCover(position: Int): Int {
        // The cover cycles every four items: position 5 gives 5 % 4 = 1, which is img7, and
        // position 4 gives 0, which falls to img10.
        return when (position % 4) {
            1 -> R.mipmap.img7
            2 -> R.mipmap.img8
            3 -> R.mipmap.img9
            else -> R.mipmap.img10
        }
    }
}
