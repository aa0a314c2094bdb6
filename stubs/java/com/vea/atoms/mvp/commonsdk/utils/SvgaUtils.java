/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.utils;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays an SVGA animation from the assets folder in one SVGAImageView.
 */
public class SvgaUtils {

    private final Context mContext;
    private final SVGAImageView mImageView;
    private SVGAParser mParser;

    public SvgaUtils(Context context, SVGAImageView imageView) {
        this.mContext = context;
        this.mImageView = imageView;
    }

    public void initAnimator() {
        mParser = new SVGAParser(mContext);
    }

    /**
     * @param name asset name, with or without ".svga" (e.g. "class1" plays assets/class1.svga)
     */
    public void startAnimator(String name) {
        if (mParser == null) {
            initAnimator();
        }
        String asset = name.endsWith(".svga") ? name : name + ".svga";
        mParser.decodeFromAssets(asset, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mImageView.setVideoItem(videoItem);
                mImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
}
