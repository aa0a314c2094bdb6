/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Application (set by it at start) and the list of open activities.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes every open activity; each removes itself in its onDestroy. */
    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
