/*
 * Robolectric tests of the chapter grid, the question-number list and the answer page, all logged
 * in as the second user. The first test walks from chapter to question to answer and checks that
 * locked steps are refused. It then sends a wrong answer followed by a right one, finishes the
 * chapter through its last question, and checks that a question already answered refuses a new
 * answer. The second test drives one answer page through picture, text and audio questions,
 * recording every source the shadow media player is asked to play, and checks key handling. The
 * helpers choose, send and tap wrap the clicks, looper idling and dismissal of the result dialog
 * that these flows need.
 */
package com.evdeza.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chapters, questions in order, answering. Answers as the second user, whose progress no other area changes. */
public class IpsTest extends ScreenTest {
    /** The seed's right option of each question of chapter 1. */
    private static final String RIGHT = "BACAAB";

    @Test
    public void chaptersOpenInOrderAndRightAnswersAdvanceToTheChapterEnd() throws Exception {
        login("13900139000", "654321");
        IpsListActivity chapters = start(IpsListActivity.class, new Intent());
        RecyclerView grid = chapters.findViewById(R.id.pagerecyclerview);
        // Twelve bound cells means the whole grid has loaded, so the positions used below have
        // view holders.
        waitFor(() -> grid.getChildCount() == 12);
        // Chapter 1's rating is read before answering, so the later wait can tell that finishing
        // the chapter raised it.
        float starsBefore = stars(grid);
        // Two rows of six: slot 4 holds the third chapter, locked until the first two are done.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("请完成上一章节", toast());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric only records the intent a click starts, so the test launches the question
        // screen itself from that intent.
        IpsActivity questions = start(IpsActivity.class, shadowOf(chapters).getNextStartedActivity());
        RecyclerView nums = questions.findViewById(R.id.recyclerView);
        waitFor(() -> nums.getChildCount() == 6);
        List<QuestionNumListEntity.ListBean> list = ((QuestionNumAdapter) nums.getAdapter()).getData();
        int unanswered = 0;
        while (list.get(unanswered).isHasAnswer()) unanswered++;
        // Copied into a final variable because the lambdas below cannot capture unanswered, which
        // the loop changes.
        final int first = unanswered;

        // The question right after the first open one is refused; when first is 5 there is no
        // position 6, the holder is null and the click throws NullPointerException.
        nums.findViewHolderForAdapterPosition(first + 1).itemView.performClick();
        assertEquals("请先完成前一题", toast());
        nums.findViewHolderForAdapterPosition(first).itemView.performClick();
        Intent toAnswer = shadowOf(questions).getNextStartedActivity();
        IpsAnsActivity answer = start(IpsAnsActivity.class, toAnswer);
        RecyclerView options = answer.findViewById(R.id.rv_option);
        waitFor(() -> options.getChildCount() > 1);
        // Sending with no option picked only shows a toast.
        answer.findViewById(R.id.ll_ans_ok).performClick();
        assertEquals("请选择答案", toast());
        // A letter becomes an option index: 'B' - 'A' = 1, so for first = 0 the right option is 1
        // and the wrong pick below is 0.
        int right = RIGHT.charAt(first) - 'A';
        // Any option other than the right one will do: 0, or 1 when the right option is 0.
        choose(answer, right == 0 ? 1 : 0);
        // A wrong answer keeps the page on the same question, whose title is numbered from 1.
        assertEquals("Chapter 1-" + (first + 1), title(answer));
        choose(answer, right);
        // A right answer moves the page to the next question, e.g. from "Chapter 1-1" to "Chapter
        // 1-2".
        waitFor(() -> title(answer).equals("Chapter 1-" + (first + 2)));

        // The last question ends the chapter, which refreshes the questions and the chapters.
        IpsAnsActivity.currentIndex = 5;
        // The static currentIndex is set before the launch, and the copied intent's id is replaced
        // with question 6's id, so the page opens at the chapter's last question.
        IpsAnsActivity last = start(IpsAnsActivity.class, new Intent(toAnswer).putExtra("id", list.get(5).getId()));
        waitFor(() -> ((RecyclerView) last.findViewById(R.id.rv_option)).getChildCount() > 1);
        // RIGHT.charAt(5) is 'B', so option 1 is picked.
        choose(last, RIGHT.charAt(5) - 'A');
        assertEquals("你真棒,完成了本章节!", toast());
        assertTrue(last.isFinishing());
        // Both refreshes come back asynchronously: the shared question list must mark question 6
        // as answered, and chapter 1's rating must rise above its earlier value.
        waitFor(() -> list.get(5).isHasAnswer() && stars(grid) > starsBefore);

        // An answered question shows its right option and takes no answer.
        IpsAnsActivity again = start(IpsAnsActivity.class, toAnswer);
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_option)).getChildCount() > 1);
        // The send button is disabled, so this question takes no answer.
        assertFalse(again.findViewById(R.id.ll_ans_ok).isEnabled());
    }

    @Test
    public void eachQuestionShowsItsOwnAreaAndAudioAndOnlyBackCloses() throws Exception {
        // Every source the shadow player is given is recorded; MediaInfo(2000, 0) reports a 2000
        // ms length with no preparation delay.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        login("13900139000", "654321");
        // The chapter screen is opened directly with chapter id 1 and its name, skipping the
        // chapter grid.
        IpsActivity questions = start(IpsActivity.class, new Intent().putExtra("id", 1).putExtra(IpsActivity.EXTRA_NAME, "Chapter 1"));
        RecyclerView nums = questions.findViewById(R.id.recyclerView);
        waitFor(() -> nums.getChildCount() == 6);
        nums.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Set before the launch so the answer page opens at index 1, with question 2's id put on
        // the copied intent.
        IpsAnsActivity.currentIndex = 1;
        IpsAnsActivity page = start(IpsAnsActivity.class, new Intent(shadowOf(questions).getNextStartedActivity())
                .putExtra("id", ((QuestionNumAdapter) nums.getAdapter()).getData().get(1).getId()));
        waitFor(() -> title(page).equals("Chapter 1-2"));

        // A picture question answered from its question tab, a text one, then an audio one: its
        // question area shows again.
        tap(page.findViewById(R.id.iv_ans_r));
        RecyclerView options = page.findViewById(R.id.rv_option);
        waitFor(() -> options.findViewHolderForAdapterPosition(0) != null);
        // RIGHT.charAt(1) is 'A', so the first option is tapped.
        tap(options.findViewHolderForAdapterPosition(RIGHT.charAt(1) - 'A').itemView);
        // Switching back to the question tab before sending checks that the picked option survives
        // the tab change.
        tap(page.findViewById(R.id.iv_ans_q));
        send(page);
        waitFor(() -> title(page).equals("Chapter 1-3"));
        // RIGHT.charAt(2) is 'C', so option 2 is picked.
        choose(page, RIGHT.charAt(2) - 'A');
        waitFor(() -> title(page).equals("Chapter 1-4"));
        // Moving on must bring the question area back rather than leave the option tab shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_que_view).getVisibility());

        // After an option's sound, the question's audio button plays the question's sound.
        tap(page.findViewById(R.id.iv_ans_r));
        // RIGHT.charAt(3) is 'A', so option 0 is picked.
        choose(page, RIGHT.charAt(3) - 'A');
        waitFor(() -> title(page).equals("Chapter 1-5"));
        tap(page.findViewById(R.id.iv_ans_r));
        waitFor(() -> options.findViewHolderForAdapterPosition(1) != null);
        View optionAudio = options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAudio);
        tap(optionAudio);
        // The last recorded source is the most recent one prepared, so it must be the second
        // option's sound.
        assertEquals(DataSource.toDataSource(server.baseUrl() + "files/tone_low.wav"), played.get(played.size() - 1));
        tap(optionAudio);
        tap(page.findViewById(R.id.iv_ans_q));
        tap(page.findViewById(R.id.iv_que_audio));
        // After the option's sound and the tab change, the question's own sound is the latest one
        // prepared.
        assertEquals(DataSource.toDataSource(server.baseUrl() + "files/tone.mp3"), played.get(played.size() - 1));

        // A volume key leaves the page open; back closes it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // The volume key does not finish the page.
        assertFalse(page.isFinishing());
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    /** Picks an option, sends it and closes the result dialog (right or wrong). */
    private static void choose(IpsAnsActivity page, int option) throws Exception {
        RecyclerView options = page.findViewById(R.id.rv_option);
        // Option rows are bound asynchronously, and findViewHolderForAdapterPosition returns null
        // until the row is laid out.
        waitFor(() -> options.findViewHolderForAdapterPosition(option) != null);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
        // Idling applies the selection before the send button reads it.
        ShadowLooper.idleMainLooper();
        send(page);
    }

    /** Sends the picked option and closes the result dialog. */
    private static void send(IpsAnsActivity page) throws Exception {
        page.findViewById(R.id.ll_ans_ok).performClick();
        // Only an IpsResDialog that is showing ends the wait, so another dialog or one that is
        // closed does not count.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IpsResDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Idling runs the dismissal's callbacks, such as moving on to the next question, before
        // the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** One tap, then the frame ends (ButterKnife ignores a second tap within the same frame). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String title(IpsAnsActivity page) {
        // The title is looked up inside the titlebar view, so only that toolbar's title is read.
        return ((TextView) page.findViewById(R.id.titlebar).findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static float stars(RecyclerView grid) {
        // Reads chapter 1's rating from grid position 0, which must be bound or this throws
        // NullPointerException.
        return ((RatingBar) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rbGoodRating)).getRating();
    }
}
