/*
 * Runs once when the process starts: it registers the application with AppManager, starts ARouter,
 * gives the album library a Glide-based loader, and then builds a single AppComponent from the
 * resolved API address. The component returns the same Application and the same RepositoryManager
 * on every call, but uploadFile() makes a new UploadFile on each call. getAppComponent() returns
 * null if it is called before onCreate has assigned the field.
 */
package com.evdeza.app.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.vea.atoms.mvp.app.AppManager;
import com.vea.atoms.mvp.base.App;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.integration.IRepositoryManager;
import com.vea.atoms.mvp.integration.RepositoryManager;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * Starts the app: hands AppManager the application, initialises ARouter and builds the
 * AppComponent that every screen's component depends on.
 */
public class EvdezaApplication extends Application implements App {

    /**
     * Set only in onCreate; getAppComponent hands this instance out to whoever asks.
     */
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getInstance().setApplication(this);
        ARouter.init(this);
        // The album's pickers and gallery draw their pictures through this loader (its default draws none).
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                // An AlbumFile is drawn by its path through the URL overload, so local files and
                // remote addresses both go through Glide.
                load(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                Glide.with(imageView.getContext()).load(url).into(imageView);
            }
        }).build());
        // Resolved once here. The repository manager and every UploadFile capture this value, so a
        // later change to the system property is not seen.
        final String baseUrl = getApiBaseUrl();
        final IRepositoryManager repositoryManager = new RepositoryManager(baseUrl);
        // Captured as a final local so the anonymous component can return it; inside that
        // anonymous class, "this" would mean the component itself.
        final Application application = this;
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public UploadFile uploadFile() {
                // Unlike repositoryManager(), this builds a fresh UploadFile on each call, all of
                // them pointing at the same base URL.
                return new UploadFile(baseUrl);
            }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The server address comes from the manifest's api_base_url, unless the system property
     * api.base.url names another.
     */
    private String getApiBaseUrl() {
        String url = System.getProperty("api.base.url");
        // A non-empty system property takes precedence. An empty string counts as unset and falls
        // through to the manifest value.
        if (url != null && !url.isEmpty()) {
            return url;
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // getString yields null when the manifest has no api_base_url key, and that null is
            // then passed on to RepositoryManager.
            return info.metaData.getString("api_base_url");
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be looked up, start-up stops with an unchecked
            // exception instead of running without an address.
            throw new IllegalStateException(e);
        }
    }
}
