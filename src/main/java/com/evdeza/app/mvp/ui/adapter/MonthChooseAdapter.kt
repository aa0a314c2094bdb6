/*
 * Lists months for selection, binding only each entry's name; the reaction to a pick comes from
 * the adapter's item click listener.
 */
package com.evdeza.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.MonthEntity

/**
 * 月份
 */
class MonthChooseAdapter(data:List<MonthEntity>?):BaseQuickAdapter<MonthEntity,BaseViewHolder>(R.layout.jm_item_month_choose,data) {

    override fun convert(helper: BaseViewHolder, item: MonthEntity) {
        helper.setText(R.id.tvTitle,item.name)
    }
}
