/*
 * Shows and edits the signed-in user's profile: mobile number, name, English name and avatar, all
 * read from UserHelper when the page opens. Tapping a name row opens the edit page with the
 * current text and waits for its result. Tapping the avatar asks for permissions, picks one image,
 * crops it to a square JPEG and hands the cropped path to the presenter for upload. The presenter
 * reports back through renderEditContent, needUpdateInfo and onLogoutSuccess, and the name and
 * ename fields keep the latest values between these steps. On back, a flag set by needUpdateInfo
 * decides whether a refresh event is posted.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.Constant;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerPersonalComponent;
import com.evdeza.app.di.module.PersonalModule;
import com.evdeza.app.mvp.contract.PersonalContract;
import com.evdeza.app.mvp.model.entity.UserEntity;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.presenter.PersonalPresenter;
import com.evdeza.app.mvp.ui.dialog.LogoutDialog;
import com.vea.atoms.mvp.commonsdk.provider.ModuleRouteService;
import com.vea.atoms.mvp.commonsdk.utils.ARouterUtils;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil;
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

@Route(path = "/EvdeZa/Page_Personal")
public class PersonalActivity extends BaseAppActivity<PersonalPresenter> implements PersonalContract.View {
    /**
     * onActivityResult uses these two codes to tell the edit-page result from the crop result, so
     * their values must differ.
     */
    private static final int REQUEST_CODE_EDIT = 0X65;
    private static final int REQUEST_CODE_SELECT = 0X7B;

    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.ivAvatar)
    CircleImageView vIvAvatar;
    @BindView(R.id.clAvatar)
    ConstraintLayout vClAvatar;
    @BindView(R.id.tvMobile)
    TextView vTvMobile;
    @BindView(R.id.tvName)
    TextView vTvName;
    @BindView(R.id.clName)
    ConstraintLayout vClName;
    @BindView(R.id.tvEName)
    TextView vTvEName;
    @BindView(R.id.clEName)
    ConstraintLayout vClEName;
    @BindView(R.id.clChangePwd)
    ConstraintLayout vClChangePwd;
    @BindView(R.id.btnLoginout)
    Button vBtnLoginout;


    /**
     * Set in renderUserInfo and after each saved edit. They are sent to the edit page as its
     * starting text.
     */
    private String name;
    /**
     * Like name, this is set in renderUserInfo and again after each saved edit.
     */
    private String ename;
    private LogoutDialog mDialog;

    /**
     * These keys are shared with the edit page in both directions: they carry the type and
     * starting text there, and onActivityResult reads the edited type and text back under the same
     * keys.
     */
    public static final String EXTRA_EDIT_TYPE = "user_edit_type";
    public static final String EXTRA_EDIT_CONTENT = "user_edit_content";

    /**
     * renderEditContent matches on these types. The value 0, which getIntExtra returns when the
     * extra is missing, matches none of them.
     */
    public static final int USER_EDIT_NAME = 0X01;
    public static final int USER_EDIT_ENAME = 0X02;
    public static final int USER_EDIT_AVATAR = 0X03;

    /**
     * Set by needUpdateInfo, read only in onBackPressed and never reset.
     */
    private boolean isNeedUpdate = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this view in the module and injects mPresenter, which the
        // clicks and results below depend on.
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vToolbarTitle.setText("个人中心");
        // If UserHelper has no user, every field stays blank and name and ename stay null.
        renderUserInfo();
    }

    @OnClick({R.id.iv_back, R.id.clAvatar, R.id.clName, R.id.clEName, R.id.clChangePwd, R.id.btnLoginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.clAvatar:
                // Image picking runs only after the permission request is granted.
                openStoragePermission();
                break;
            case R.id.clName:
                // Opens the edit page under REQUEST_CODE_EDIT and passes the current name as its
                // starting text.
                ARouter.getInstance().build("/EvdeZa/Page_UserEdit")
                        .withInt(EXTRA_EDIT_TYPE, USER_EDIT_NAME)
                        .withString(EXTRA_EDIT_CONTENT, name)
                        .navigation(this, REQUEST_CODE_EDIT);
                break;
            case R.id.clEName:
                ARouter.getInstance().build("/EvdeZa/Page_UserEdit")
                        .withInt(EXTRA_EDIT_TYPE, USER_EDIT_ENAME)
                        .withString(EXTRA_EDIT_CONTENT, ename)
                        .navigation(this, REQUEST_CODE_EDIT);
                break;
            case R.id.clChangePwd:
                ARouterUtils.navigation(this,"/EvdeZa/Page_ChangePwd");
                break;
            case R.id.btnLoginout:
                showLogoutDialog();
                break;
        }
    }

    /**
     * 退出登录
     */
    private void showLogoutDialog() {
        // The dialog is built once and reused. Its confirm action asks the presenter to log out.
        if (mDialog == null) {
            mDialog = new LogoutDialog(getActivity());
            mDialog.setOnMenuClick(() -> mPresenter.logout());
        }
        mDialog.show();
    }

    @Override
    public void onLogoutSuccess() {
        // Local user data is cleared before ModuleRouteService routes away.
        UserHelper.getInstance().logout();
        ModuleRouteService.logout(this);
    }

    @Override
    public void renderEditContent(int type, String content) {
        if (type == USER_EDIT_NAME) {
            name = content;
            renderName(content);
        } else if (type == USER_EDIT_ENAME) {
            ename = content;
            renderEName(content);
        } else if (type == USER_EDIT_AVATAR) {
            renderAvatar(content);
        }
    }

    @Override
    public void needUpdateInfo() {
        isNeedUpdate = true;
    }

    /**
     * 渲染
     */
    private void renderUserInfo() {
        UserEntity entity = UserHelper.getInstance().getUser();
        if (entity != null) {
            vTvMobile.setText(entity.getMobile());
            name = entity.getName();
            ename = entity.getEname();
            renderName(name);
            renderEName(ename);
            renderAvatar(entity.getAvatar());
        }
    }

    private void renderAvatar(String content) {
        ImageLoader.loadCircleImage(getActivity(), vIvAvatar, content, R.drawable.jm_ic_launcher);
    }

    private void renderName(String content) {
        vTvName.setText(content);
    }

    private void renderEName(String content) {
        vTvEName.setText(content);
    }

    private void openStoragePermission() {
        // Asks for the camera and storage groups together because the picker allows taking a
        // photo. On denial, a settings dialog is shown instead of the picker.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    selectImage();
                })
                .onDenied(permissions -> {
                    PermissionHandleUtil.showSettingDialog(getActivity(), permissions);
                })
                .start();
    }

    private void selectImage() {
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(R.string.jm_choose_album)
                                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                                .build()
                )
                .onResult(result -> {
                    // Single choice means the result holds one item, so only index 0 is read.
                    cropImage(result.get(0).getPath());
                })
                .start();
    }

    /**
     * 裁剪
     */
    private void cropImage(String imagePath) {
        // Crop output goes to a folder under the app's storage path, and the folder is created
        // first if it is absent.
        String dirPath = Constant.sdPath(getActivity()) + Constant.APP_CROP_PATH;
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        Durban.with(this)
                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                .navigationBarColor(ContextCompat.getColor(getActivity(), R.color.jm_colorPrimary))
                .inputImagePaths(imagePath)
                .outputDirectory(dirPath)
                .maxWidthHeight(500, 500)
                .aspectRatio(1, 1)
                .compressFormat(Durban.COMPRESS_JPEG)
                .compressQuality(90)
                .gesture(Durban.GESTURE_ALL)
                .controller(
                        Controller.newBuilder()
                                .enable(false)
                                .rotation(true)
                                .rotationTitle(true)
                                .scale(true)
                                .scaleTitle(true)
                                .build()
                )
                .requestCode(REQUEST_CODE_SELECT)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored for both request codes.
        if (data != null) {
            // For the crop, the first output path is handed to the presenter for upload, but only
            // if it is not empty.
            if (requestCode == REQUEST_CODE_SELECT) {
                //选择图片
                ArrayList<String> selectedPath = Durban.parseResult(data);
                if (selectedPath != null && !selectedPath.isEmpty()) {
                    String path = selectedPath.get(0);
                    if (!TextUtils.isEmpty(path)) {
                        mPresenter.uploadAvatar(path);
                    }
                }
            } else if (requestCode == REQUEST_CODE_EDIT) {
                //编辑
                if (resultCode == RESULT_OK) {
                    int editType = data.getIntExtra(PersonalActivity.EXTRA_EDIT_TYPE, 0);
                    String content = data.getStringExtra(PersonalActivity.EXTRA_EDIT_CONTENT);
                    mPresenter.editUser(editType, content);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_personal;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void onBackPressed() {
        // Posts true under UPDATE_USER_INFO before super closes the page, but only if the
        // presenter reported a change.
        if (isNeedUpdate){
            //发送刷新
            EventBus.getDefault().post(true, EventTag.UPDATE_USER_INFO);
        }

        super.onBackPressed();
    }
}
