/*
 * Binds a two-type list of growth posts: a head row for the teacher's post and comment rows under
 * it. The head row shows avatar, name, title and time, plus an optional video frame and a picture
 * grid. Comment rows show one of text, picture, audio or video according to their type, plus any
 * teacher remarks. Tapping a grid picture calls previewImage, which opens a gallery. Long-pressing
 * a gallery picture asks for runtime permissions and, once they are granted, shows
 * showSavePicDialog to save the image.
 */
package com.evdeza.app.mvp.ui.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.app.constant.TypeId
import com.evdeza.app.mvp.model.entity.CommentContentMultiEntity
import com.evdeza.app.mvp.ui.dialog.SavePicDialog
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.ItemAction
import com.yanzhenjie.album.api.widget.Widget
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

/**
 * 成长评论列表
 */
class GrowthCommentAdapter(data: List<CommentContentMultiEntity>?) : BaseMultiItemQuickAdapter<CommentContentMultiEntity, BaseViewHolder>(data) {

    /**
     * Each view type is tied to its own layout. convert switches on helper.itemViewType, so each
     * branch looks up only the view ids that its layout holds.
     */
    init {
        addItemType(CommentContentMultiEntity.TYPE_CONTENT, R.layout.jm_item_growth_head)
        addItemType(CommentContentMultiEntity.TYPE_COMMENT, R.layout.jm_item_growth_content)
    }


