/*
 * Runs the home screen: a title bar, a profile card with level and progress, five animated channel
 * tiles and a horizontally scrolled strip. initData sets up the bar, starts the tile animations
 * and asks the presenter for user info and app-init data. The presenter answers through
 * renderUserInfo, onAppInit and renderNotice. onResume refreshes the notice badge, deletes a
 * storage path and rebinds the push client id. Taps route through onViewClicked to ARouter paths,
 * and EventBus posts trigger reloads of user info and notice counts.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.Constant;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerHomeComponent;
import com.evdeza.app.di.module.HomeModule;
import com.evdeza.app.mvp.contract.HomeContract;
import com.evdeza.app.mvp.model.entity.AppInitEntity;
import com.evdeza.app.mvp.model.entity.ChannelBean;
import com.evdeza.app.mvp.model.entity.NoticeNumEntity;
import com.evdeza.app.mvp.model.entity.UserEntity;
import com.evdeza.app.mvp.model.entity.UserInfoEntity;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.presenter.HomePresenter;
import com.evdeza.app.mvp.ui.adapter.HomeChannelAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.evdeza.app.widget.ProgressSeekbar;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.shuyu.waveview.FileUtils;
import com.vea.atoms.mvp.commonsdk.utils.ARouterUtils;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.DeviceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import util.UpdateAppUtils;

@Route(path = "/EvdeZa/Page_Home")
public class HomeActivity extends BaseAppActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.iv_avatar)
    CircleImageView vIvAvatar;
    @BindView(R.id.tv_username)
    TextView vTvUsername;
    @BindView(R.id.tv_star)
    TextView vTvStar;
    @BindView(R.id.tv_circle_level)
    TextView tvLevel;
    @BindView(R.id.tv_progress_text)
    TextView vTvProgressText;
    @BindView(R.id.tv_progress_text1)
    TextView vTvProgressText1;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.recycler_view)
    RecyclerView vRecyclerView;
    @BindView(R.id.sbProgress)
    ProgressSeekbar vSbProgress;
    @BindView(R.id.svga_home_class)
    SVGAImageView svgaHomeClass;
    @BindView(R.id.svga_home_game)
    SVGAImageView svgaHomeGame;
    @BindView(R.id.svga_home_reading)
    SVGAImageView svgaHomeReading;
    @BindView(R.id.svga_home_multimedia)
    SVGAImageView svgaHomeMultimedia;
    @BindView(R.id.svga_home_test)
    SVGAImageView svgaHomeTest;

    private HomeChannelAdapter mAdapter;
    private List<ChannelBean> channelBeanList;

    /**
     * CHANNEL_IMGS, CHANNEL_NAMES and CHANNEL_PATHS are read together by index in
     * initListDataAndAction, with CHANNEL_IMGS.length as the bound. The other arrays therefore
     * need at least as many entries.
     */
    public static final int[] CHANNEL_IMGS = new int[]{
            R.drawable.jm_ic_channel_class,
            R.drawable.jm_ic_channel_game,
            R.drawable.jm_ic_channel_reading,
            R.drawable.jm_ic_channel_multimedia,
            R.drawable.jm_ic_channel_test
    };
    public static final String[] CHANNEL_BASE_NAMES = new String[]{
            "homeclass",
            "homegame",
            "homemultimedia",
            "homemultimedia",
            "hometest"
    };

    public static final String[] CHANNEL_NAMES = new String[]{
            "homeclass.svga",
            "homegame.svga",
            "homemultimedia.svga",
            "homemultimedia.svga",
            "hometest.svga"
    };

    /**
     * onViewClicked picks entries by fixed index 0 to 4, so reordering this array changes where
     * each tile leads. For example, rl_home_multimedia opens index 3, /EvdeZa/Page_ReadingRoom.
     */
    public static final String[] CHANNEL_PATHS = new String[]{
            "/EvdeZa/Page_GrowthFile",
            "/EvdeZa/Page_game",
            "/EvdeZa/Page_Reading",
            "/EvdeZa/Page_ReadingRoom",
            "/EvdeZa/Page_IPSList"
    };

    /**
     * Builds the Dagger graph from the app component and a module holding this view, then injects
     * mPresenter. initData and both event subscribers call mPresenter, so injection must come
     * first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setBackVisibility(false);
        titleBar.setNoticeVisibility(true);
        titleBar.setActVisibility(true);
        initSvga();
        getUserInfo();
        // Both requests start here, but replies arrive separately through renderUserInfo and
        // onAppInit, so the presenter decides their order.
        mPresenter.getAppInit();
    }

    /**
     * Decodes five SVGA files from assets, each into its own image view, and starts each animation
     * in its completion callback. The error callbacks are empty, so a file that fails to decode
     * leaves its view without a drawable.
     */
    private void initSvga() {
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("homeclass.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaHomeClass.setImageDrawable(drawable);
                svgaHomeClass.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        parser.decodeFromAssets("homegame.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaHomeGame.setImageDrawable(drawable);
                svgaHomeGame.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        parser.decodeFromAssets("homereading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaHomeReading.setImageDrawable(drawable);
                svgaHomeReading.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        parser.decodeFromAssets("homemultimedia.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaHomeMultimedia.setImageDrawable(drawable);
                svgaHomeMultimedia.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        parser.decodeFromAssets("hometest.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaHomeTest.setImageDrawable(drawable);
                svgaHomeTest.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        // Posting defers the scroll until the strip has been laid out and has content to scroll.
        // It then moves 100 dp to the right, converted to pixels for the device's density.
        hsv.post(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollTo((int) DeviceUtils.dpToPixel(HomeActivity.this, 100), 0);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the badge from the shared NormalTitleBar.isNewNotice flag each time the page comes
        // back to the front.
        titleBar.setNoticeNewVisibility(NormalTitleBar.isNewNotice);
        // Runs on every resume rather than once, so whatever sits at sdPath plus APP_PATH is
        // deleted again after other pages write there.
        String path = Constant.sdPath(getActivity()) + Constant.APP_PATH;
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        // Retrying on every resume picks up a login or a push client id that became available
        // after initData.
        doUserBindCid(UserHelper.getInstance().getGtClientId());
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        mPresenter.getUserInfo();
    }

    /**
     * @param clientId 绑定个推的clientid
     */
    private void doUserBindCid(String clientId) {
        // 已经登录并且clientId不为空时，调服务器接口进行绑定
        if (UserHelper.getInstance().isLogin() && !TextUtils.isEmpty(clientId)) {
            mPresenter.doUserBindCid(clientId);
        }
    }

    /**
     * 填充数据并设置点击事件
     */
    private void initListDataAndAction() {
        // Builds one ChannelBean per image, paired with the name and route at the same index. The
        // beans go into a horizontal list, where LinearSnapHelper settles the nearest item in
        // place after a fling, and a tap opens that bean's route.
        channelBeanList = new ArrayList<>();
        for (int i = 0; i < CHANNEL_IMGS.length; i++) {
            ChannelBean channelBean = new ChannelBean();
            channelBean.setImg(CHANNEL_IMGS[i]);
            channelBean.setName(CHANNEL_NAMES[i]);
            channelBean.setPath(CHANNEL_PATHS[i]);
            channelBeanList.add(channelBean);
        }
        mAdapter = new HomeChannelAdapter(channelBeanList);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Declares that the list's own size does not depend on adapter contents, so content
        // changes do not relayout the RecyclerView itself.
        vRecyclerView.setHasFixedSize(true);
        vRecyclerView.setAdapter(mAdapter);
        new LinearSnapHelper().attachToRecyclerView(vRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            openIntentActivity(channelBeanList.get(position).getPath());
        });

    }

    @Override
    public void renderUserInfo(UserInfoEntity entity) {
        // A null reply is ignored and the card keeps its current contents.
        if (entity == null) return;
        // An exception while filling the card is printed and swallowed, so any fields set before
        // it stay on screen.
        try {
            UserEntity userEntity = entity.getUserInfo();
            if (userEntity != null) {
                ImageLoader.load(getActivity(), vIvAvatar, userEntity.getAvatar(), R.drawable.jm_ic_launcher, R.drawable.jm_ic_launcher);
                vTvUsername.setText(userEntity.getName());
                // The pattern 000 pads to at least three digits: level 7 shows as Lvl.007, 42 as
                // Lvl.042, and 1234 stays Lvl.1234.
                DecimalFormat df = new DecimalFormat("000");
                String levelString = df.format(userEntity.getIpsLevel());
                tvLevel.setText("Lvl." + levelString);
                vTvProgressText.setText(userEntity.getFinishPeriod() + "");
                vTvProgressText1.setText("/" + userEntity.getTotalPeriod());
                // Integer percent, multiplying before dividing so small ratios are not truncated
                // to 0. For example, 3 of 8 periods gives 300 / 8 = 37. A total of 0 shows 0
                // instead of dividing by zero.
                if (userEntity.getTotalPeriod() != 0) {
                    int percent = (userEntity.getFinishPeriod() * 100 / userEntity.getTotalPeriod());
                    vSbProgress.setProgress(percent);
                } else {
                    vSbProgress.setProgress(0);
                }
                vTvStar.setText(String.valueOf(userEntity.getStar()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppInit(AppInitEntity appInitEntity) {
        // For isUpdate, 0 shows no dialog, 2 makes showUpdateAppDialog force the update, and any
        // other nonzero value offers an optional one.
        if (appInitEntity == null) return;
        if (appInitEntity.getIsUpdate() != 0) {
            // 版本检测是否需要升级
            showUpdateAppDialog(appInitEntity);
        }
    }

    @Override
    public void renderNotice(NoticeNumEntity entity) {
        // This only turns the badge on. The badge goes off only when onResume reads a false
        // NormalTitleBar.isNewNotice.
        if (entity.getMessage() > 0) {
            titleBar.setNoticeNewVisibility(true);
        }
    }

    /**
     * app自动升级
     */
    private void showUpdateAppDialog(AppInitEntity appInitEntity) {
        // Passes the server's version code and name, download URL and update text to
        // UpdateAppUtils. isForce is true only when isUpdate is 2.
        UpdateAppUtils.from(this)
                .serverVersionCode(appInitEntity.getVersionCode())
                .serverVersionName(appInitEntity.getVersionName())
                .apkPath(appInitEntity.getUrl())
                .updateInfo(appInitEntity.getContents())
                .isForce(appInitEntity.getIsUpdate() == 2)
                .update();
    }

    /**
     * The avatar opens the personal page, and each tile layout opens CHANNEL_PATHS at its fixed
     * index. Any other id falls to default and does nothing.
     */
    @OnClick({R.id.iv_avatar, R.id.rl_home_class, R.id.rl_home_game, R.id.rl_home_reading, R.id.rl_home_test, R.id.rl_home_multimedia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                //个人信息
                ARouterUtils.navigation(getActivity(), "/EvdeZa/Page_Personal");
                break;
            case R.id.rl_home_class:
                openIntentActivity(CHANNEL_PATHS[0]);
                break;
            case R.id.rl_home_game:
                openIntentActivity(CHANNEL_PATHS[1]);
                break;
            case R.id.rl_home_reading:
                openIntentActivity(CHANNEL_PATHS[2]);
                break;
            case R.id.rl_home_multimedia:
                openIntentActivity(CHANNEL_PATHS[3]);
                break;
            case R.id.rl_home_test:
                openIntentActivity(CHANNEL_PATHS[4]);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到相应位置
     */
    private void openIntentActivity(String path) {
        // Null or empty paths are skipped instead of being passed to the router.
        if (!TextUtils.isEmpty(path)) {
            ARouterUtils.navigation(getActivity(), path);
        }
    }

    /**
     * Any EventBus post tagged UPDATE_USER_INFO refetches user info, whatever the boolean payload.
     * The card changes once renderUserInfo receives the reply.
     */
    @Subscriber(tag = EventTag.UPDATE_USER_INFO)
    void updateUser(boolean updated) {
        getUserInfo();
    }

    /**
     * Runs on an EventBus post tagged "get_notice". The payload is ignored, and the count returns
     * through renderNotice.
     */
    @Subscriber(tag = EventTag.GET_NOTICE)
    void refreshNotice(boolean hasNew) {
        mPresenter.getNotice();
    }

    /**
     * Supplies this activity to the navigation and image-loading calls that need an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBindCidRes(boolean success) {

    }
}
