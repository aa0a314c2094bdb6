/*
 * Binds each question entry to a numbered cell whose number color shows whether it has an answer,
 * while the flag given at construction decides for the whole adapter whether a star rating
 * appears.
 */
package com.evdeza.app.mvp.ui.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.QuestionNumListEntity

/**
 * 测试 Adapter
 */
class QuestionNumAdapter(data: List<QuestionNumListEntity.ListBean>?,qnFlag: Int) :
    BaseQuickAdapter<QuestionNumListEntity.ListBean, BaseViewHolder>(
        R.layout.jm_item_question_num, data
    ) {

    /**
     * Set once in the constructor, and only a value equal to QN_FLAG_IPS shows the rating, so any
     * other value hides it.
     */
    private var mQnFlag = qnFlag //题目类型

    companion object {
        const val QN_FLAG_WRITE = 0 //选择|简答题
        const val QN_FLAG_IPS = 1 //ips题型
    }

    override fun convert(helper: BaseViewHolder, item: QuestionNumListEntity.ListBean) {
        helper.setText(R.id.tvTitle, item.number.toString())
        if(item.isHasAnswer){
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext,R.color.jm_color_ips_yes))
        }else{
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext,R.color.jm_color_ips_no))
        }


        val ratingBar = helper.getView<RatingBar>(R.id.rbGoodRating)
        if(mQnFlag == QN_FLAG_IPS){
            ratingBar.visibility = View.VISIBLE
            ratingBar.rating = item.star

        }else{
            // INVISIBLE rather than GONE keeps the rating bar's space, so cells keep the same size
            // in both modes.
            ratingBar.visibility = View.INVISIBLE
        }
    }
}