    /**
     * Holders are recycled, so each visibility below is set for both outcomes on every bind.
     * Without that, a row would keep the state of the item it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: CommentContentMultiEntity) {
        when (helper.itemViewType) {
            CommentContentMultiEntity.TYPE_CONTENT -> {
                ImageLoader.load(mContext, helper.getView(R.id.ivAvatar), item.headEntity.teacherAvatar, R.drawable.jm_ic_launcher, R.drawable.jm_ic_launcher)
                helper.setText(R.id.tvName, item.headEntity.teacherName)
                helper.setText(R.id.tvContent, item.headEntity.title)
                helper.setText(R.id.tv_circle_time, item.headEntity.time)
                // setGone shows the view when its flag is true and hides it (GONE) otherwise. Here
                // the video area appears only when the video URL is non-empty.
                helper.setGone(R.id.rlVideoThumb, !item.headEntity.video.isNullOrEmpty())
                helper.addOnClickListener(R.id.rlVideoThumb)
                helper.addOnClickListener(R.id.tv_show_reply)
                val ivVideoThumb = helper.getView<ImageView>(R.id.ivVideoThumb)
                if (!item.headEntity.video.isNullOrEmpty()) {
                    // frame takes microseconds, so 3000000 asks Glide for the frame three seconds
                    // into the video as the thumbnail. The color fills the view while loading and
                    // on error.
                    val options = RequestOptions()
                            .frame(3000000)
                            .centerCrop()
                            .error(R.color.jm_colorPrimaryText)
                            .placeholder(R.color.jm_colorPrimaryText)
                    Glide.with(mContext).setDefaultRequestOptions(options).load(item.headEntity.video).into(ivVideoThumb)
                }

                val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
                // The picture grid is shown only when contents has at least one entry. An empty
                // list still gets a layout manager and adapter but stays hidden.
                helper.setGone(R.id.recycler_view, item.headEntity.contents.size > 0)
                val picAdapter = GfCirclePicAdapter()
                // The column count comes from the picture count. For example, 2 pictures give a
                // 2-column grid, while 5 give 3 columns over two rows.
                recyclerView?.layoutManager = updateLayoutManager(item.headEntity.contents.size)
                recyclerView?.adapter = picAdapter
                picAdapter.setNewData(item.headEntity.contents)
                // The grid adapter holds the same contents list, so the tapped position is also
                // the index passed to the gallery as its starting picture.
                picAdapter.setOnItemClickListener { adapter, view, position ->
                    previewImage(item.headEntity.contents,position)
                }
            }
            CommentContentMultiEntity.TYPE_COMMENT -> {

                ImageLoader.load(mContext, helper.getView(R.id.iv_avatar), item.growthCommentEntity.avatar, R.drawable.jm_ic_launcher, R.drawable.jm_ic_launcher)
                helper.setText(R.id.tv_time, "${item.growthCommentEntity.name} ${item.growthCommentEntity.time}")
                // Only the view matching the comment type is shown. A type that matches none of
                // the four hides all of them. The audio type gets no extra binding below, so only
                // its thumbnail row appears.
                helper.setGone(R.id.tvContent, item.growthCommentEntity.type == TypeId.ID_FB_TYPE_TEXT)
                helper.setGone(R.id.ivContentPic, item.growthCommentEntity.type == TypeId.ID_FB_TYPE_PIC)
                helper.setGone(R.id.rlAudioThumb, item.growthCommentEntity.type == TypeId.ID_FB_TYPE_AUDIO)
                helper.setGone(R.id.rlVideoThumb, item.growthCommentEntity.type == TypeId.ID_FB_TYPE_VIDEO)
                // The share icon is shown only when hasShare equals ID_ENABLE_SHARE.
                helper.setGone(R.id.img_share, item.growthCommentEntity.hasShare == TypeId.ID_ENABLE_SHARE)
                // These ids are registered as child views, so taps on them go to the adapter's
                // item-child click listener instead of being handled here.
                helper.addOnClickListener(R.id.ivContentPic)
                helper.addOnClickListener(R.id.ivAudioPlay)
                helper.addOnClickListener(R.id.rlVideoThumb)
                helper.addOnClickListener(R.id.img_share)
                helper.addOnClickListener(R.id.progress) //进度条

                val ivVideoThumb = helper.getView<ImageView>(R.id.ivVideoThumb)
                // Text sets the caption and a picture loads contents as an image URL. Video treats
                // contents as a video URL and takes the three-second frame, as in the head row.
                when (item.growthCommentEntity.type) {
                    TypeId.ID_FB_TYPE_TEXT -> helper.setText(R.id.tvContent, item.growthCommentEntity.contents)
                    TypeId.ID_FB_TYPE_PIC -> {
                        ImageLoader.load(mContext, helper.getView(R.id.ivContentPic), item.growthCommentEntity.contents)
                    }
                    TypeId.ID_FB_TYPE_VIDEO -> {
                        val options = RequestOptions()
                                .frame(3000000)
                                .centerCrop()
                                .error(R.color.jm_colorPrimaryText)
                                .placeholder(R.color.jm_colorPrimaryText)
                        Glide.with(mContext).setDefaultRequestOptions(options).load(item.growthCommentEntity.contents).into(ivVideoThumb)
                    }
                }
                val teacher_comment_listview = helper.getView<RecyclerView>(R.id.rlTeacherComment)
                // The remark list is hidden explicitly when there are no reports, so a recycled
                // row never shows another item's remarks.
                if (item.growthCommentEntity.reportList.size > 0) {
                    teacher_comment_listview.visibility = View.VISIBLE
                    val linearLayoutManager = LinearLayoutManager(mContext)
                    linearLayoutManager.orientation = RecyclerView.VERTICAL
                    teacher_comment_listview.layoutManager = linearLayoutManager
                    // The loop covers every index from 0 to size - 1 and turns each report into
                    // one line with the teacher-comment label in front. For example, two reports
                    // give a two-line list in a new TeacherCommentAdapter.
                    val comments = java.util.ArrayList<String>()
                    for (i in 0..item.growthCommentEntity.reportList.size - 1) {
                        Log.i("checksize", "size:    $i")
                        var report = item.growthCommentEntity.reportList.get(i)
                        var comment = "老师点评：" + report.contents
                        comments.add(comment)
                    }
                    teacher_comment_listview.adapter = TeacherCommentAdapter(comments)
                } else {
                    teacher_comment_listview.visibility = View.GONE
                }
            }
        }

    }


    /**
     * The list is copied into a java.util.ArrayList, and checkedList receives that copy. The
     * gallery opens at position with a dark toolbar in the app's primary color.
     */
    private fun previewImage(list: List<String>, position: Int) {
        val contents = java.util.ArrayList<String>()
        contents.addAll(list)
        Album.gallery(mContext)
                .checkedList(contents)
                .currentPosition(position)
                .itemLongClick(object :ItemAction<String>{
                    // A long press on a gallery picture first asks for storage-write and
                    // phone-state permissions at runtime. RuntimeRationale handles the explanation
                    // step.
                    override fun onAction(context: Context, item: String) {
                        AndPermission.with(context)
                                .runtime()
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                                .rationale(RuntimeRationale())
                                .onDenied(object : Action<List<String>> {
                                    // If a permission is refused, a dialog points the user to the
                                    // app settings, and no save dialog is shown.
                                    override fun onAction(permissions: List<String>) {
                                        PermissionHandleUtil.showSettingDialog(context, permissions)
                                    }
                                })
                                .onGranted(object : Action<List<String>> {
                                    override fun onAction(permissions: List<String>) {
                                        // The save dialog opens only once all requested
                                        // permissions are granted. It gets the gallery's context,
                                        // not the adapter's.
                                        showSavePicDialog(context, item)
                                    }
                                }).start()
                    }
                })
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title(R.string.jm_gallery)
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.jm_colorPrimary))
                                .build()
                ).start()
    }

    /*
     * 画廊显示的dialog.
     */
    fun showSavePicDialog(context: Context, url: String) {
        // Saving happens only when the user picks the save menu entry. The URL is handed to
        // ImageLoader.saveImageToLocal as is.
        val dialog = SavePicDialog(context)
        dialog.setOnMenuClick(object :SavePicDialog.OnMenuClick{
            override fun onMenuSavePicClick() {
                ImageLoader.saveImageToLocal(context,url)
            }

        })
        dialog.show()
    }

    /**
     * Fewer than three pictures, including zero, give two columns; three or more give three.
     */
    private fun updateLayoutManager(size: Int): RecyclerView.LayoutManager {
        val manager: RecyclerView.LayoutManager
        if (size < 3) {
            manager = object : GridLayoutManager(mContext, 2) {
                // Both scroll directions are switched off so the nested grid lays out in full and
                // never scrolls inside the outer list.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        } else {
            manager = object : GridLayoutManager(mContext, 3) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }

            }
        }
        return manager
    }

}
