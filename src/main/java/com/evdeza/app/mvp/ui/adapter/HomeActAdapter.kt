/*
 * Binds a two-kind list for a class activity: a head row with the teacher's post, and comment rows
 * with each student's reply. The entity's item type picks both the layout registered in init and
 * the branch taken in convert. Head rows read activityEntity and comment rows read
 * homeActCommentEntity. Clicks on the feedback button, picture, audio play button and video
 * thumbnail are only registered here; the owner of the adapter handles them through its item-child
 * click listener, telling them apart by view id.
 */
package com.evdeza.app.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.app.constant.TypeId
import com.evdeza.app.mvp.model.entity.HomeActMultiEntity
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader

class HomeActAdapter(data: List<HomeActMultiEntity>?) :
        BaseMultiItemQuickAdapter<HomeActMultiEntity, BaseViewHolder>(data) {
    init {
        // Each item type must be registered before rows are bound, because an unregistered type
        // has no layout to inflate.
        addItemType(HomeActMultiEntity.TYPE_CONTENT, R.layout.jm_item_home_act_head)
        addItemType(HomeActMultiEntity.TYPE_COMMENT, R.layout.jm_item_home_act)
    }

    override fun convert(helper: BaseViewHolder, item: HomeActMultiEntity) {
        when (helper.itemViewType) {
            HomeActMultiEntity.TYPE_CONTENT -> {        //活动头部
                ImageLoader.load(mContext, helper.getView(R.id.iv_avatar),
                        item.activityEntity.teacherAvatar, R.drawable.jm_ic_launcher, R.drawable.jm_ic_launcher)
                helper.setText(R.id.tvName, item.activityEntity.teacherName)
                helper.setText(R.id.tvContent, item.activityEntity.contents)
                helper.setText(R.id.tv_time, item.activityEntity.time)
                //留言键
                helper.addOnClickListener(R.id.tvMrFeedback)
            }
            HomeActMultiEntity.TYPE_COMMENT -> {   //孩子的评论
                ImageLoader.load(mContext, helper.getView(R.id.iv_avatar),
                        item.homeActCommentEntity.studentAvatar, R.drawable.jm_ic_launcher, R.drawable.jm_ic_launcher)
                helper.setText(R.id.tv_time, item.homeActCommentEntity.studentName + " " + item.homeActCommentEntity.time)

                //内容类型（3语音、1文字、2图片、4视频）
                helper.setGone(R.id.tvContent, item.homeActCommentEntity.type == TypeId.ID_FB_TYPE_TEXT)
                helper.setGone(R.id.ivContentPic, item.homeActCommentEntity.type == TypeId.ID_FB_TYPE_PIC)
                helper.setGone(R.id.rlAudioThumb, item.homeActCommentEntity.type == TypeId.ID_FB_TYPE_AUDIO)
                helper.setGone(R.id.rlVideoThumb, item.homeActCommentEntity.type == TypeId.ID_FB_TYPE_VIDEO)
                helper.addOnClickListener(R.id.ivContentPic)
                helper.addOnClickListener(R.id.ivAudioPlay)
                helper.addOnClickListener(R.id.rlVideoThumb)
                val ivVideoThumb = helper.getView<ImageView>(R.id.ivVideoThumb)

                // Audio comments bind nothing here: only the audio thumbnail is shown, and
                // playback starts from the ivAudioPlay click handled by the owner.
                when (item.homeActCommentEntity.type) {
                    TypeId.ID_FB_TYPE_TEXT    //文本
                    -> helper.setText(R.id.tvContent, item.homeActCommentEntity.contents)
                    TypeId.ID_FB_TYPE_PIC  //图片
                    -> ImageLoader.load(mContext, helper.getView(R.id.ivContentPic), item.homeActCommentEntity.contents)
                    // Glide's frame option is in microseconds, so 3000000 takes the frame 3
                    // seconds into the video as the thumbnail. The same colour serves as both
                    // placeholder and error image.
                    TypeId.ID_FB_TYPE_VIDEO -> //视频
                        Glide.with(mContext)
                                .setDefaultRequestOptions(RequestOptions()
                                        .frame(3000000)
                                        .centerCrop()
                                        .error(R.color.jm_colorPrimaryText)
                                        .placeholder(R.color.jm_colorPrimaryText)).load(item.homeActCommentEntity.contents).into(ivVideoThumb)
                }

                //老师的点评
                val tvTeacherComment = helper.getView<TextView>(R.id.tvTeacherComment)
                // Visibility is set in both branches because a recycled view keeps whatever state
                // it had for the row it showed before.
                if (item.homeActCommentEntity.isHasTeacherComment()) {
                    tvTeacherComment.visibility = View.VISIBLE
                    tvTeacherComment.text = item.homeActCommentEntity.teacherName + " 老师点评：" + item.homeActCommentEntity.teacherComment
                } else {
                    tvTeacherComment.visibility = View.GONE
                }
            }
        }
    }
}
