/*
 * Edit screen for one name field: the caller passes an edit type and the current value, and gets
 * the new value back as an activity result. initData picks the title from the type and closes at
 * once for an unknown type. Save trims the input and returns the type and value with RESULT_OK
 * only when the value is non-empty and differs from the original. Back closes without calling
 * setResult.
 */
package com.evdeza.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerUserEditComponent;
import com.evdeza.app.di.module.UserEditModule;
import com.evdeza.app.mvp.contract.UserEditContract;
import com.evdeza.app.mvp.presenter.UserEditPresenter;
import com.vea.atoms.mvp.di.component.AppComponent;

/**
 * 修改姓名或英文名
 */
@Route(path = "/EvdeZa/Page_UserEdit")
public class UserEditActivity extends BaseAppActivity<UserEditPresenter> implements UserEditContract.View {
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.tv_rightBtn)
    TextView vTvRightBtn;
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.et_name)
    EditText vEtName;
    @BindView(R.id.iv_clear)
    ImageView vIvClear;

    /**
     * Edit type from the caller, 0 if absent; it is sent back in the result so the caller knows
     * which field changed.
     */
    private int editType;
    /**
     * Original value, used to prefill the input and to spot a save with no change.
     */
    private String name;
    private String mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_user_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        editType = getIntent().getIntExtra(PersonalActivity.EXTRA_EDIT_TYPE, 0);
        name = getIntent().getStringExtra(PersonalActivity.EXTRA_EDIT_CONTENT);

        // Only the two known types go on; any other value closes the page and returns before the
        // title, the save button and the input are set up.
        if (editType == PersonalActivity.USER_EDIT_NAME) {
            mTitle = "姓名";
        } else if (editType == PersonalActivity.USER_EDIT_ENAME) {
            mTitle = "英文名";
        } else {
            closePage();
            return;
        }

        vToolbarTitle.setText(mTitle);
        vTvRightBtn.setVisibility(View.VISIBLE);
        vTvRightBtn.setText("保存");
        renderNameInput();
    }

    private void renderNameInput() {
        // A null or empty original leaves the input blank.
        if (!TextUtils.isEmpty(name)) {
            vEtName.setText(name);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserEditComponent
                .builder()
                .appComponent(appComponent)
                .userEditModule(new UserEditModule(this))
                .build()
                .inject(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_rightBtn, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            case R.id.iv_clear:
                vEtName.setText("");
                break;
            case R.id.tv_rightBtn:
                // Trimmed before the comparison, so "abc " against an original "abc" counts as
                // unchanged, and input of only spaces counts as empty.
                String newName = vEtName.getText().toString().trim();
                if (TextUtils.isEmpty(newName) || newName.equals(name)) {
                    if (TextUtils.isEmpty(newName)) {
                        showMessage("请输入" + mTitle);
                    } else {
                        showMessage("您没有进行修改");
                    }
                } else {
                    modifyName(newName);
                }
                break;

        }
    }


    private void modifyName(String newName) {
        Intent intent = new Intent();
        // The result uses the same keys the caller used, with the type sent back so one result
        // handler can serve both fields.
        intent.putExtra(PersonalActivity.EXTRA_EDIT_TYPE, editType);
        intent.putExtra(PersonalActivity.EXTRA_EDIT_CONTENT, newName);
        setResult(RESULT_OK, intent);
        closePage();
    }
}
