/*
 * Shows the quiz outcome by counting the questions whose recorded answer is row 0 and displaying
 * that score out of 20, with a full-score or partial-score text and image. The retry button's
 * listener calls restartQuiz, which clears the shared quiz state and starts the question screen
 * again.
 */
package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Activity_QuizResult
/*
 * 	CLASS: Activity_QuizResult
 *  ROLE: «Java» class for quiz result activity.
 */
extends CustomActivity
{
	static void restartQuiz(
		Activity_QuizResult result
	)
	{
		// Vibrates first when feedback is on. The reset then happens before the question screen
		// starts, so that screen never sees the finished run's position.
		if(((PersistentStorage) result.getApplicationContext()).isFeedbackEnabled())
		{
			ImageHelper.vibrate(result.getApplicationContext());
		}
		
		((PersistentStorage) result.getApplicationContext()).resetQuiz();
		
		result.startActivity(new Intent(result, Activity_QuizQuestion.class));
		
	} // restartQuiz()
	
	
    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        super.onCreate(savedInstanceState);
		
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(LayoutIds.quizResult);

	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
		
        ((TextView) findViewById(ViewIds.titleText)).setText(StringIds.resultTitle);
		
        ((ImageView) findViewById(ViewIds.closeImage)).setOnClickListener(new QuizResultCloseListener(this));
		
		((TextView) findViewById(ViewIds.verifiedLabel)).setVisibility(((PersistentStorage) getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);
		
        // Only exactly 20 counts as a full score. For example, 17 correct answers show "Score: 17
        // of 20" with the partial-score text and the imperfect-score image.
        int score = 0;
        
        // The question list is cast to a list of BrowserState. Each entry adds 1 when its
        // selectedIndex is 0, the correct row.
        for (BrowserState bs : (ArrayList<BrowserState>) ((PersistentStorage) getApplicationContext()).getQuizQuestions()) 
        {
            score += bs.selectedIndex == 0 ? 1 : 0;
        }
        
        ((TextView) findViewById(ViewIds.fullScoreText)).setVisibility(score == 20 ? View.VISIBLE : View.GONE);
		
		((TextView) findViewById(ViewIds.partialScoreText)).setVisibility(score == 20 ? View.GONE : View.VISIBLE);
		
        ((TextView) findViewById(ViewIds.scoreText)).setText(
        	this.getString(StringIds.scoreLabel) + ": " + String.valueOf(score) + " " + this.getString(StringIds.ofLabel) 
        	+ " " + String.valueOf(20));

		((ImageView) findViewById(ViewIds.breedImage)).setImageResource(score == 20 ? DrawableIds.perfectScoreImage : DrawableIds.imperfectScoreImage);
		
		Button tryAgain = (Button) findViewById(ViewIds.tryAgainButton);
		tryAgain.setOnClickListener(new QuizResultActionListener(this));
		
    } // onCreate()
	

} // class()
