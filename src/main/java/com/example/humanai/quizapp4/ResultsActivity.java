/*
 * Shows the outcome of the quiz: the four-letter type, one progress bar per score, a matching
 * description and a button that shares the type as text. All inputs arrive as extras on the Intent
 * that MainActivity starts it with, under the keys introvert_key through perceiving_key plus
 * type_key. onCreate reads them once. The type string then drives two things: a chain of
 * comparisons that picks one of sixteen description resources, and the message built when the
 * share button is pressed.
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

public class ResultsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        //Get variables and display type
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an absent score shows as an empty bar
        // rather than failing. Each score sent by MainActivity lies between 0 and 60.
        int introvert_int = extras.getInt("introvert_key");
        int extrovert_int = extras.getInt("extrovert_key");
        int sensing_int = extras.getInt("sensing_key");
        int intuition_int = extras.getInt("intuition_key");
        int thinking_int = extras.getInt("thinking_key");
        int feeling_int = extras.getInt("feeling_key");
        int judging_int = extras.getInt("judging_key");
        int perceiving_int = extras.getInt("perceiving_key");

        //Get personality type name
        // getString returns null for a missing key, so type_key must be present. mbti_type is
        // final so the share listener below can capture it.
        final String mbti_type = extras.getString("type_key").toUpperCase();

        //display type
        TextView myTypeText = findViewById(R.id.mbti_type_text);
        myTypeText.setText(mbti_type);

        //display results
        final ProgressBar progressbarI = findViewById(R.id.progress_bar_i);
        // Scores are passed in unscaled, and the two scores of a pair always sum to 60. For
        // example, introvert 42 pairs with extrovert 18.
        progressbarI.setProgress(introvert_int);

        final ProgressBar progressbarE = findViewById(R.id.progress_bar_e);
        progressbarE.setProgress(extrovert_int);

        final ProgressBar progressbarS = findViewById(R.id.progress_bar_s);
        progressbarS.setProgress(sensing_int);

        final ProgressBar progressbarN = findViewById(R.id.progress_bar_n);
        progressbarN.setProgress(intuition_int);

        final ProgressBar progressbarT = findViewById(R.id.progress_bar_t);
        progressbarT.setProgress(thinking_int);

        final ProgressBar progressbarF = findViewById(R.id.progress_bar_f);
        progressbarF.setProgress(feeling_int);

        final ProgressBar progressbarJ = findViewById(R.id.progress_bar_j);
        progressbarJ.setProgress(judging_int);

        final ProgressBar progressbarP = findViewById(R.id.progress_bar_p);
        progressbarP.setProgress(perceiving_int);

        //check type
        TextView descriptionText = findViewById(R.id.description_text);
        // The sixteen branches cover every combination MainActivity can build from I/E, N/S, F/T
        // and P/J, so a key from it always matches one. Any other string leaves the description
        // text as the layout set it.
        if (mbti_type.equals("INTP")){
            descriptionText.setText(R.string.intp_description);
        }
        else if (mbti_type.equals("INTJ")){
            descriptionText.setText(R.string.intj_description);
        }
        else if (mbti_type.equals("ENTJ")){
            descriptionText.setText(R.string.entj_description);
        }
        else if (mbti_type.equals("ENTP")){
            descriptionText.setText(R.string.entp_description);
        }
        else if (mbti_type.equals("INFJ")){
            descriptionText.setText(R.string.infj_description);
        }
        else if (mbti_type.equals("INFP")){
            descriptionText.setText(R.string.infp_description);
        }
        else if (mbti_type.equals("ENFJ")){
            descriptionText.setText(R.string.enfj_description);
        }
        else if (mbti_type.equals("ENFP")){
            descriptionText.setText(R.string.enfp_description);
        }
        else if (mbti_type.equals("ISTJ")){
            descriptionText.setText(R.string.istj_description);
        }
        else if (mbti_type.equals("ISFJ")){
            descriptionText.setText(R.string.isfj_description);
        }
        else if (mbti_type.equals("ESTJ")){
            descriptionText.setText(R.string.estj_description);
        }
        else if (mbti_type.equals("ESFJ")){
            descriptionText.setText(R.string.esfj_description);
        }
        else if (mbti_type.equals("ISTP")){
            descriptionText.setText(R.string.istp_description);
        }
        else if (mbti_type.equals("ISFP")){
            descriptionText.setText(R.string.isfp_description);
        }
        else if (mbti_type.equals("ESTP")){
            descriptionText.setText(R.string.estp_description);
        }
        else if (mbti_type.equals("ESFP")){
            descriptionText.setText(R.string.esfp_description);
        }

        //Share button listener
        Button shareButton = findViewById(R.id.share_button);
        // Each press builds a new ACTION_SEND intent with text/plain content, using the type fixed
        // in onCreate.
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //BUTTON TO SHARE RESULTS
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "My personality type is " + mbti_type + ", what is yours? :)");
                // createChooser makes the user pick the receiving app on every press, under the
                // title Share via. For INTP the shared text is: My personality type is INTP, what
                // is yours? :)
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

    }

    /**
     * This is the same confirmation as in MainActivity. Back and outside taps cannot dismiss the
     * dialog, only Yes runs the default back handling, and No just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ResultsActivity.super.onBackPressed();
                    }
                }).setNegativeButton("No", null).show();
    }


}
