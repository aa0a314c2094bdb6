/*
 * Shows one question of a layered quiz, lets the user pick one option and submit it, and then
 * moves through a list of question ids passed in the intent. initData reads the extras and sets up
 * two adapters over one shared option list: a vertical list for text options and a three-column
 * grid for picture or audio options. It then asks the presenter for the first question, and the
 * presenter calls back renderData to fill the page and renderIpsRes once an answer is checked. One
 * AudioPlayer serves both the question audio and the option audio, so starting one always stops
 * the other first. After a right answer's result dialog is dismissed, the next id in qnList is
 * loaded, or after the last one IPS_ANS_END is posted and the page closes.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.constant.TypeId;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerIpsAnsComponent;
import com.evdeza.app.di.module.IpsAnsModule;
import com.evdeza.app.mvp.contract.IpsAnsContract;
import com.evdeza.app.mvp.model.entity.IpsInfoEntity;
import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.evdeza.app.mvp.presenter.IpsAnsPresenter;
import com.evdeza.app.mvp.ui.adapter.IpsAnsOptionAdapter;
import com.evdeza.app.mvp.ui.adapter.IpsAnsOptionPicAdapter;
import com.evdeza.app.mvp.ui.dialog.IpsResDialog;
import com.evdeza.app.widget.NormalTitleBar;
import com.shuyu.waveview.AudioPlayer;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.AtomsUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 分层达标答题
 * </pre>
 */

@Route(path = "/EvdeZa/Page_IPSAns")
public class IpsAnsActivity extends BaseAppActivity<IpsAnsPresenter> implements IpsAnsContract.View {

    public static final String EXTRA_ITEMID = "itemid";
    public static final String EXTRA_ID = "id";// 问题ID
    public static final String EXTRA_TEST = "test";
    public static final String EXTRA_IPSNUM = "ipsnum";
    public static final String EXTRA_IPSALL = "ipsall";  // 每层ID总数

    /**
     * Index into qnList of the question now shown; renderIpsRes moves it forward after each right
     * answer. It is static, so its value belongs to the class and not to one page instance.
     */
    public static int currentIndex = 0;

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;

    @BindView(R.id.tvQueTitle)
    TextView vTvQueTitle;
    @BindView(R.id.tvQueContent)
    TextView vTvQueContent;
    @BindView(R.id.ll_ans_ok)
    LinearLayout llAnsOk;
    @BindView(R.id.iv_que_pic)
    ImageView vIvQuePic;
    @BindView(R.id.iv_que_audio)
    ImageView vIvQueAudio;
    @BindView(R.id.ll_que_view)
    LinearLayout vLlQueView;
    @BindView(R.id.rv_option)
    RecyclerView vRvOption;

    @BindView(R.id.ll_ans_qa)
    LinearLayout llAnsQA;
    @BindView(R.id.iv_ans_q)
    TextView vIvAnsQ;
    @BindView(R.id.iv_ans_r)
    TextView vIvAnsR;
    @BindView(R.id.ll_switch_qr)
    LinearLayout vLlSwitchQr; // 切换图片/解析容器
    @BindView(R.id.ll_pic_audio)
    RelativeLayout vLlPicAudio; // 图片/音频容器

    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Both adapters are built over this same list object, so a select or play flag set through one
     * is seen by the other. renderData refills it in place rather than replacing it, which keeps
     * both adapters pointing at current data.
     */
    private List<IpsInfoEntity.AnswerBean.ListBean> mList = new ArrayList<>();
    private IpsAnsOptionAdapter mAdapter;
    private IpsAnsOptionPicAdapter mOptionPicAdapter;
    /**
     * Starts as the intent's id, but renderData overwrites it with each loaded question's id, so a
     * submitted answer always goes with the question on screen.
     */
    private int id; // 问题ID
    private String quePic; // 图片地址
    private boolean mIsShowQ;
    // 播放器相关
    AudioPlayer audioPlayer;
    boolean mIsPlay = false;
    boolean mIsPlayOption = false;
    private boolean mResumeOption; // 选项音频在onPause时停下, onResume时再播放
    private String mMusic; // 音频地址
    private String mOptionMusic; // 选项音频地址
    /**
     * Taken from the last renderData; it decides which adapter the RecyclerView holds and which
     * adapter onViewClicked reads the chosen option from.
     */
    private int ansType;
    private boolean hasAnswer = false;
    /**
     * Position of the option whose audio was last started; resolveOptionPlayerUI flips the play
     * flag of the item at this position.
     */
    private int clickPos;
    private int ipsNum;
    private int ipsAll;
    private String success = "";
    private IpsResDialog ipsResDialog;
    private String name = "test";
    private List<QuestionNumListEntity.ListBean> qnList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIpsAnsComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .ipsAnsModule(new IpsAnsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_ips_ans;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra(EXTRA_ID, 0);
        name = getIntent().getStringExtra(EXTRA_TEST);
        // renderIpsRes reads this list by currentIndex up to ipsAll minus one, so it is expected
        // to hold at least ipsAll entries.
        qnList = getIntent().getParcelableArrayListExtra("ipslist");
        ipsAll = getIntent().getIntExtra(EXTRA_IPSALL, 0);
        ipsNum = getIntent().getIntExtra(EXTRA_IPSNUM, 0);

        // Provisional title; renderData replaces the suffix with the loaded question's number.
        titleBar.setTitleText(name + "-" + ipsNum);
        titleBar.setOnBackListener(view -> closeAns());

        vTvQueTitle.setFocusable(true);
        vTvQueTitle.setFocusableInTouchMode(true);
        vTvQueTitle.requestFocus();

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Picture and audio options are laid out three per row.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 3);

