/*
 * Binds each activity entry to a list row that shows its title, a deadline line built from
 * endTime, and a status badge. The status code picks the title color and the badge's label and
 * background drawable.
 */
package com.evdeza.app.mvp.ui.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.ActEntity

class ActCenterAdapter(data: List<ActEntity>?) : BaseQuickAdapter<ActEntity, BaseViewHolder>(R.layout.jm_item_act_center, data) {

    override fun convert(helper: BaseViewHolder, item: ActEntity) {
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvDeadline, "报名截止时间：${item.endTime}")
        // Only status 2 greys the title. Every other status, including unknown ones, keeps the
        // primary text color.
        helper.setTextColor(R.id.tvTitle, if (item.status == 2) ContextCompat.getColor(mContext, R.color.jm_colorGray) else ContextCompat.getColor(mContext, R.color.jm_colorPrimaryText))

        val tvStatus: TextView = helper.getView(R.id.tvStatus)
        when(item.status) {
            2 -> {
                tvStatus.text = "已结束"
                tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.jm_shape_sign_end)
            }
            3 -> {
                tvStatus.text = "已报名"
                tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.jm_shape_sign_complete)
            }
            else -> {
                tvStatus.text = "进行中"
                tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.jm_shape_sign_doing)
            }
        }
    }
}
