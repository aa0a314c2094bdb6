/*
 * Lists answer options whose content is a picture or an audio clip, with the letter badge styled
 * by selection or by the revealed key. setAnsType supplies the question type, the reveal flag and
 * the correct key together, then rebinds all rows. Before it is called, type is -1, so neither the
 * picture nor the audio view is shown.
 */
package com.evdeza.app.mvp.ui.adapter

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.app.constant.TypeId
import com.evdeza.app.mvp.model.entity.IpsInfoEntity
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader

/**
 * IPS答案选项
 */
class IpsAnsOptionPicAdapter(data:List<IpsInfoEntity.AnswerBean.ListBean>):BaseQuickAdapter<IpsInfoEntity.AnswerBean.ListBean,BaseViewHolder>(R.layout.jm_item_ips_ans_option_pic,data) {
    private var hasAnswer = false
    private var type = -1                           //题目类型
    private var success = ""                  //正确答案Key
    override fun convert(helper: BaseViewHolder, item: IpsInfoEntity.AnswerBean.ListBean) {
        helper.setText(R.id.tvOption, item.option)
        // setGone shows a view only when its flag is true, so a picture question shows ivPic and
        // an audio question shows ivAudio.
        helper.setGone(R.id.ivPic, type == TypeId.ID_ANS_TYPE_PIC)
        helper.setGone(R.id.ivAudio, type == TypeId.ID_ANS_TYPE_AUDIO)
        if (type == TypeId.ID_ANS_TYPE_PIC) {
            ImageLoader.load(mContext, helper.getView(R.id.ivPic), item.contents)
        } else {
            // For any type other than picture, the icon follows item.isPlay, which the owner
            // toggles before rebinding. The play drawable shows while isPlay is true.
            if (item.isPlay) {
                ImageLoader.load(mContext,helper.getView(R.id.ivAudio),R.drawable.jm_ic_ips_audio_play)
            } else {
                ImageLoader.load(mContext,helper.getView(R.id.ivAudio),R.drawable.jm_ic_ips_audio_pause)
            }
        }
        // Both listeners are added on every row, including the one on the hidden view, and the
        // owner tells them apart by view id.
        helper.addOnClickListener(R.id.ivPic)
        helper.addOnClickListener(R.id.ivAudio)
        // Once the answer is revealed, only the option equal to success gets the filled badge,
        // whatever isSelect says.
        if (hasAnswer) {
            helper.run {
                when {
                    success.equals(item.option) -> {
                        setTextColor(R.id.tvOption, ContextCompat.getColor(mContext, R.color.jm_white))
                        setBackgroundRes(R.id.tvOption,R.drawable.jm_audio_seek_thumb_normal1)
                    }
                    else -> {
                        setTextColor(R.id.tvOption, ContextCompat.getColor(mContext,R.color.jm_color_circle))
                        setBackgroundRes(R.id.tvOption,R.drawable.jm_audio_seek_thumb_normal2)
                    }
                }
            }
        } else {
            //未答案
            if (item.isSelect) {
                //已选
                helper.setTextColor(R.id.tvOption, ContextCompat.getColor(mContext, R.color.jm_white))
                helper.setBackgroundRes(R.id.tvOption,R.drawable.jm_audio_seek_thumb_normal1)
            } else {
                //未选
                helper.setTextColor(R.id.tvOption, ContextCompat.getColor(mContext,R.color.jm_color_circle))
                helper.setBackgroundRes(R.id.tvOption,R.drawable.jm_audio_seek_thumb_normal2)
            }
        }
    }
    fun setAnsType(type:Int,hasAnswer:Boolean,success:String){
        this.type=type
        this.hasAnswer=hasAnswer
        this.success=success
        notifyDataSetChanged()
    }
}
