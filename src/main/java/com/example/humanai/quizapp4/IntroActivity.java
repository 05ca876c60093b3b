/*
 * Shows the activity_intro layout and, when start_button is clicked, starts MainActivity with an
 * explicit intent that carries no extras.
 */
package com.example.humanai.quizapp4;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The intro screen that the app starts on. Its one button opens the quiz.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        Button startButton = findViewById(R.id.start_button);
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish() is not called, so IntroActivity stays on the back stack and leaving the
                // quiz can return here.
                startActivity(new Intent(IntroActivity.this, MainActivity.class));
            }
        });
    }
}
