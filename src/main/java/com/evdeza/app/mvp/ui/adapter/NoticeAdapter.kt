/*
 * Binds each notice entity to a list row, showing its title and time, and marks read state: an
 * isRead of 1 hides the new-marker and grays the title, otherwise the marker shows and the title
 * uses the primary text color.
 */
package com.evdeza.app.mvp.ui.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.MsgEntity

/**
 * 通知公告详情 Adapter
 */
class NoticeAdapter(data: List<MsgEntity>?) :
    BaseQuickAdapter<MsgEntity, BaseViewHolder>(R.layout.jm_item_notice, data) {

    override fun convert(helper: BaseViewHolder, item: MsgEntity) {
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvDate, item.time)
        //1 已读
        if (item.isRead == 1) {
            helper.setVisible(R.id.iv_notice_new, false)
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.jm_colorGray))
        } else {
            // Any isRead value other than 1 counts as unread here, including 0 and any unexpected
            // code.
            helper.setVisible(R.id.iv_notice_new, true)
            helper.setTextColor(
                R.id.tvTitle,
                ContextCompat.getColor(mContext, R.color.jm_colorPrimaryText)
            )

        }
    }
}
