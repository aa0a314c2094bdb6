/*
 * A custom title bar that inflates a fixed layout and exposes setters for the visibility, text,
 * colour and click listeners of its back, home, notice, activity-centre and share areas, title and
 * right button. All lookups and default listeners are set up in the attribute constructor used for
 * XML inflation. Home and notice clicks route through ARouter by path. The notice red dot follows
 * the static isNewNotice flag, shared by every instance, which any notice click clears.
 */
package com.evdeza.app.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.vea.atoms.mvp.commonsdk.utils.ARouterUtils;
import com.vea.atoms.mvp.utils.DisplayUtil;

public class NormalTitleBar extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvRight;
    private LinearLayout llBack;
    private LinearLayout llHome;
    private RelativeLayout rlNotice;
    private RelativeLayout rlAct;
    private LinearLayout llShare;
    private ImageView ivBack;
    private RelativeLayout toolbar;
    private ImageView ivNoticeNew;
    private ImageView ivActNew;
    private Context context;


    /**
     * Only stores the context: no layout is inflated here, so the view fields are assigned only by
     * the two-argument constructor.
     */
    public NormalTitleBar(Context context) {
        super(context, null);
        this.context=context;
    }


    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Passing this as root attaches the layout as children of the bar, so the lookups below
        // search it.
        View view = inflate(context, R.layout.jm_include_title, this);
        llBack = view.findViewById(R.id.ll_t_back);
        ivBack = view.findViewById(R.id.iv_back);
        llShare = view.findViewById(R.id.ll_t_share);
        rlNotice = view.findViewById(R.id.rl_t_notice);
        rlAct = view.findViewById(R.id.rl_t_act);
        llHome = view.findViewById(R.id.ll_t_home);
        tvTitle = view.findViewById(R.id.toolbar_title);
        tvRight = view.findViewById(R.id.tv_rightBtn);
        toolbar = view.findViewById(R.id.toolbar);
        ivNoticeNew = view.findViewById(R.id.iv_home_notice_new);
        ivActNew = view.findViewById(R.id.iv_home_act_new);


        // Default home action opening the home page with FLAG_ACTIVITY_CLEAR_TASK;
        // setOnHomeListener replaces it.
        llHome.setOnClickListener(v -> ARouter.getInstance().build("/EvdeZa/Page_Home").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation());

        //控制新消息红点显示
        setNoticeNewVisibility(isNewNotice);

        // Default notice action; setOnNoticeListener replaces it, and the dot-clearing below is
        // then lost too.
        rlNotice.setOnClickListener(v ->
        {
            ARouterUtils.navigation(context,"/EvdeZa/Page_Notice");
            setNoticeNewVisibility(false);
            // Clearing the shared flag keeps the dot hidden on bars built after this click; bars
            // already on screen keep their own dot state.
            isNewNotice = false;

        }
        );

        // Unlike the notice dot, the activity dot is not stored anywhere, so only this bar's dot
        // is hidden.
        rlAct.setOnClickListener(v ->
        {
            ARouterUtils.navigation(context,"/EvdeZa/Page_ActCenter");
            setActNewVisibility(false);
        }
        );

    }

    /**
     * Static, so one value serves all title bars; it is read once per constructor, and changing it
     * does not update bars already built.
     */
    public static boolean isNewNotice =true;


    /**
     * 设置标题栏高度
     */
    public void setHeaderHeight() {
            // Pads the top by the status-bar height so the bar's contents sit below the status
            // bar; requestLayout makes the new padding take effect.
            toolbar.setPadding(0, DisplayUtil.getStatusBarHeight(context), 0, 0);
            toolbar.requestLayout();

    }

    /**
     * 设置返回按钮是否可见
     */
    public void setBackVisibility(boolean isvisibility) {
        llBack.setVisibility(isvisibility ? VISIBLE : GONE);
    }

    /**
     * 设置标题栏文字是否显示
     */
    public void setTitleVisibility(boolean isvisibility) {
        tvTitle.setVisibility(isvisibility ? VISIBLE : GONE);
    }

    /**
     * 设置标题栏文字
     */
    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setTitleText(int resId) {
        tvTitle.setText(resId);
    }


    /**
     * 设置标题文字颜色
     */
    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    /**
     * 设置标题图标
     */
    public void setTitleDrawableRight(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set first or
        // the icon has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 设置右侧按钮是否可见
     */
    public void setRightTitleVisibility(boolean is_visibility) {
        tvRight.setVisibility(is_visibility ? VISIBLE : GONE);
    }

    /**
     * 设置右侧按钮显示文字
     */
    public void setRightTitle(String right_title) {
        tvRight.setText(right_title);
    }

    /**
     * 设置Home按键是否可见
     */
    public void setHomeVisibility(boolean is_visibility) {
        llHome.setVisibility(is_visibility ? VISIBLE : GONE);
    }

    /**
     * 设置公告按钮是否可见
     */
    public void setNoticeVisibility(boolean is_visibility) {
        rlNotice.setVisibility(is_visibility ? VISIBLE : GONE);
    }


    /**
     * 设置活动中心按键是否显示
     */
    public void setActVisibility(boolean is_visibility) {
        rlAct.setVisibility(is_visibility ? VISIBLE : GONE);
    }


    /**
     * 设置分享按钮是否可见
     */
    public void setShareVisibility(boolean is_visibility) {
        llShare.setVisibility(is_visibility ? VISIBLE : GONE);
    }


    /**
     * 设置消息提醒是否可见
     */
    public void setNoticeNewVisibility(boolean is_visibility) {
        ivNoticeNew.setVisibility(is_visibility ? VISIBLE : GONE);
    }


    /**
     * 设置活动消息提醒是否可见
     */
    public void setActNewVisibility(boolean is_visibility) {
        ivActNew.setVisibility(is_visibility ? VISIBLE : GONE);

    }

    /**
     * 设置返回按钮事件监听
     */
    public void setOnBackListener(OnClickListener listener) {
        // Attached to the icon image, not the llBack container that setBackVisibility toggles.
        ivBack.setOnClickListener(listener);
    }

    /**
     * 设置右侧按钮
     */
    public void setOnRightTextListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * 设置Home按键
     */
    public void setOnHomeListener(OnClickListener listener) {
        // Replaces the default home navigation set in the constructor.
        llHome.setOnClickListener(listener);
    }

    /**
     * 设置公告按钮
     */
    public void setOnNoticeListener(OnClickListener listener) {
        rlNotice.setOnClickListener(listener);
    }


    /**
     * 设置活动中心按钮
     */
    public void setOnActListener(OnClickListener listener) {
        rlAct.setOnClickListener(listener);
    }


    /**
     * 设置分享按钮
     */
    public void setOnShareListener(OnClickListener listener) {
        llShare.setOnClickListener(listener);
    }


    /**
     * 设置背景颜色
     */
    public void setBackGroundColor(int color){
        toolbar.setBackgroundColor(color);
    }
    public Drawable getBackGroundDrawable(){
      return  toolbar.getBackground();
    }
}
