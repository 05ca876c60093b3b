/*
 * Starts ResultsActivity directly with hand-built extras, one int per trait under KEYS and the
 * type string under type_key. It checks the type label, the eight progress bars, the description,
 * the share chooser and the exit dialog. Expected descriptions are read from the app's string
 * resources instead of copied text. KEYS and answerExitQuestion are package-private because
 * MainActivityTest shares them.
 */
package com.example.humanai.quizapp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {

    /**
     * Order is I, E, S, N, T, F, J, P, the same as BARS and MainActivityTest.scores, so one index
     * names one trait everywhere.
     */
    static final String[] KEYS = {"introvert_key", "extrovert_key", "sensing_key", "intuition_key",
            "thinking_key", "feeling_key", "judging_key", "perceiving_key"};
    private static final int[] BARS = {R.id.progress_bar_i, R.id.progress_bar_e, R.id.progress_bar_s,
            R.id.progress_bar_n, R.id.progress_bar_t, R.id.progress_bar_f, R.id.progress_bar_j, R.id.progress_bar_p};

    private static ResultsActivity start(String type, int... scores) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class);
        // Only as many score extras as values given are added; start(type) with no scores sends
        // the type alone.
        for (int k = 0; k < scores.length; k++) {
            intent.putExtra(KEYS[k], scores[k]);
        }
        intent.putExtra("type_key", type);
        return Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    }

    private static String text(ResultsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String description(String type) {
        // Builds the resource name from the lower-cased type plus _description, so INTP looks up
        // intp_description. getIdentifier returns 0 for a name that does not exist, and
        // getString(0) then throws, so this helper only suits real types.
        return RuntimeEnvironment.getApplication().getString(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(type.toLowerCase() + "_description", "string", "com.example.humanai.quizapp4"));
    }

    @Test
    public void showsTypeScoresAndDescription() {
        int[] scores = {45, 15, 20, 40, 33, 27, 0, 60};
        ResultsActivity activity = start("INTP", scores);
        assertEquals("INTP", text(activity, R.id.mbti_type_text));
        for (int k = 0; k < BARS.length; k++) {
            assertEquals(scores[k], ((ProgressBar) activity.findViewById(BARS[k])).getProgress());
        }
        assertEquals(description("INTP"), text(activity, R.id.description_text));
    }

    @Test
    public void eachOfTheSixteenTypesShowsItsOwnDescription() {
        Set<String> shown = new HashSet<>();
        // The four nested loops produce all 16 letter combinations. The scores are equal for every
        // type, so only the type string differs between runs.
        for (String e : new String[] {"I", "E"}) for (String s : new String[] {"S", "N"})
            for (String t : new String[] {"T", "F"}) for (String j : new String[] {"J", "P"}) {
                String type = e + s + t + j;
                String description = text(start(type, 30, 30, 30, 30, 30, 30, 30, 30), R.id.description_text);
                assertEquals(type, description(type), description);
                shown.add(description);
            }
        // Sixteen distinct strings in the set proves that no two types share a description.
        assertEquals(16, shown.size());
    }

    @Test
    public void upperCasesTheTypeAndKeepsTheLayoutDescriptionForAnUnknownType() {
        // The type arrives in lower case but is shown upper-cased and still finds its description,
        // so neither step depends on the case that was sent.
        ResultsActivity lower = start("enfj");
        assertEquals("ENFJ", text(lower, R.id.mbti_type_text));
        assertEquals(description("ENFJ"), text(lower, R.id.description_text));

        ResultsActivity unknown = start("XYZW");
        assertEquals("XYZW", text(unknown, R.id.mbti_type_text));
        // With no matching resource the description view keeps its text from the layout, which
        // this test expects to be empty.
        assertEquals("", text(unknown, R.id.description_text));
    }

    @Test
    public void shareButtonOpensChooserForTheTypeAsText() {
        ResultsActivity activity = start("ESFJ");
        activity.findViewById(R.id.share_button).performClick();
        // The send intent is wrapped in a chooser, so the outer intent's action is ACTION_CHOOSER
        // and the real ACTION_SEND intent sits in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("My personality type is ESFJ, what is yours? :)", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Presses back, checks the question that it asks, and answers it with the given dialog button. */
    static void answerExitQuestion(Activity activity, int which) {
        activity.onBackPressed();
        // getLatestAlertDialog returns the most recently shown dialog, so this step relies on
        // onBackPressed having just shown one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(which).performClick();
        // Running the main looper's queued tasks lets anything the click posted to the main thread
        // happen before the caller checks isFinishing().
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeLeaving() {
        ResultsActivity activity = start("ISTJ");
        answerExitQuestion(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        answerExitQuestion(activity, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
