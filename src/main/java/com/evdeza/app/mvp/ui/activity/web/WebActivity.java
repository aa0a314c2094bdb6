/*
 * Shows web content in one of three modes chosen by the source-type extra: 1 asks the presenter
 * for a message, 2 asks it for an activity sign-up, and any other value loads the URL extra
 * directly. The presenter answers through renderMsgInfo or renderActInfo with HTML, which
 * getJsoupData rewrites before the WebView shows it. For sign-ups the submit button reflects the
 * event's status, and applying goes back through the presenter to onActApplySuccess. Back presses
 * walk WebView history first, and once that has happened each finished page load shows the close
 * icon.
 */
package com.evdeza.app.mvp.ui.activity.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerWebComponent;
import com.evdeza.app.di.module.WebModule;
import com.evdeza.app.mvp.contract.WebContract;
import com.evdeza.app.mvp.model.entity.ActInfoEntity;
import com.evdeza.app.mvp.model.entity.MsgEntity;
import com.evdeza.app.mvp.presenter.WebPresenter;
import com.evdeza.app.widget.web.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vea.atoms.mvp.di.component.AppComponent;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.simple.eventbus.EventBus;

/**
 * 展示网页的 Activity
 */
@Route(path = "/EvdeZa/Page_Web")
public class WebActivity extends BaseAppActivity<WebPresenter> implements WebContract.View {

