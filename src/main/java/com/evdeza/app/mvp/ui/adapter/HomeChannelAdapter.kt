/*
 * Shows channel cards, each with a background image, a title and an SVGA animation decoded from
 * assets under the channel's name. Decoding finishes asynchronously, so the animation view's tag
 * ties each result to the card that requested it.
 */
package com.evdeza.app.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.ChannelBean
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader

class HomeChannelAdapter(data: List<ChannelBean>?) :
        BaseQuickAdapter<ChannelBean,BaseViewHolder>(R.layout.jm_coverflow_item_view,data) {

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        ImageLoader.load(mContext,helper.getView<ImageView>(R.id.iv_channelbg),item.img)
        helper.setText(R.id.tv_home_title,item.name)
        //SVGA动画，以名称从assets加载
        val iv_channelImg:SVGAImageView = helper.getView<SVGAImageView>(R.id.iv_channelImg)
        // The view remembers its current channel, so a late decode for a recycled card is dropped.
        iv_channelImg.tag = item.name
        // An empty or null name skips decoding. Otherwise a new parser is created for every bound
        // card.
        if(""!=item.name&&null!=item.name){
        val parser = SVGAParser(mContext)
            parser.decodeFromAssets(item.name,object :SVGAParser.ParseCompletion{
                override fun onError() {

                }
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Suppose a view bound to "a" is recycled for "b" before the decode of "a"
                    // ends. Its tag is then "b", so the stale result is dropped and cannot
                    // overwrite the newer card.
                    if (iv_channelImg.tag != item.name) return
                    iv_channelImg.setVideoItem(videoItem)
                    iv_channelImg.startAnimation()
                }

            })

        }
    }
}
