/*
 * Shows a year header over a three-column grid of the twelve months, and opens a monthly report
 * page for the tapped month of the displayed year. The year starts at the current year. The
 * previous arrow lowers it with no lower bound, and the next arrow raises it only while it is
 * below the current year. The report page receives a date made of the year followed by the
 * two-digit month number, plus the month's short name.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerGfMonthChooseComponent;
import com.evdeza.app.di.module.GfMonthChooseModule;
import com.evdeza.app.mvp.contract.GfMonthChooseContract;
import com.evdeza.app.mvp.model.entity.MonthEntity;
import com.evdeza.app.mvp.presenter.GfMonthChoosePresenter;
import com.evdeza.app.mvp.ui.adapter.MonthChooseAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_GfMonthChoose")
public class GfMonthChooseActivity extends BaseAppActivity<GfMonthChoosePresenter> implements GfMonthChooseContract.View {

    /**
     * Parallel to MONTH_NUMS: index i holds the name and the zero-padded number of month i + 1, so
     * both arrays must keep the same length and order.
     */
    public static final String[] MONTH_NAMES = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"
    };
    public static final String[] MONTH_NUMS = new String[]{
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    };
    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.tvYear)
    TextView vTvYear;
    @BindView(R.id.iv_last)
    ImageView vIvLast;
    @BindView(R.id.iv_next)
    ImageView vIvNext;
    @BindView(R.id.recycler_view)
    RecyclerView vRecyclerView;
    private List<MonthEntity> mList = new ArrayList<>();
    private MonthChooseAdapter mAdapter;

    /**
     * Read once in initData and used as the upper bound for mYear.
     */
    private int currentYear;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGfMonthChooseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gfMonthChooseModule(new GfMonthChooseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setTitleText("Report");
        titleBar.setHomeVisibility(true);

        currentYear = DateUtil.getCurrentYear();
        mYear = currentYear;
        renderYear(mYear);

        // Builds one entry per month with ordinal i + 1; index 0, for example, gives 1, "Jan" and
        // "01".
        for (int i = 0; i < MONTH_NAMES.length; i++) {
            mList.add(new MonthEntity(i + 1, MONTH_NAMES[i], MONTH_NUMS[i]));
        }

        mAdapter = new MonthChooseAdapter(mList);
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        vRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // mYear is read when the item is clicked, so the date follows the arrows. Because
            // mYear is an int and getNum a String, + concatenates them: a four-digit year followed
            // by "03" gives a six-character string ending in 03.
            ARouter.getInstance().build("/EvdeZa/Page_GfMonthReport")
                    .withString("date", mYear + mList.get(position).getNum())
                    .withString("dateen", mList.get(position).getName())
                    .navigation(getActivity());
        });
    }

    /**
     * The year shown in the header and sent with the report; it starts equal to currentYear and
     * the arrows never push it above that.
     */
    private int mYear;

    private void renderYear(int year) {
        vTvYear.setText(String.valueOf(year));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_gf_month_choose;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The equality check on iv_next is enough as a bound, because mYear rises one step at a time
     * and only while it is below currentYear; at the bound a message is shown instead.
     */
    @OnClick({R.id.iv_back, R.id.iv_last, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            case R.id.iv_last:
                mYear--;
                renderYear(mYear);
                break;
            case R.id.iv_next:
                if (mYear == currentYear) {
                    showMessage("已经是最新的年份了哦");
                } else {
                    mYear++;
                    renderYear(mYear);
                }
                break;
        }
    }
}
