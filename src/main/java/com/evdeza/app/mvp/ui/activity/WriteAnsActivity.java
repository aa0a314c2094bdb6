/*
 * Shows one writing question and collects photo answers for it. initData reads the question id
 * from the intent, builds the shared photo list and its adapter, and asks the presenter for the
 * question. The presenter answers through renderData, which fills the list with any saved answer
 * paths and picks a text or picture layout. Photos chosen through the permission check and the
 * album picker replace the list, and the confirm button passes it to the presenter for upload.
 * onAnsSuccess then broadcasts completion and closes the page.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.Constant;
import com.evdeza.app.app.utils.ViewUtils;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerWriteAnsComponent;
import com.evdeza.app.di.module.WriteAnsModule;
import com.evdeza.app.mvp.contract.WriteAnsContract;
import com.evdeza.app.mvp.model.entity.WriteInfoEntity;
import com.evdeza.app.mvp.presenter.WriteAnsPresenter;
import com.evdeza.app.mvp.ui.adapter.WriteAnsPicAdapter;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil;
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 写作作答页面
 */
@Route(path = "/EvdeZa/Page_WriteAns")
public class WriteAnsActivity extends BaseAppActivity<WriteAnsPresenter> implements WriteAnsContract.View {
    /**
     * Intent extra key carrying the question id; initData reads it as an int and falls back to 0
     * when it is absent.
     */
    public static final String EXTRA_ID = "id";

