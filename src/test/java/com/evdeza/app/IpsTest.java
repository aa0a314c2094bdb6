package com.evdeza.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.evdeza.app.mvp.ui.activity.IpsActivity;
import com.evdeza.app.mvp.ui.activity.IpsAnsActivity;
import com.evdeza.app.mvp.ui.activity.IpsListActivity;
import com.evdeza.app.mvp.ui.adapter.QuestionNumAdapter;
import com.evdeza.app.mvp.ui.dialog.IpsResDialog;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: chapters, questions in order, answering. Answers as the second user, whose progress no other area changes. */
public class IpsTest extends JobTest {
    /** The seed's right option of each question of chapter 1. */
    private static final String RIGHT = "BACAAB";

    @Test
    public void chaptersOpenInOrderAndRightAnswersAdvanceToTheChapterEnd() throws Exception {
        login("13900139000", "654321");
        IpsListActivity chapters = start(IpsListActivity.class, new Intent());
        RecyclerView grid = chapters.findViewById(R.id.pagerecyclerview);
        waitFor(() -> grid.getChildCount() == 12);
        float starsBefore = stars(grid);
        // Two rows of six: slot 4 holds the third chapter, locked until the first two are done.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("请完成上一章节", toast());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        IpsActivity questions = start(IpsActivity.class, shadowOf(chapters).getNextStartedActivity());
        RecyclerView nums = questions.findViewById(R.id.recyclerView);
        waitFor(() -> nums.getChildCount() == 6);
        List<QuestionNumListEntity.ListBean> list = ((QuestionNumAdapter) nums.getAdapter()).getData();
        int unanswered = 0;
        while (list.get(unanswered).isHasAnswer()) unanswered++;
        final int first = unanswered;

        nums.findViewHolderForAdapterPosition(first + 1).itemView.performClick();
        assertEquals("请先完成前一题", toast());
        nums.findViewHolderForAdapterPosition(first).itemView.performClick();
        Intent toAnswer = shadowOf(questions).getNextStartedActivity();
        IpsAnsActivity answer = start(IpsAnsActivity.class, toAnswer);
        RecyclerView options = answer.findViewById(R.id.rv_option);
        waitFor(() -> options.getChildCount() > 1);
        answer.findViewById(R.id.ll_ans_ok).performClick();
        assertEquals("请选择答案", toast());
        int right = RIGHT.charAt(first) - 'A';
        choose(answer, right == 0 ? 1 : 0);
        assertEquals("Chapter 1-" + (first + 1), title(answer));
        choose(answer, right);
        waitFor(() -> title(answer).equals("Chapter 1-" + (first + 2)));

        // The last question ends the chapter, which refreshes the questions and the chapters.
        IpsAnsActivity.CurrentId = 5;
        IpsAnsActivity last = start(IpsAnsActivity.class, new Intent(toAnswer).putExtra("id", list.get(5).getId()));
        waitFor(() -> ((RecyclerView) last.findViewById(R.id.rv_option)).getChildCount() > 1);
        choose(last, RIGHT.charAt(5) - 'A');
        assertEquals("你真棒,完成了本章节!", toast());
        assertTrue(last.isFinishing());
        waitFor(() -> list.get(5).isHasAnswer() && stars(grid) > starsBefore);

        // An answered question shows its right option and takes no answer.
        IpsAnsActivity again = start(IpsAnsActivity.class, toAnswer);
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_option)).getChildCount() > 1);
        assertFalse(again.findViewById(R.id.ll_ans_ok).isEnabled());
    }

    /** Picks an option, sends it and closes the result dialog (right or wrong). */
    private static void choose(IpsAnsActivity page, int option) throws Exception {
        RecyclerView options = page.findViewById(R.id.rv_option);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.ll_ans_ok).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IpsResDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }

    private static String title(IpsAnsActivity page) {
        return ((TextView) page.findViewById(R.id.titlebar).findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static float stars(RecyclerView grid) {
        return ((RatingBar) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rbGoodRating)).getRating();
    }
}
