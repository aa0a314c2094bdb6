/*
 * Opens every activity route that ARouter registers in the EvdeZa group and asserts each survives
 * setup without finishing. The group class is loaded by name and fills a TreeMap, so paths run in
 * sorted order, and each path is resolved to its destination through LogisticsCenter. One intent
 * carries every extra any screen reads, so screens that need arguments still start.
 */
package com.evdeza.app;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdeza.app.mvp.model.entity.GfCircleEntity;
import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RoutesTest extends ScreenTest {

    @Test
    public void everyDeclaredScreenRouteOpens() throws Exception {
        login();
        // init must come before build and completion.
        ARouter.init(RuntimeEnvironment.getApplication());
        Map<String, RouteMeta> routes = new TreeMap<>();
        ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$EvdeZa")
                .getDeclaredConstructor().newInstance()).loadInto(routes);
        // A floor on the count makes the test fail if routes stop being generated, rather than
        // pass with none.
        assertTrue(routes.size() >= 31);
        Gson gson = new Gson();
        // The ipslist extra needs a parcelable ArrayList, here with one question.
        ArrayList<QuestionNumListEntity.ListBean> questions = new ArrayList<>();
        questions.add(gson.fromJson("{\"id\":1,\"number\":1}", QuestionNumListEntity.ListBean.class));
        for (String path : routes.keySet()) {
            Postcard postcard = ARouter.getInstance().build(path);
            // completion fills the postcard's destination from the route table.
            LogisticsCenter.completion(postcard);
            // Destinations that are not activities are skipped.
            if (!Activity.class.isAssignableFrom(postcard.getDestination())) {
                continue;
            }
            // The same extras go to every screen; url, video_url and the media bean's URL point at
            // files the test server serves.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                    .putExtra("id", 1).putExtra("type_id", 2).putExtra("title", "T").putExtra("name", "N")
                    .putExtra("user_edit_type", 1).putExtra("date", "202612").putExtra("dateen", "Dec")
                    .putExtra("url", server.baseUrl() + "files/game_colors.html").putExtra("test", "Test")
                    .putExtra("video_url", server.baseUrl() + "files/clip.mp4").putExtra("ipsnum", 1)
                    .putExtra("ipsall", 1).putParcelableArrayListExtra("ipslist", questions)
                    .putExtra("media_bean", gson.fromJson("{\"title\":\"M\",\"url\":\"" + server.baseUrl()
                            + "files/tone.mp3\",\"type\":2}", RmShowListEntity.ListBean.class))
                    .putExtra("content", gson.fromJson("{\"id\":1,\"contents\":[]}", GfCircleEntity.ListBean.class));
            Activity activity = Robolectric.buildActivity(postcard.getDestination().asSubclass(Activity.class), intent)
                    .setup().get();
            // The path is the failure message, naming the screen that finished during setup.
            assertFalse(path, activity.isFinishing());
        }
    }
}
