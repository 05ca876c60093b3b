/*
 * Drives MainActivity through its four answer buttons and reads its score fields directly to check
 * how points are spread, which type reaches the results intent and how the exit dialog behaves.
 * The index order used by scores() matches ResultsActivityTest.KEYS, so index k names the same
 * trait in both files.
 */
package com.example.humanai.quizapp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] BUTTONS = {R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four};

    /**
     * JUnit makes a new instance for each test method, so every test starts at question 0 with all
     * scores zero.
     */
    private final MainActivity quiz = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void answer(int button) {
        quiz.findViewById(BUTTONS[button]).performClick();
    }

    private String question() {
        return ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString();
    }

    @Test
    public void answeringAllEightyQuestionsOpensResultsWithScoresAndType() {
        int[] buttonPerBlock = {0, 1, 2, 3, 3, 0, 1, 2};
        for (int q = 0; q < 80; q++) {
            answer(buttonPerBlock[q / 10]);
            // The bar counts answered questions but stops at 79, so the eightieth answer leaves it
            // at 79.
            assertEquals(Math.min(q + 1, 79), ((ProgressBar) quiz.findViewById(R.id.progress_bar_quiz)).getProgress());
        }
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("ISFJ", results.getStringExtra("type_key"));
        int[] expected = {40, 20, 40, 20, 0, 60, 40, 20};
        for (int k = 0; k < expected.length; k++) {
            String key = ResultsActivityTest.KEYS[k];
            assertEquals(key, expected[k], results.getIntExtra(key, -1));
        }
    }

    @Test
    public void eachButtonSplitsThreePointsBetweenTheBlocksPairInItsDirection() {
        for (int button = 0; button < 4; button++) {
            MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int q = 0; q < 80; q++) {
                int[] before = scores(fresh);
                fresh.findViewById(BUTTONS[button]).performClick();
                int[] after = scores(fresh);
                int block = q / 10;
                for (int t = 0; t < 8; t++) {
                    // Button n adds 3 - n to the block's favoured trait and n to its partner block
                    // ^ 1, so every answer hands out exactly 3 points; for example, button 2 gives
                    // 1 and 2.
                    int gain = t == block ? 3 - button : t == (block ^ 1) ? button : 0;
                    assertEquals("question " + q + ", button " + button + ", trait " + t, gain, after[t] - before[t]);
                }
            }
        }
    }

    /** The scores in the order I, E, S, N, T, F, J, P, so that block b favours trait b over trait b ^ 1. */
    private static int[] scores(MainActivity quiz) {
        return new int[] {quiz.introvert, quiz.extrovert, quiz.sensing, quiz.intuition,
                quiz.thinking, quiz.feeling, quiz.judging, quiz.perceiving};
    }

    @Test
    public void tiesGiveEstj() {
        for (int q = 0; q < 80; q++) {
            // Even questions give the favoured trait 3 and odd ones give its partner 3, so every
            // pair ends tied at 30; the expected ESTJ shows that ties go to E, S, T and J.
            answer(q % 2 == 0 ? 0 : 3);
        }
        assertEquals("ESTJ", shadowOf(quiz).getNextStartedActivity().getStringExtra("type_key"));
    }

    @Test
    public void backAsksBeforeLeavingAndNoKeepsTheQuiz() {
        answer(0);
        // After one answer the quiz is on question 1; choosing no must leave both the activity and
        // that question in place.
        ResultsActivityTest.answerExitQuestion(quiz, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(quiz.isFinishing());
        assertEquals(new Questionnaire().getQuestion(1), question());
        answer(0);
        assertEquals(new Questionnaire().getQuestion(2), question());

        ResultsActivityTest.answerExitQuestion(quiz, AlertDialog.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }
}
