/*
 * Binds reading-list picture books to rows, cycling a background image by position in a four-row
 * pattern, and shows title and cover only for entries with a nonzero id.
 */
package com.evdeza.app.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.ReadingListEntity
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader

/**
 * 阅读列表 绘本 Adapter
 */
class ReadPicBookAdapter(data: List<ReadingListEntity.ListBean>?) :
    BaseQuickAdapter<ReadingListEntity.ListBean, BaseViewHolder>(
        R.layout.jm_item_read_pic_book1,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: ReadingListEntity.ListBean) {
        // Position p maps to (p+1)%4: p=0 gives 1 (bg11), p=1 and p=2 give 2 and 3 (both bg22),
        // and p=3 gives 0 (bg33).
        if ((helper.adapterPosition + 1) % 4 == 1) {
            helper.setBackgroundRes(R.id.iv_reading_book_bg, R.drawable.jm_recycle_book_bg11)
        } else if ((helper.adapterPosition + 1) % 4 == 2) {
            helper.setBackgroundRes(R.id.iv_reading_book_bg, R.drawable.jm_recycle_book_bg22)
        } else if ((helper.adapterPosition + 1) % 4 == 3) {
            helper.setBackgroundRes(R.id.iv_reading_book_bg, R.drawable.jm_recycle_book_bg22)
        } else if ((helper.adapterPosition + 1) % 4 == 0) {
            helper.setBackgroundRes(R.id.iv_reading_book_bg, R.drawable.jm_recycle_book_bg33)
        } else {
            // Reached only for positions below -1, where Kotlin's remainder turns negative, and
            // resource 0 clears the background.
            helper.setBackgroundRes(R.id.iv_reading_book_bg, 0)
        }

        if (item.id != 0) {
            helper.setVisible(R.id.rl_read_main, true)
            helper.setText(R.id.tvTitle, item.title)
            ImageLoader.load(mContext, helper.getView<ImageView>(R.id.ivPic), item.cover)

            helper.setBackgroundRes(R.id.llItem, R.drawable.jm_bg_pic_book_gray)
        } else {
            // An id of 0 hides the content area but keeps its space and the position-based
            // background.
            helper.setVisible(R.id.rl_read_main, false)
        }

    }

}
