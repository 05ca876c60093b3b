/*
 * Follows the real start path under Robolectric. It resolves the manifest's launch intent and
 * checks that it names IntroActivity, then clicks the start button. It then builds MainActivity
 * from the very intent that click recorded, so the quiz is checked in the state a user would
 * reach.
 */
package com.example.humanai.quizapp4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void launcherOpensIntroWhoseButtonStartsQuizAtQuestionZero() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        intro.findViewById(R.id.start_button).performClick();
        // getNextStartedActivity only returns the intent handed to startActivity; Robolectric does
        // not launch it, so the test builds MainActivity itself.
        Intent started = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity quiz = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(new Questionnaire().getQuestion(0),
                ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString());
        ProgressBar progress = quiz.findViewById(R.id.progress_bar_quiz);
        // A fresh quiz shows question 0 with the bar empty; the maximum of 79 matches the cap that
        // MainActivityTest sees after the last of 80 answers.
        assertEquals(0, progress.getProgress());
        assertEquals(79, progress.getMax());
    }
}