    /**
     * Intent extra keys read in initData; a missing or 0 source type means plain URL mode.
     */
    public static final String EXTRA_SOURCE_TYPE = "source_type";
    public static final String EXTRA_MSG_ACT_ID = "msg_act_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ASYNC_TITLE = "async_title";

    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.iv_home)
    ImageView vIvHome;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.btnSubmit)
    Button vBtnSubmit;

    /**
     * ID passed to the presenter for loading and applying; it stays 0 unless a non-zero source
     * type was given.
     */
    private int msgActId = 0;
    // 是否同步WebView和Activity标题
    private boolean mAsyncTitle;

    /**
     * Set on the first back step inside WebView history and never cleared, so from then on every
     * finished page shows the close icon.
     */
    private boolean mHasGoBack;

    /**
     * Opens the page for a plain URL without syncing the toolbar title to the page title.
     */
    public static void openWebActivity(Context context, String title, String originPageUrl) {
        openWebActivity(context, title, originPageUrl, false);
    }

    public static void openWebActivity(Context context, String title, String originPageUrl,
                                       boolean asyncTitle) {
        // No source type is put in, so initData reads 0 and loads the URL.
        ARouter.getInstance()
                .build("/EvdeZa/Page_Web")
                .withBoolean(EXTRA_ASYNC_TITLE, asyncTitle)
                .withString(EXTRA_TITLE, title)
                .withString(EXTRA_URL, originPageUrl)
                .navigation(context);
    }

    /**
     * @param sourceType 1，消息； 2，活动报名
     * @param msgActId   数据ID
     */
    public static void openWebActivity(Context context, int sourceType, int msgActId,
                                       String title) {
        // No URL is put in; the content comes from the presenter by ID instead.
        ARouter.getInstance()
                .build("/EvdeZa/Page_Web")
                .withInt(EXTRA_SOURCE_TYPE, sourceType)
                .withInt(EXTRA_MSG_ACT_ID, msgActId)
                .withString(EXTRA_TITLE, title)
                .navigation(context);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter
        // before initData uses it.
        DaggerWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The home icon is swapped for a close icon, which closes the page instead of stepping
        // back.
        vIvHome.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.jm_ic_close));

        int sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
        // The ID is read only for message or sign-up sources.
        if (sourceType != 0) {
            msgActId = getIntent().getIntExtra(EXTRA_MSG_ACT_ID, 0);
        }

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String intentUrl = getIntent().getStringExtra(EXTRA_URL);

        mAsyncTitle = getIntent().getBooleanExtra(EXTRA_ASYNC_TITLE, false);

        vToolbarTitle.setText(title);

        // The WebView is configured before any content loads, so the client that syncs the title
        // and close icon is already in place.
        initWebView();


        // Example: source type 2 with ID 5 calls getActivityInfo(5); source type 3 falls to the
        // else branch and loads the URL extra, which the ID-based opener never sets, so nothing
        // loads.
        if (sourceType == 1) {
            getMsgInfo();
        } else if (sourceType == 2) {
            getActInfo();
        } else {
            loadWebUrl(intentUrl);
        }
    }

    /**
     * 获取消息详情
     */
    private void getMsgInfo() {
        mPresenter.getMsgInfo(msgActId);
    }


    /**
     * 获取活动详情
     */
    private void getActInfo() {
        mPresenter.getActivityInfo(msgActId);
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Mixed content mode exists only from Lollipop on, so older versions skip it; the platform
        // constant is passed to this settings object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 2: 混合内容兼容模式
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用支持 File scheme 的访问.
        webView.getSettings().setAllowFileAccess(true);
        // File access is on, but pages loaded from file URLs may not read other files or other
        // origins.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setGeolocationEnabled(true);
        // Geolocation data is stored in the app's private "database" directory.
        String dir = this.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);

        // 最大缓存
        webView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);

        // 设置支持的Plugin状态: 按需加载
        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 2: 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The client keeps http and https navigation inside this WebView and leaves other schemes
        // to the default handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // The prefix test matches both http and https; for example a tel: link goes to
                    // super instead.
                    if (!url.startsWith("http")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    // Returning true after loading tells the WebView the navigation has been
                    // handled here.
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                String title = view.getTitle();
                // The title is copied only when sync was requested; a page without a title leaves
                // the intent title in place.
                if (!TextUtils.isEmpty(title) && mAsyncTitle) {
                    vToolbarTitle.setText(title);
                }

                // mHasGoBack becomes true only after a back press, so until then this hides the
                // close icon on every load.
                vIvHome.setVisibility(mHasGoBack ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 加载web url
     */
    private void loadWebUrl(String url) {
        // A null or empty URL loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }


    private void loadHtml(String contentHtml) {

        // 加载HTML
        String data = getJsoupData(contentHtml);

        // With a null base URL there is no host for relative links, so protocol-relative image
        // sources are made absolute beforehand by getJsoupData; empty content leaves the WebView
        // unchanged.
        if (!TextUtils.isEmpty(data)) {
            webView.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8",
                    null, null);
        }
    }

    /**
     * 使用 jsoup 将 html 中的 img 宽度设为 100%、高度自适应，
     * 并为以 "//" 开头的图片地址补上 https 协议。
     * 解析失败时返回原数据。
     */
    private String getJsoupData(String data) {
        try {
            Document doc = Jsoup.parse(data);
            Elements imgElements = doc.getElementsByTag("img");
            for (Element imgEle : imgElements) {
                // Every img gets width 100% and height auto so it fits the view width; any
                // existing values are overwritten.
                imgEle.attr("width", "100%").attr("height", "auto");
            }

            Elements select = doc.select("img[src]");
            for (Element element : select) {
                String imgUrl = element.attr("src").trim();

                if (imgUrl.startsWith("//")) {
                    element.attr("src", "https:" + imgUrl);
                }
            }
            // The whole document is returned, so a fragment comes back wrapped in html, head and
            // body tags.
            return doc.toString();
        } catch (Exception e) {
            return data;
        }
    }


    @Override
    protected void onDestroy() {
        // 释放资源: 清空内容并从父控件中移除后销毁 webView
        if (webView != null) {

            // The page is blanked and history cleared before the view is detached and destroyed;
            // nulling the field makes onBackPressed's check skip it afterwards.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon follows the same history-first rule as the system back key.
                onBackPressed();
                break;
            case R.id.iv_home:
                closePage();
                break;
            case R.id.btnSubmit:
                // Submit sends the current msgActId; success comes back through onActApplySuccess.
                mPresenter.doActivityApply(msgActId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Each press steps back one page while history exists; only at the first page does the
        // normal back handling run.
        if (webView != null && webView.canGoBack()) {
            mHasGoBack = true;
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void renderActInfo(ActInfoEntity info) {
        // Null info leaves both the page and the button unchanged.
        if (info != null) {
            loadHtml(info.getContent());
            // Status 2 takes priority over the applied flag, so an ended event shows 已结束 even if
            // the user applied; otherwise the applied flag chooses between a disabled 已报名 and an
            // enabled 提交报名.
            if (info.getStatus() == 2) {
                renderBtnSubmit(false, "已结束");
            } else {
                if (info.isIsApply()) {
                    renderBtnSubmit(false, "已报名");
                } else {
                    renderBtnSubmit(true, "提交报名");
                }
            }
        }
    }

    private void renderBtnSubmit(boolean enable, String btnText) {
        // The button is made visible only here, after sign-up info arrives or applying succeeds;
        // its colour marks whether it is enabled.
        vBtnSubmit.setVisibility(View.VISIBLE);
        if (!enable) {
            vBtnSubmit.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.jm_color_sign_end));
            vBtnSubmit.setEnabled(false);
        } else {
            vBtnSubmit.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.jm_color_answered));
            vBtnSubmit.setEnabled(true);
        }
        vBtnSubmit.setText(btnText);
    }

    @Override
    public void onActApplySuccess() {
        showMessage("提交成功");
        renderBtnSubmit(false, "已报名");
        // Posts true under ACT_APPLIED so subscribers outside this screen can react to the
        // completed sign-up.
        EventBus.getDefault().post(true, EventTag.ACT_APPLIED);
    }

    @Override
    public void renderMsgInfo(MsgEntity info) {
        // Message mode never shows the submit button; only the content is loaded.
        if (info != null) {
            loadHtml(info.getContent());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_web;
    }

}
