/*
 * Lists the text answer options of one question. Each option is styled by the user's choice, or by
 * the correct key once the answer is revealed. The owner calls setAnsType to switch from choosing
 * to showing the answer. Until then hasAnswer stays false and only each item's isSelect drives the
 * styling.
 */
package com.evdeza.app.mvp.ui.adapter

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.IpsInfoEntity

/**
 * IPS答案选项
 */
class IpsAnsOptionAdapter(data:List<IpsInfoEntity.AnswerBean.ListBean>):BaseQuickAdapter<IpsInfoEntity.AnswerBean.ListBean,BaseViewHolder>(R.layout.jm_item_ips_ans_option,data) {
    private var hasAnswer=false
    private var success = ""          //正确答案Key
    override fun convert(helper: BaseViewHolder, item: IpsInfoEntity.AnswerBean.ListBean) {
        helper.setText(R.id.tvOption,item.option)
        helper.setText(R.id.tvContent,item.contents)
        // After the reveal, the highlight follows only the correct key and ignores isSelect. For
        // example, with success "B", option B is highlighted and a selected "C" is drawn as
        // unselected.
        if (hasAnswer) {
            if (item.option==success) {
                //正确答案
                helper.setBackgroundRes(R.id.llView,R.drawable.jm_shape_ans_selected_r4)
                helper.setBackgroundRes(R.id.tvOption,R.drawable.jm_shape_oval_ans_option_selected)
                helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.jm_white))
            } else {
                //其它答案
                helper.setBackgroundRes(R.id.llView,R.drawable.jm_shape_ans_normal_r4)
                helper.setBackgroundRes(R.id.tvOption,R.drawable.jm_shape_oval_ans_option)
                helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.jm_colorPrimaryText))
            }
        } else if (item.isSelect) {
            //选中
            helper.setBackgroundRes(R.id.llView,R.drawable.jm_shape_ans_selected_r4)
            helper.setBackgroundRes(R.id.tvOption,R.drawable.jm_shape_oval_ans_option_selected)
            helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.jm_white))
        } else {
            //未选中
            helper.setBackgroundRes(R.id.llView,R.drawable.jm_shape_ans_normal_r4)
            helper.setBackgroundRes(R.id.tvOption,R.drawable.jm_shape_oval_ans_option)
            helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.jm_colorPrimaryText))
        }
    }
    /**
     * Stores the reveal state and rebinds every row, because styles are applied only in convert.
     */
    fun setAnsType(hasAnswer:Boolean,success:String){
        this.hasAnswer=hasAnswer
        this.success=success
        notifyDataSetChanged()
    }
}
