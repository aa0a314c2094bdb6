/*
 * Checks the message centre and the activity centre against the test server: lists load and page
 * on a pull, a tapped row starts WebActivity with its item, and the page's result flows back to
 * the list. A RecyclerView has children only after a layout pass, so layout lays the decor view
 * out at a fixed phone size, and row and status read rows by title after it. WebTest reuses row
 * and engine. Every load answers on a background thread, so each check goes through waitFor.
 */
package com.evdeza.app;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.evdeza.app.mvp.ui.activity.ActCenterActivity;
import com.evdeza.app.mvp.ui.activity.NoticeActivity;
import com.evdeza.app.mvp.ui.activity.web.WebActivity;

import org.junit.Test;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message centre and activity centre, each opening its item in the web page. */
public class NoticeTest extends ScreenTest {

    @Test
    public void messagesLoadByPageAndATapMarksOneReadAndShowsItsHtml() throws Exception {
        login();
        NoticeActivity notice = start(NoticeActivity.class, new Intent());
        RecyclerView list = notice.findViewById(R.id.recyclerView);
        // Five rows on the first load.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Laying out first gives the refresh layout a size, so it can react to the drag.
        layout(notice);
        // An upward drag of 400 px, from 600 to 200, loads the next page and brings the total to
        // seven.
        drag(notice.findViewById(R.id.refreshLayout), 600, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 7);

        // row lays the screen out again, so rows appended by the second page are found.
        View row = row(notice, "Parent meeting");
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_notice_new).getVisibility());
        row.performClick();
        // Looked up again rather than reusing row, so the check reads whichever view now shows
        // that title; INVISIBLE keeps the mark's space.
        assertEquals(View.INVISIBLE, row(notice, "Parent meeting").findViewById(R.id.iv_notice_new).getVisibility());

        WebActivity page = start(WebActivity.class, shadowOf(notice).getNextStartedActivity());
        assertEquals("Parent meeting", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // The body is loaded as HTML data with a base URL, not as a URL, and only after the page's
        // own request returns.
        waitFor(() -> shadowOf(engine(page)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(engine(page)).getLastLoadDataWithBaseURL().data.contains("parent meeting is on Friday"));
    }

    @Test
    public void signingUpShowsOnThePageAndInTheRefreshedCentreAndEndedOnesCannot() throws Exception {
        login();
        ActCenterActivity centre = start(ActCenterActivity.class, new Intent());
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        View open = null;
        // Scans laid-out rows in order for the first whose status is 进行中; the server's data must
        // place one among them.
        for (int i = 0; open == null; i++) {
            View r = layout(centre).getChildAt(i);
            if ("进行中".equals(status(r))) open = r;
        }
        String title = ((TextView) open.findViewById(R.id.tvTitle)).getText().toString();
        open.performClick();

        WebActivity page = start(WebActivity.class, shadowOf(centre).getNextStartedActivity());
        Button submit = page.findViewById(R.id.btnSubmit);
        // The sign-up button appears only once the page's details arrive.
        waitFor(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals("提交报名", submit.getText().toString());
        submit.performClick();
        waitFor(() -> "已报名".equals(submit.getText().toString()));
        assertFalse(submit.isEnabled());
        assertEquals("提交成功", toast());
        // The centre stays alive underneath, so its list updates to the new status without being
        // reopened.
        waitFor(() -> "已报名".equals(status(row(centre, title))));

        // A signed-up activity and an ended one both reopen with the button disabled and showing
        // their status.
        assertEquals("已报名", reopen(centre, title));
        assertEquals("已结束", status(row(centre, "Art exhibition")));
        assertEquals("已结束", reopen(centre, "Art exhibition"));
    }

    /** Taps the activity's row and gives the sign-up button's text on its page, where it cannot be tapped. */
    private static String reopen(Activity centre, String title) throws Exception {
        // The row must be laid out on screen, or row returns null and the click throws.
        row(centre, title).performClick();
        WebActivity page = start(WebActivity.class, shadowOf(centre).getNextStartedActivity());
        Button submit = page.findViewById(R.id.btnSubmit);
        waitFor(() -> submit.getVisibility() == View.VISIBLE);
        assertFalse(submit.isEnabled());
        return submit.getText().toString();
    }

    /** Lays the screen out as a 480x800 phone would and gives its list. */
    static RecyclerView layout(Activity activity) {
        // Measuring and laying out the decor view by hand at exactly 480x800 makes the
        // RecyclerView create the rows that fit; rows beyond that height have no child view.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return activity.findViewById(R.id.recyclerView);
    }

    /** The list row whose title is the given text, or null. */
    static View row(Activity activity, String title) {
        RecyclerView list = layout(activity);
        // Searches only laid-out children, not the whole adapter, so a row below the screen gives
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    static String status(View row) {
        // A null row gives null, so a status can be polled in waitFor before its row exists.
        return row == null ? null : ((TextView) row.findViewById(R.id.tvStatus)).getText().toString();
    }

    /** The system web view the X5 view runs on when no X5 core is installed. */
    static WebView engine(Activity page) {
        // Child 0 of the webView container is cast directly, so shadowOf can reach its
        // ShadowWebView.
        return (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
    }

    /** A finger drag on the view from one height to another. */
    static void drag(View view, float fromY, float toY) {
        // All events share down time t. Ten MOVE steps, 10 ms apart, move y linearly from fromY to
        // toY, for example 600 to 200 in steps of 40; the UP follows at t+120.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int k = 1; k <= 10; k++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * k / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
