/*
 * Binds recorded voice entries to book-style cells. It cycles three background images by position
 * and hides the content of entries whose id is 0.
 */
package com.evdeza.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.MyVoiceEntity
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader

class GfRecordAdapter(data: List<MyVoiceEntity.ListBean>?) : BaseQuickAdapter<MyVoiceEntity.ListBean, BaseViewHolder>(R.layout.jm_item_read_pic_book1,data) {

    override fun convert(helper: BaseViewHolder, item: MyVoiceEntity.ListBean) {
        // Positions 0, 1 and 2 give remainders 1, 2 and 0, so they pick backgrounds 11, 22 and 33,
        // and the pattern repeats every three cells. The last else runs only when position plus
        // one is negative.
        if ((helper.adapterPosition+1) % 3 == 1){
            helper.setBackgroundRes(R.id.iv_reading_book_bg, R.drawable.jm_recycle_book_bg11)
        } else if ((helper.adapterPosition+1) % 3 == 2){
            helper.setBackgroundRes(R.id.iv_reading_book_bg, R.drawable.jm_recycle_book_bg22)
        }else if ((helper.adapterPosition+1) % 3 == 0){
            helper.setBackgroundRes(R.id.iv_reading_book_bg, R.drawable.jm_recycle_book_bg33)
        }else{
            helper.setBackgroundRes(R.id.iv_reading_book_bg, 0)
        }
        // Id 0 marks a filler entry, whose cell keeps its background but hides its content.
        if (item.id != 0) {
            // A recycled filler cell comes back hidden.
            helper.setVisible(R.id.rl_read_main, true)
            helper.setText(R.id.tvTitle, item.title)
            ImageLoader.load(mContext, helper.getView(R.id.ivPic), item.cover)
            helper.setBackgroundRes(R.id.llItem, R.drawable.jm_bg_pic_book_gray)
        } else {
            helper.setVisible(R.id.rl_read_main, false)
        }
    }
}
