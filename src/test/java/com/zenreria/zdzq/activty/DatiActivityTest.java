/*
 * Runs the quiz screen for one genre. It opens DatiActivity as its start helper would, answers the
 * first question wrongly and moves on to the next. It then tries to go past the last question and
 * leaves. A second test checks that every genre in the home list has at least two questions in the
 * question bank, matching the two questions the first test steps through.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.spgcrudtkph.pvhxke.grogtikb.R;
import com.zenreria.zdzq.entity.HomeItemBean;
import com.zenreria.zdzq.entity.QueEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class DatiActivityTest {

    private static String text(DatiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper after the click so its posted UI changes are visible to the next
     * check.
     */
    private static void tap(DatiActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersEveryQuestionOfAGenreAndLeaves() {
        Activity host = Robolectric.setupActivity(Activity.class);
        DatiActivity.Companion.start(host, "仙侠");
        DatiActivity activity = Robolectric.buildActivity(DatiActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("仙侠", text(activity, R.id.qtv_language));
        assertEquals("《蜀山剑侠传》的作者是谁？", text(activity, R.id.tv_question));
        assertEquals("A:还珠楼主", text(activity, R.id.tv_answerA));
        assertEquals("D:梁羽生", text(activity, R.id.tv_answerD));

        // A wrong answer shows the result panel with the chosen letter and the correct one.
        tap(activity, R.id.tv_answerB);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lv_result).getVisibility());
        assertEquals("你的答案:B\n正确答案:A", text(activity, R.id.tv_result));

        // Next hides the result panel and loads the second question.
        tap(activity, R.id.tv_net);
        assertEquals(View.GONE, activity.findViewById(R.id.lv_result).getVisibility());
        assertEquals("《诛仙》的作者是谁？", text(activity, R.id.tv_question));
        assertEquals("B:萧鼎", text(activity, R.id.tv_answerB));

        // the last question stays, with the closing tip
        tap(activity, R.id.tv_net);
        // On the last question, next keeps that question on screen and shows a completion toast
        // instead of moving on.
        assertEquals("《诛仙》的作者是谁？", text(activity, R.id.tv_question));
        assertEquals("恭喜你完成所有题目", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.qib_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyGenreOnTheHomeListHasAQuiz() {
        for (HomeItemBean genre : AppHelper.buildHomeItems()) {
            // Counts the questions whose type equals the genre title exactly.
            long count = QueEntity.Companion.getOnlineGameQuestions().stream()
                    .filter(q -> q.getType().equals(genre.getTitle())).count();
            assertTrue(genre.getTitle() + " has " + count + " questions", count >= 2);
        }
    }
}
