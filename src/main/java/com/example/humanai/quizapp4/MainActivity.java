/*
 * Runs an 80-statement personality quiz one statement at a time and turns the answers into a
 * four-letter type. onCreate wires the four answer buttons to this activity and shows statement 0.
 * Each onClick uses the counter i to pick which pair of scores the answer feeds, then advances i,
 * updates the progress bar and shows the next statement from Questionnaire. When i reaches 80,
 * onClick compares each score pair, builds the type string and hands all eight scores plus the
 * type to ResultsActivity through Intent extras. The counter and the eight score fields are the
 * shared state, and the shown code only ever increases them.
 */
package com.example.humanai.quizapp4;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button btn_one, btn_two, btn_three, btn_four;
    TextView tv_question;
    private String[] type_list;
    private Questionnaire questionnaire = new Questionnaire();
    /**
     * The eight scores form four opposing pairs. Each click in a range adds exactly 3 points to
     * one pair, split 3/0, 2/1, 1/2 or 0/3 depending on the button. Each pair gets 20 answers, so
     * after the quiz each pair sums to 60 and any single score lies between 0 and 60.
     */
    public int extrovert = 0;
    public int introvert = 0;

    int sensing = 0;
    int intuition = 0;

    int feeling = 0;
    int thinking = 0;

    int judging = 0;
    int perceiving = 0;

    /**
     * i is both the index of the statement on screen and the number of statements answered so far.
     * It starts at 0, rises by one per click and stops changing once it reaches 80.
     */
    int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_one = findViewById(R.id.btn_one);
        btn_one.setOnClickListener(this);

        btn_two = findViewById(R.id.btn_two);
        btn_two.setOnClickListener(this);

        btn_three = findViewById(R.id.btn_three);
        btn_three.setOnClickListener(this);

        btn_four = findViewById(R.id.btn_four);
        btn_four.setOnClickListener(this);

        tv_question = findViewById(R.id.tv_question);

        final ProgressBar progressbar = findViewById(R.id.progress_bar_quiz);
        // The bar counts answered statements; onClick sets its progress to i after every
        // increment.
        progressbar.setMax(79);

        // Shows statement 0 before any click. onClick then scores the statement currently on
        // screen, because on entry i still holds that statement's index.
        NextQuestion(i);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirmation. setCancelable(false) keeps the
        // back key or an outside tap from dismissing it, so only the two buttons close it.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Reaches the activity's default back handling, which this override
                        // otherwise skips. The No button has a null listener and only dismisses
                        // the dialog.
                        MainActivity.super.onBackPressed();
                    }
                }).setNegativeButton("No", null).show();
    }


    /**
     * Each range of i covers ten statements, and the ranges must follow the block order in
     * Questionnaire.questions: 0–9 introvert, 10–19 extrovert, 20–29 sensing, 30–39 intuition,
     * 40–49 thinking, 50–59 feeling, 60–69 judging, 70–79 perceiving. Within a range, btn_one
     * gives 3 points to the range's trait and btn_four gives 3 to its opposite. The middle buttons
     * split the points 2/1 and 1/2.
     */
    @Override
    public void onClick(View v) {

        // Example: with i = 4 and btn_two pressed, statement 4 scores introvert +2 and extrovert
        // +1, then i becomes 5 and statement 5 is shown.
        if (i < 10){
            // i is incremented before the switch, so it advances and the bar moves even when the
            // default case scores nothing.
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    introvert += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    introvert += 2;
                    extrovert += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    introvert += 1;
                    extrovert += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    extrovert += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }

        }
        else if (i >= 10 && i < 20){
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    extrovert += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    extrovert += 2;
                    introvert += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    extrovert += 1;
                    introvert += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    introvert += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }
        }
        else if (i >= 20 && i < 30){
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    sensing += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    sensing += 2;
                    intuition += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    sensing += 1;
                    intuition += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    intuition += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }

        }
        else if (i >= 30 && i < 40){
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    intuition += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    intuition += 2;
                    sensing += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    intuition += 1;
                    sensing += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    sensing += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }

        }
        else if (i >= 40 && i < 50){
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    thinking += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    thinking += 2;
                    feeling += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    thinking += 1;
                    feeling += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    feeling += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }

        }
        else if (i >= 50 && i < 60){
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    feeling += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    feeling += 2;
                    thinking += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    feeling += 1;
                    thinking += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    thinking += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }

        }
        else if (i >= 60 && i < 70){
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    judging += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    judging += 2;
                    perceiving += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    judging += 1;
                    perceiving += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    perceiving += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }

        }
        else if (i >= 70 && i < 79){
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    perceiving += 3;
                    NextQuestion(i);
                    break;
                case R.id.btn_two:
                    perceiving += 2;
                    judging += 1;
                    NextQuestion(i);
                    break;
                case R.id.btn_three:
                    perceiving += 1;
                    judging += 2;
                    NextQuestion(i);
                    break;
                case R.id.btn_four:
                    judging += 3;
                    NextQuestion(i);
                    break;
                default:
                    break;
            }

        }
        else if (i == 79){
            // This is the final answer: i becomes 80, which makes the result block below run in
            // this same click.
            i += 1;
            ProgressDisplay(i);
            switch(v.getId()) {
                case R.id.btn_one:
                    perceiving += 3;
                    break;
                case R.id.btn_two:
                    perceiving += 2;
                    judging += 1;
                    break;
                case R.id.btn_three:
                    perceiving += 1;
                    judging += 2;
                    break;
                case R.id.btn_four:
                    judging += 3;
                    break;
                default:
                    break;
            }

        }
        // Runs after the last answer. No range above matches i = 80, so any later click also lands
        // here directly with unchanged totals and starts ResultsActivity again.
        if (i >= 80){
            StringBuilder personality = new StringBuilder();
            // The comparisons are strict, so a tie goes to the second letter of each pair: E, S, T
            // or J. Example: introvert 30 and extrovert 30 give E; intuition 35 and sensing 25
            // give N.
            if (introvert > extrovert){
                personality.append("I");
            }
            else{ personality.append("E"); }

            if (intuition > sensing){
                personality.append("N");
            }
            else{ personality.append("S"); }

            if (feeling > thinking){
                personality.append("F");
            }
            else{ personality.append("T"); }

            if (perceiving > judging){
                personality.append("P");
            }
            else{ personality.append("J"); }
            // The key is always four uppercase letters, one per pair, giving sixteen possible
            // combinations.
            String type_key = personality.toString();


            //display results
            Intent intent = new Intent(MainActivity.this, ResultsActivity.class);
            // These extra keys must match the ones ResultsActivity reads; Bundle.getInt there
            // yields 0 for any key not put here.
            intent.putExtra("introvert_key", introvert);
            intent.putExtra("extrovert_key", extrovert);
            intent.putExtra("sensing_key", sensing);
            intent.putExtra("intuition_key", intuition);
            intent.putExtra("thinking_key", thinking);
            intent.putExtra("feeling_key", feeling);
            intent.putExtra("judging_key", judging);
            intent.putExtra("perceiving_key", perceiving);
            intent.putExtra("type_key", type_key);
            startActivity(intent);
        }



    }

    /**
     * Shows a dialog that back and outside taps cannot dismiss, with the given result text. Start
     * again opens IntroActivity through the application context. Exit calls System.exit(0), which
     * ends the whole process rather than just finishing this activity.
     */
    private void QuizOver(String result){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder
                .setMessage("You are " + result)
                .setCancelable(false)
                .setPositiveButton("Start again",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        startActivity(new Intent(getApplicationContext(), IntroActivity.class));
                    }
                })

                .setNegativeButton("Exit",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        System.exit(0);
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Looks the statement up by index in Questionnaire. num must be 0–80 or the array access
     * throws ArrayIndexOutOfBoundsException; onClick passes at most 79.
     */
    private void NextQuestion(int num) {

        tv_question.setText(questionnaire.getQuestion(num));
    }

    /**
     * Looks the bar up by id on each call instead of keeping the one found in onCreate. num is the
     * count of answered statements.
     */
    private void ProgressDisplay(int num){
        ProgressBar quizProgressBar = findViewById(R.id.progress_bar_quiz);
        quizProgressBar.setProgress(num);
    }

}
