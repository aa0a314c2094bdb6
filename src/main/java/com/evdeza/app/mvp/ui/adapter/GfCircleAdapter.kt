/*
 * Binds circle posts to list rows with an avatar, text, time, comment count, an optional video
 * thumbnail and a nested image grid. Taps on the thumbnail, reply area and content go to the
 * adapter's child-click listener. Tapping a grid image opens a full-screen gallery at that
 * picture, where a long press asks for permissions and then offers to save the image locally.
 */
package com.evdeza.app.mvp.ui.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.GfCircleEntity
import com.evdeza.app.mvp.ui.dialog.SavePicDialog
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import com.yanzhenjie.permission.AndPermission

class GfCircleAdapter(data: List<GfCircleEntity.ListBean>?) : BaseQuickAdapter<GfCircleEntity.ListBean, BaseViewHolder>(R.layout.jm_item_gf_circle, data) {

    override fun convert(helper: BaseViewHolder, item: GfCircleEntity.ListBean) {

        ImageLoader.load(mContext, helper.getView(R.id.ivAvatar), item.teacherAvatar, R.drawable.jm_ic_launcher, R.drawable.jm_ic_launcher)
        helper.setText(R.id.tvName, item.teacherName)
        helper.setText(R.id.tvContent, item.title)
        helper.setText(R.id.tv_circle_time, item.time)
        helper.setText(R.id.tv_show_reply, item.commentCount.toString())
        // setGone shows the thumbnail block only when the post has a video URL; otherwise the
        // block is removed from layout.
        helper.setGone(R.id.rlVideoThumb, !item.video.isNullOrEmpty())
        // These ids report clicks through the adapter's item-child click listener rather than
        // being handled here.
        helper.addOnClickListener(R.id.rlVideoThumb)
        helper.addOnClickListener(R.id.rl_reply)
        helper.addOnClickListener(R.id.ll_content)

        val videoThumb = helper.getView<ImageView>(R.id.ivVideoThumb)
        if (!item.video.isNullOrEmpty()) {
            // frame takes microseconds, so 3 * 1000 * 1000 asks Glide to decode the video frame at
            // the three-second mark as the thumbnail.
            Glide.with(mContext)
                    .setDefaultRequestOptions(
                            RequestOptions()
                                    .frame(3 * 1000 * 1000)
                                    .centerCrop()
                                    .error(R.color.jm_colorPrimaryText)
                                    .placeholder(R.color.jm_colorPrimaryText)
                    )
                    .load(item.video)
                    .into(videoThumb)
        }

        //图片展示
        val recyclerView: RecyclerView? = helper.getView(R.id.recycler_view)
        helper.setGone(R.id.recycler_view, item.contents.size > 0)
        // A fresh image adapter is built on every bind, so a recycled row never shows the previous
        // post's pictures in its grid.
        val picAdapter = GfCirclePicAdapter()
        // Column count follows image count: 1 or 2 images use 2 columns and 3 or more use 3, so 5
        // images fill two rows of 3.
        recyclerView?.layoutManager = updateLayoutManager(item.contents.size)
        recyclerView?.adapter = picAdapter
        picAdapter.setNewData(item.contents)
        picAdapter.setOnItemClickListener { adapter, view, position ->
            previewImage(item.contents, position)
        }
    }

	/**
	 * Copies the URLs into a new ArrayList, the type checkedList takes, then opens the gallery at
	 * the tapped index with a dark toolbar in the app's primary color.
	 */
	private fun previewImage(list: List<String>, position: Int) {
        val pics = ArrayList<String>();
        pics.addAll(list);
        Album.gallery(mContext)
                .checkedList(pics)
                .currentPosition(position)
                .itemLongClick { context, url -> 
                    AndPermission.with(context)
                            .runtime()
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                            .rationale(RuntimeRationale())
                            .onDenied {
                                // On denial the user is pointed to a settings dialog for the
                                // refused permissions, and no save dialog appears.
                                PermissionHandleUtil.showSettingDialog(context, it);
                            }
                            .onGranted {
                                showSavePicDialog(context, url)
                            }
                            .start()
                }
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title(R.string.jm_gallery)
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.jm_colorPrimary))
                                .build()
                )
                .start();
    }

    /**
     * Shows the save menu for one image. The download starts only when its save item is chosen,
     * using the context passed in from the gallery.
     */
    internal fun showSavePicDialog(context: Context, url: String) {
        val menuSavePicDialog =  SavePicDialog(context)
        menuSavePicDialog.setOnMenuClick(object : SavePicDialog.OnMenuClick {
            override fun onMenuSavePicClick() {
               ImageLoader.saveImageToLocal(context, url)
            }
        })
        menuSavePicDialog.show()
    }

    /**
     * Both grids turn off their own scrolling in both directions, so the nested grid never scrolls
     * inside the outer list row.
     */
    private fun updateLayoutManager(size: Int): RecyclerView.LayoutManager {
        return if (size < 3) {
            object : GridLayoutManager(mContext, 2) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        } else {
            object : GridLayoutManager(mContext, 3) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }
}