        mAdapter = new IpsAnsOptionAdapter(mList);

        mOptionPicAdapter = new IpsAnsOptionPicAdapter(mList);

        // Single choice: every flag is cleared before the tapped item is marked, so at most one
        // item is selected, which selectedPos relies on.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelect(false);
            }
            mList.get(position).setSelect(true);

            mAdapter.notifyDataSetChanged();
        });

        mOptionPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelect(false);
            }
            mList.get(position).setSelect(true);

            mOptionPicAdapter.notifyDataSetChanged();
        });

        // Child taps in a picture or audio cell: the audio button toggles that option's sound, and
        // the picture opens a gallery of every option's contents, starting at the tapped one.
        mOptionPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ivAudio:
                    // While any option is playing, a tap on any option's audio button only stops
                    // playback; it does not switch to the tapped option.
                    if (mIsPlayOption) {
                        stopPlayOptionMusic();
                    } else {
                        clickPos = position;
                        // For audio options the contents field holds the address that is played;
                        // for picture options it holds the image path used in the preview below.
                        mOptionMusic = mOptionPicAdapter.getData().get(position).getContents();
                        resolvePlayOptionMusic();
                    }
                    break;
                case R.id.ivPic:
                    ArrayList<String> pathList = new ArrayList<>();
                    for (IpsInfoEntity.AnswerBean.ListBean bean : mList) {
                        pathList.add(bean.getContents());
                    }
                    previewImage(pathList, position);
                    break;
            }
        });

        initAudioPlayer();
        // The loaded question arrives in renderData.
        mPresenter.getIpsInfo(id);
    }

    private void initAudioPlayer() {
        // new Handler() binds to the current thread's looper, so the callbacks run on the main
        // thread and may touch views. On message 0 from the player, whichever play flag is set is
        // cleared and its icon is redrawn.
        audioPlayer = new AudioPlayer(getActivity(), new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        if (mIsPlay) {
                            mIsPlay = false;
                            resolvePlayerUI();
                        }
                        if (mIsPlayOption) {
                            mIsPlayOption = false;
                            resolveOptionPlayerUI();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_ans_ok, R.id.iv_que_pic, R.id.iv_que_audio
            , R.id.iv_ans_q, R.id.iv_back, R.id.iv_ans_r, R.id.ll_ans_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ans_ok:
                // selectedPos scans mAdapter's data, which is the shared mList, so it also works
                // when the picture adapter is on screen.
                if (selectedPos() == -1) {
                    showMessage("请选择答案");
                    return;
                }

                // Both adapters hold the same list, so the index from selectedPos names the same
                // item either way; the item's option value is what gets submitted.
                String answer = ansType == TypeId.ID_ANS_TYPE_TEXT ? mAdapter.getData().get(selectedPos()).getOption() :
                        mOptionPicAdapter.getData().get(selectedPos()).getOption();
                mPresenter.doIpsAnswer(id, answer);
                break;
            case R.id.iv_que_pic:
                ArrayList<String> pathList = new ArrayList<>();
                // With no picture address the list stays empty, and previewImage returns without
                // opening anything.
                if (!TextUtils.isEmpty(quePic)) pathList.add(quePic);

                previewImage(pathList, 0);
                break;
            case R.id.iv_que_audio:
                if (mIsPlay) {
                    stopPlayMusic();
                } else {
                    resolvePlayMusic();
                }
                break;
            case R.id.iv_ans_q:
                renderPicAndAudio(true);
                break;
            case R.id.iv_ans_r:
                renderPicAndAudio(false);
                break;
            case R.id.iv_back:
                closePage();
                break;
            case R.id.ll_ans_skip:
                break;
        }
    }

    /**
     * @param isShowQ 是否显示题目
     */
    private void renderPicAndAudio(boolean isShowQ) {
        // Returns early when the requested tab is already active, so mIsShowQ must always match
        // what is on screen; renderData keeps it in step.
        if (mIsShowQ == isShowQ) return;
        mIsShowQ = isShowQ;
        if (mIsShowQ) {
            vIvAnsQ.setSelected(true);
            vIvAnsQ.setTextColor(Color.WHITE);
            vIvAnsR.setTextColor(Color.rgb(237, 160, 22));
            vIvAnsR.setSelected(false);

            vLlQueView.setVisibility(View.VISIBLE);
            llAnsQA.setVisibility(View.GONE);
        } else {
            vIvAnsQ.setSelected(false);
            vIvAnsR.setSelected(true);
            vIvAnsR.setTextColor(Color.WHITE);
            vIvAnsQ.setTextColor(Color.rgb(237, 160, 22));

            vLlQueView.setVisibility(View.GONE);
            llAnsQA.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayMusic();
        // Records whether an option was playing before stopPlayOptionMusic clears the flag; the
        // question audio is not resumed.
        mResumeOption = mIsPlayOption;
        stopPlayOptionMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resolvePlayOptionMusic sets mIsPlayOption back to true and flips the clickPos item's
        // icon again, undoing the flip made in onPause.
        if (mResumeOption) resolvePlayOptionMusic();
    }

    @Override
    protected void onDestroy() {
        // Releases the media player; its handler holds this page.
        audioPlayer.stop();
        super.onDestroy();
    }

    private void stopPlayMusic() {
        if (mIsPlay) {
            // Pauses rather than releasing, so the same player can take the next playUrl.
            audioPlayer.pause();
            mIsPlay = false;
            resolvePlayerUI();
        }
    }

    private void resolvePlayMusic() {
        if (TextUtils.isEmpty(mMusic)) {
            showMessage("文件不存在");
            return;
        }
        // The player is shared, so an option's audio stops first.
        stopPlayOptionMusic();
        // Reached only when nothing is playing, because onViewClicked calls stopPlayMusic instead
        // when mIsPlay is set, so the toggle goes from false to true.
        mIsPlay = !mIsPlay;
        audioPlayer.playUrl(mMusic);
        resolvePlayerUI();
    }

    private void resolvePlayerUI() {
        // The icon follows mIsPlay: the play drawable while playing, the pause drawable otherwise.
        ImageLoader.load(getActivity(), vIvQueAudio, mIsPlay ? R.drawable.jm_ic_ips_audio_play : R.drawable.jm_ic_ips_audio_pause);
    }

    private void resolvePlayOptionMusic() {
        if (TextUtils.isEmpty(mOptionMusic)) {
            showMessage("文件不存在");
            return;
        }
        // The player is shared, so the question audio stops first.
        stopPlayMusic();
        // Reached from a stopped state (option tap with no option playing, or onResume), so the
        // toggle sets the flag to true.
        mIsPlayOption = !mIsPlayOption;
        audioPlayer.playUrl(mOptionMusic);
        resolveOptionPlayerUI();
    }

    private void stopPlayOptionMusic() {
        if (mIsPlayOption) {
            audioPlayer.pause();
            mIsPlayOption = false;
            resolveOptionPlayerUI();
        }
    }

    private void resolveOptionPlayerUI() {
        // The item's flag is flipped, not set from mIsPlayOption, so each call must pair with one
        // change of mIsPlayOption. For example, a start turns false into true and the later stop
        // turns it back. clickPos must also be a valid index into mList.
        IpsInfoEntity.AnswerBean.ListBean listBean = mList.get(clickPos);
        listBean.setPlay(!listBean.isPlay);
        mOptionPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderData(IpsInfoEntity entity) {
        // A null entity leaves the page as it was.
        if (entity != null) {
            vTvQueTitle.setText(entity.getTitle());
            titleBar.setTitleText(name + "-" + entity.getNumber());
            int subjectType = entity.getSubjectType();
            ansType = entity.getAnswer().getType();
            id = entity.getId();
            // When the answer list is empty, the old options and answered state stay, but the
            // adapter choice below still follows the new ansType.
            if (!entity.getAnswer().getList().isEmpty()) {
                // An option still playing belongs to the old list; its end would mark clickPos
                // in the new one, or run past its end.
                stopPlayOptionMusic();
                mList.clear();
                mList.addAll(entity.getAnswer().getList());
                // 答案解析
                if (entity.isHasAnswer()) {
                    hasAnswer = true;
                    success = entity.getAnswer().getSuccess();
                    // For an already answered question, submitting is turned off and both adapters
                    // get the success value to show.
                    llAnsOk.setEnabled(false);
                    llAnsOk.setBackgroundResource(R.drawable.jm_bg_unselector_btn);
                } else {
                    // The page may have shown an answered question before this one.
                    hasAnswer = false;
                    success = "";
                    llAnsOk.setEnabled(true);
                    llAnsOk.setBackgroundResource(R.drawable.jm_bg_selector_btn);
                }

                // The text adapter takes no ansType; only the picture adapter needs it to tell
                // picture cells from audio cells.
                mAdapter.setAnsType(hasAnswer, success);
                mOptionPicAdapter.setAnsType(ansType, hasAnswer, success);
            }
            // An ansType that is none of the three known values leaves whatever adapter was set
            // before.
            if (ansType == TypeId.ID_ANS_TYPE_TEXT) {
                vRvOption.setLayoutManager(mLinearLayoutManager);
                vRvOption.setAdapter(mAdapter);
            } else if (ansType == TypeId.ID_ANS_TYPE_PIC || ansType == TypeId.ID_ANS_TYPE_AUDIO) {
                vRvOption.setLayoutManager(mGridLayoutManager);
                vRvOption.setAdapter(mOptionPicAdapter);
            }

            // 1(文本) 2(图片)  3（音频）
            if (subjectType == TypeId.ID_SUBJECT_TYPE_TEXT) {
                vLlSwitchQr.setVisibility(View.GONE);
                vLlQueView.setVisibility(View.GONE);
                llAnsQA.setVisibility(View.VISIBLE);
                llAnsQA.setBackgroundResource(0); // 去除背景
                // The answer area is what shows now, so the next picture or audio question's
                // renderPicAndAudio(true) is not skipped.
                mIsShowQ = false;
            } else {
                vLlSwitchQr.setVisibility(View.VISIBLE);
                // Shows the question tab; this is skipped when mIsShowQ is already true.
                renderPicAndAudio(true);
                llAnsQA.setBackgroundResource(R.drawable.jm_bg_ans_qa);

                if (subjectType == TypeId.ID_SUBJECT_TYPE_PIC) {
                    vIvQuePic.setVisibility(View.VISIBLE);
                    vIvQueAudio.setVisibility(View.GONE);

                    // Kept so a tap on the picture can open it in the gallery.
                    quePic = entity.getSource();
                    ImageLoader.load(getActivity(), vIvQuePic, quePic);
                } else {
                    vIvQuePic.setVisibility(View.GONE);
                    vIvQueAudio.setVisibility(View.VISIBLE);

                    // Kept for resolvePlayMusic; the icon is drawn from the current mIsPlay.
                    mMusic = entity.getSource();
                    resolvePlayerUI();
                }
            }
        }
    }

    @Override
    public void renderIpsRes(boolean isRight) {
        // One dialog is created and reused. The dismiss listener is set again on each call, so
        // only the latest result's isRight counts.
        if (ipsResDialog == null) {
            ipsResDialog = new IpsResDialog(getActivity());
        }
        ipsResDialog.show();
        ipsResDialog.renderRes(isRight);

        ipsResDialog.setOnDismissListener(dialog -> {
            // A wrong answer leaves the page on the same question, and submitting stays enabled
            // for another try.
            if (isRight) {
                // currentIndex is 0-based and ipsAll is a count. With ipsAll 5, currentIndex 4 gives 5
                // >= 5, which ends the chapter.
                if (currentIndex + 1 >= ipsAll) {
                    AtomsUtils.makeText(IpsAnsActivity.this, "你真棒,完成了本章节!");
                    closeAns();
                } else {
                    currentIndex++;
                    // Loads the next question id; renderData then rebuilds the page for it.
                    mPresenter.getIpsInfo(qnList.get(currentIndex).getId());
                }
            }
        });
    }

    private void closeAns() {
        // Posts true under IPS_ANS_END so subscribers learn the quiz has ended, then closes the
        // page.
        EventBus.getDefault().post(true, EventTag.IPS_ANS_END);
        closePage();
    }

    /**
     * Returns the first selected index in the shared list, or -1 when nothing is selected.
     */
    private int selectedPos() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the end event and then still gets the default handling from super.
        if (keyCode == KeyEvent.KEYCODE_BACK) closeAns();
        return super.onKeyDown(keyCode, event);
    }

    // 图片预览
    private void previewImage(ArrayList<String> pathList, int position) {
        // An empty list opens no gallery.
        if (pathList.size() == 0) return;
        Album.gallery(this)
                .checkedList(pathList)
                .currentPosition(position)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(R.string.jm_gallery)
                                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                                .build()
                )
                .start();
    }

    /**
     * Returns the page itself as the context for adapters, the player, the image loader and the
     * gallery.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
