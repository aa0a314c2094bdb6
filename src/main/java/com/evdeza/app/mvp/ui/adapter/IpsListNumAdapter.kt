/*
 * Shows the numbered question tiles of an IPS list, each drawn as locked or unlocked. The flag
 * passed at construction decides, for the whole list, whether star ratings appear.
 */
package com.evdeza.app.mvp.ui.adapter

import android.view.View
import android.widget.RatingBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.IpsListEntity

/**
 * IPS题目列表编号
 */
class IpsListNumAdapter(data:List<IpsListEntity.ListBean>?, qnFlag:Int):BaseQuickAdapter<IpsListEntity.ListBean,BaseViewHolder>(R.layout.jm_item_ipslist_num,data) {
    private var mQnFlag= qnFlag

    override fun convert(helper: BaseViewHolder, item: IpsListEntity.ListBean) {

        helper.setText(R.id.tvTitle,item.name.toString())
        if (item.isLock) {
            helper.setBackgroundRes(R.id.ll_ips_list,R.drawable.jm_bg_ipslist_num_lock)
            // setVisible hides with INVISIBLE, so the lock icon keeps its space on unlocked tiles.
            helper.setVisible(R.id.iv_ips_lock,true)
        } else {
            helper.setBackgroundRes(R.id.ll_ips_list,R.drawable.jm_bg_ipslist_num_unlock)
            helper.setVisible(R.id.iv_ips_lock,false)
        }
        val rbGoodRating = helper.getView<RatingBar>(R.id.rbGoodRating)
        // Any other flag, such as QN_FLAG_WRITE, hides the rating with INVISIBLE, so the space
        // stays and tiles keep the same height.
        if (mQnFlag == QN_FLAG_IPS) {
            rbGoodRating.visibility = View.VISIBLE
            rbGoodRating.rating = item.star
        } else {
            rbGoodRating.visibility = View.INVISIBLE
        }
    }

    companion object {
        const val QN_FLAG_WRITE = 0
        const val QN_FLAG_IPS = 1
    }
}