    /**
     * Request code passed to the crop screen started in cropImage.
     */
    private static final int REQUEST_CODE_SELECT = 123;
    @BindView(R.id.toolbar)
    View vToolbar;
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.tvQueTitle)
    TextView vTvQueTitle;
    @BindView(R.id.tvQueContent)
    TextView vTvQueContent;
    @BindView(R.id.recycler_view)
    RecyclerView vRecyclerView;
    @BindView(R.id.iv_ans_camera)
    ImageView vIvAnsCamera;
    @BindView(R.id.iv_ans_ok)
    ImageView vIvAnsOk;
    /**
     * Three-column grid manager created in initData and attached by renderData to whichever answer
     * list the question type shows.
     */
    GridLayoutManager layoutManager;
    @BindView(R.id.iv_que_pic)
    ImageView vIvQuePic;
    @BindView(R.id.rv_option)
    RecyclerView vRvOption;
    @BindView(R.id.iv_ans_q)
    TextView vIvAnsQ;
    @BindView(R.id.iv_ans_r)
    TextView vIvAnsR;
    @BindView(R.id.ll_pic_audio)
    LinearLayout vLlPicAudio;

    /**
     * Photos shown as the answer. renderData fills it from saved answer paths, and selectImage
     * replaces it wholesale with the album result. Taps preview it by position, and confirm
     * uploads it.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private WriteAnsPicAdapter mAdapter;
    /**
     * Upper bound on how many photos the album picker lets the user check.
     */
    private int maxImgCount = 3;
    private int id;
    /**
     * Set once renderData finds saved answers; after that the camera button only shows a message
     * instead of opening the picker.
     */
    private boolean hasAnswer = false;
    /**
     * Which half of the picture layout is visible: true for the question image, false for the
     * answer grid. It starts false.
     */
    private boolean mIsShowQ;
    /**
     * Image address of a picture-type question, kept for the full-screen preview.
     */
    private String quePic;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWriteAnsComponent.builder()
                .appComponent(appComponent)
                .writeAnsModule(new WriteAnsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_write_ans; // 返回布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra(EXTRA_ID, 0);
        ViewUtils.backgroundColor(getActivity(), vToolbar, R.color.jm_trans);
        vToolbarTitle.setText("WRITING");
        vIvBack.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.jm_ic_close));

        layoutManager = new GridLayoutManager(this, 3);

        // The adapter wraps mAlbumFiles before the request goes out, so renderData only has to add
        // saved answers and notify. A tap on an item opens the gallery at that position.
        mAdapter = new WriteAnsPicAdapter(mAlbumFiles);
        mAdapter.setOnItemClickListener((adapter, view, position) -> previewImage(position));

        mPresenter.getWriteInfo(id);
    }


    @OnClick({ R.id.iv_back,
            R.id.iv_ans_camera, R.id.iv_ans_ok,
            R.id.iv_que_pic, R.id.iv_ans_q, R.id.iv_ans_r })
    public void onViewClicked(View view) {
        // Every button bound by the view binding arrives here and is told apart by its view id.
        switch (view.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            case R.id.iv_ans_camera:
                if (hasAnswer) {
                    showMessage("您已答过该题");
                } else {
                    openStoragePermission();
                }
                break;
            case R.id.iv_ans_ok:
                // Confirm does nothing while no photo is held; otherwise the presenter uploads the
                // current list for this question id.
                if (mAlbumFiles.size() > 0) {
                    mPresenter.uploadAnswer(id, mAlbumFiles);
                }
                break;

            case R.id.iv_que_pic:
                ArrayList<String> pics = new ArrayList<>();
                // With no question image the list stays empty, and previewImage returns without
                // opening anything.
                if (!TextUtils.isEmpty(quePic)) {
                    pics.add(quePic);
                }
                previewImage(pics, 0);
                break;
            case R.id.iv_ans_q:
                renderPicWrite(true);
                break;

            case R.id.iv_ans_r:
                renderPicWrite(false);
                break;

            default:
                break;
        }
    }

    @Override
    public void renderData(WriteInfoEntity writeInfoEntity) {
        if (writeInfoEntity != null) {
            vTvQueTitle.setText(writeInfoEntity.getTitle());
            List<String> answer = writeInfoEntity.getAnswer();
            // Each saved answer path becomes an AlbumFile, so the same adapter and previews handle
            // saved and newly picked photos alike. For example, two saved paths give a two-item
            // grid and set hasAnswer to true.
            if (answer.size() > 0) {
                hasAnswer = true;
                for (String s : answer) {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setPath(s);
                    mAlbumFiles.add(albumFile);
                }

                mAdapter.notifyDataSetChanged();
            }

            // Type 1 is a text question: the source text is shown and the answer grid sits in
            // vRecyclerView. Any other type treats the source as an image address. It shows the
            // picture panel with its question and answer tabs and puts the grid in vRvOption.
            if (writeInfoEntity.getType() == 1) {
                vTvQueContent.setVisibility(View.VISIBLE);
                vTvQueContent.setText(writeInfoEntity.getSource());
                vRecyclerView.setVisibility(View.VISIBLE);
                vLlPicAudio.setVisibility(View.GONE);

                vRecyclerView.setLayoutManager(layoutManager);
                vRecyclerView.setAdapter(mAdapter);
            } else {
                vTvQueContent.setVisibility(View.GONE);
                vRecyclerView.setVisibility(View.GONE);
                vLlPicAudio.setVisibility(View.VISIBLE);

                // Because mIsShowQ starts false, this call does switch the picture panel to the
                // question image.
                renderPicWrite(true);

                quePic = writeInfoEntity.getSource();
                ImageLoader.load(getActivity(), vIvQuePic, quePic);

                vRvOption.setLayoutManager(layoutManager);
                vRvOption.setAdapter(mAdapter);
            }
        }

    }

    @Override
    public void onAnsSuccess() {
        showMessage("提交成功");
        // Subscribers to EventTag.WRITE_ANS_END receive true before the page closes.
        EventBus.getDefault().post(true, EventTag.WRITE_ANS_END);
        closePage();
    }

    /**
     * @param isShowQ true 显示题目 false 显示选项
     */
    private void renderPicWrite(boolean isShowQ) {
        // A tap on the tab already shown is ignored. For example, from the question tab, tapping
        // the answer tab flips both selected states and swaps the image for the grid.
        if (mIsShowQ == isShowQ) return;
        mIsShowQ = isShowQ;
        if (mIsShowQ) {
            vIvAnsQ.setSelected(true);
            vIvAnsR.setSelected(false);

            vIvQuePic.setVisibility(View.VISIBLE);
            vRvOption.setVisibility(View.GONE);
        } else {
            vIvAnsQ.setSelected(false);
            vIvAnsR.setSelected(true);

            vIvQuePic.setVisibility(View.GONE);
            vRvOption.setVisibility(View.VISIBLE);
        }
    }

    private void openStoragePermission() {
        // Requests camera and storage at runtime. The picker opens only once these are granted; on
        // denial a dialog points the user to settings.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> selectImage())
                .onDenied(permissions -> PermissionHandleUtil.showSettingDialog(getActivity(), permissions))
                .start();
    }

    private void selectImage() {
        // Multi-select picker with a camera option that preselects the current photos, so the user
        // edits the set rather than adding to it.
        Album.image(this) // Image selection.
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(R.string.jm_choose_album)
                                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                                .build()
                )
                .onResult(result -> {
                    // The result replaces the list reference, so the adapter is handed the new
                    // list instead of being notified about the old one.
                    mAlbumFiles = result;

                    mAdapter.setNewData(mAlbumFiles);
                })
                .start();
    }


    /**
     * 裁剪图片信息
     *
     * @param inputList 图片
     */
    private void cropImage(ArrayList<String> inputList) {
        // Crops go to an app folder under the storage path, which is created first if missing. The
        // output is a square JPEG of at most 500 by 500 pixels at quality 90.
        String path = Constant.sdPath(getActivity()) + Constant.APP_CROP_PATH;

        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        Durban.with(this)
                // 状态栏颜色
                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                // Toolbar颜色
                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                // 导航栏颜色
                .navigationBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                // 图片资源
                .inputImagePaths(inputList)
                // 裁剪图片保存目录
                .outputDirectory(path)
                // 最大宽高
                .maxWidthHeight(500, 500)
                // 裁剪宽高比
                .aspectRatio(1, 1)
                // 裁剪图片格式
                .compressFormat(Durban.COMPRESS_JPEG)
                // 图片质量，最高100
                .compressQuality(90)
                // 手势操作
                .gesture(Durban.GESTURE_ALL)
                .controller(
                        Controller.newBuilder()
                                .enable(false)
                                // 旋转按钮。
                                .rotation(true)
                                .rotationTitle(true)
                                // 缩放按钮。
                                .scale(true)
                                .scaleTitle(true)
                                .build()
                )
                // Request code.
                .requestCode(REQUEST_CODE_SELECT)
                .start();
    }

    /**
     * 点击预览图片
     */
    private void previewImage(int position) {
        // Nothing to preview when no photo is held.
        if (mAlbumFiles == null || mAlbumFiles.size() == 0) {
            return;
        }

        // Opens the gallery over the answer photos, starting at the tapped index.
        Album.galleryAlbum(this)
                .checkedList(mAlbumFiles)
                .currentPosition(position)
                .widget(
                        // Dark theme.
                        Widget.newDarkBuilder(this)
                                .title(R.string.jm_choose_album)
                                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                                .build()
                )
                .start();
    }

    /**
     * 点击预览图片
     */
    private void previewImage(ArrayList<String> list, int position) {
        // Preview for plain path lists such as the single question image.
        if (list.size() == 0) {
            return;
        }

        Album.gallery(this)
                .checkedList(list)
                .currentPosition(position)
                .widget(
                        // Dark theme.
                        Widget.newDarkBuilder(this)
                                .title(R.string.jm_gallery)
                                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                                .build()
                )
                .start();
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
