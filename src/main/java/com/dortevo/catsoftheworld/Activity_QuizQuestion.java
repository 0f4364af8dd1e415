/*
 * Shows one quiz question at a time, taken from the question list and position held by the
 * application object, and records the player's answer. showQuestion writes the position into the
 * title, shows either a text-only question or a breed image, and deals the four answer rows onto
 * the four buttons in random order. A tap reaches handleAnswer, which stores the chosen row, shows
 * a toast, advances the shared position and starts a delayed fade chain driven by the listener
 * classes. The answered flag blocks further taps until showQuestion runs again.
 */
package com.dortevo.catsoftheworld;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public class Activity_QuizQuestion
/*
 * 	CLASS: Activity_QuizQuestion
 *  ROLE: «Java» class for quiz questions activity.
 */
extends CustomActivity
{
	/**
	 * Created on the first showQuestion call and reused for every later question in this activity
	 * instance.
	 */
	private SeededRandom random = null;
	/**
	 * True from a handled answer until the next showQuestion; while it is set, handleAnswer
	 * ignores taps.
	 */
	boolean answered = false;

	/**
	 * The stored position is zero-based, so position 2 in a 20-question list gives a title like
	 * "Quiz (3 of 20)". The question is fetched with the same position, so the position must be
	 * below the list size.
	 */
	final void showQuestion() 
	{
		((TextView) findViewById(ViewIds.titleText)).setText(
				this.getString(StringIds.quizTitle) + " (" 
						+ String.valueOf(((PersistentStorage) getApplicationContext()).getQuizPosition() + 1) + " " + this.getString(StringIds.ofLabel) + " " 
						+ String.valueOf(((PersistentStorage) getApplicationContext()).getQuizQuestions().size()) + ")"
				);

		BrowserState question = (BrowserState) ((PersistentStorage) getApplicationContext()).getQuizQuestions().get(((PersistentStorage) getApplicationContext()).getQuizPosition());

		TextView textView = (TextView) findViewById(ViewIds.questionText);
		textView.setText(question.titles[LanguageCode.language]);
		
		TextView subTitle = (TextView) findViewById(ViewIds.questionSubtitle);
		subTitle.setText(question.titles[LanguageCode.language]);

		ImageView imageView = (ImageView) findViewById(ViewIds.breedImage);
		// The image view's tag holds the bitmap shown for the previous question. It is recycled
		// and the tag is cleared before anything new is loaded, so that memory is freed.
		Bitmap currentBitmap = (Bitmap) imageView.getTag();
		if (currentBitmap != null) 
		{
			currentBitmap.recycle();
		}
		imageView.setTag(null);
		imageView.setImageDrawable(null);

		// A question with no selected breed is text-only. Otherwise the subtitle is shown together
		// with the breed's image, loaded from breeds/<sortKey>/icon.bin and sized to the display.
		if (question.selectedBreed == null) 
		{
			textView.setVisibility(View.VISIBLE);
			
			subTitle.setVisibility(View.GONE);
			
			imageView.setVisibility(View.GONE);
		} 
		else 
		{
			textView.setVisibility(View.GONE);
			
			subTitle.setVisibility(View.VISIBLE);
			
			imageView.setVisibility(View.VISIBLE);

			Display display = this.getWindowManager().getDefaultDisplay();
			
			ImageHelper.loadImageInto(((PersistentStorage) getApplicationContext()).getAssetManager(), 
					"breeds/" + question.selectedBreed.sortKey() + "/icon.bin", 
					imageView, 
					display.getWidth(), 
					display.getHeight(), 
					true, 
					((PersistentStorage) getApplicationContext()).isVerified()
					);
		}
		
		if (this.random == null) 
		{
			Calendar calendar = Calendar.getInstance();
			// Seeded with the current time in milliseconds, so the answer order depends on when
			// the activity first shows a question.
			long time = calendar.getTime().getTime();
			
			this.random = new SeededRandom(time);
		}
		
		// Shuffle of row indices 0..3: each stage takes one at random and removes it, so every row
		// lands on exactly one button. The bound passed is the last valid index of remainingRows (3, 2,
		// 1, 0 over the stages).
		ArrayList<Integer> remainingRows = new ArrayList<Integer>();
		for(int i = 0; i < 4; i++)
		{
			remainingRows.add(i);
		}
		
		Button button = null;
		for(int stage = 0; stage < 4; stage++)
		{
			int index = this.random.nextScaledInt(remainingRows.size() -1);
			
			switch(stage)
			{
                case 0:
					button = (Button) findViewById(ViewIds.answerButton1);
					break;
					
                case 1:
					button = (Button) findViewById(ViewIds.answerButton2);
					break;
					
                case 2:
					button = (Button) findViewById(ViewIds.answerButton3);
					break;
					
                case 3:
					button = (Button) findViewById(ViewIds.answerButton4);
					break;
                    
                default:
                	break;
			}
			
			button.setText(question.rows[remainingRows.get(index)][LanguageCode.language]);
			
			// The tag keeps the original row index, whichever button the row landed on.
			button.setTag(remainingRows.get(index));
			
			button.setOnClickListener(new QuizQuestionAnswerClickListener(this));
			
			// This calls remove(int), which removes by position rather than by value, so the
			// chosen row leaves the pool for the next stage.
			remainingRows.remove(index);
		}
		
		this.answered = false;
		
	} // showQuestion()

	
	static void handleAnswer(
		Activity_QuizQuestion quizQuestion,
		int answerIndex,
		int buttonId
	)
	{
		// Taps that arrive during the one-second delay or the fades are dropped here.
		if(!quizQuestion.answered)
		{
			if(((PersistentStorage) quizQuestion.getApplicationContext()).isFeedbackEnabled())
			{
				ImageHelper.vibrate(quizQuestion.getApplicationContext());
			}
			
			BrowserState question = (BrowserState) ((PersistentStorage) quizQuestion.getApplicationContext()).getQuizQuestions().get(((PersistentStorage) quizQuestion.getApplicationContext()).getQuizPosition());
			// The result screen later counts this value and scores a question as correct when it
			// is 0.
			question.selectedIndex = answerIndex;
			
			// number of the pressed button as shown to the user (1..4)
			int buttonNumber;
			if(buttonId == ViewIds.answerButton1)
			{
				buttonNumber = 1;
			}
			else
			{
				// Any button other than the first starts at 0, and the later checks overwrite it.
				// For example, the third button fails the first check (0) and then becomes 3.
				buttonNumber = 0;
			}
			if(buttonId == ViewIds.answerButton2)
			{
				buttonNumber = 2;
			}
			if(buttonId == ViewIds.answerButton3)
			{
				buttonNumber = 3;
			}
			if(buttonId == ViewIds.answerButton4)
			{
				buttonNumber = 4;
			}
			
			// answer index 0 is the correct one
			if(answerIndex == 0)
			{
				// A correct answer uses the plain toast and a wrong one uses the timed toast. Both
				// start with the button number, as in "(2)", followed by the row's text.
				ImageHelper.showToast(quizQuestion, "(" + String.valueOf(buttonNumber) + ") " + question.rows[answerIndex][LanguageCode.language] + "\n\n" + quizQuestion.getString(StringIds.correctAnswerMessage));
			}
			else
			{
				ImageHelper.showTimedToast(quizQuestion, "(" + String.valueOf(buttonNumber) + ") " + question.rows[answerIndex][LanguageCode.language] + "\n\n" + quizQuestion.getString(StringIds.wrongAnswerMessage), false);
			}
			
			((PersistentStorage) quizQuestion.getApplicationContext()).setQuizPosition(((PersistentStorage) quizQuestion.getApplicationContext()).getQuizPosition() + 1);
			
			quizQuestion.answered = true;
			
			LinearLayout layout = (LinearLayout) quizQuestion.findViewById(ViewIds.contentLayout);
			
			// The chain is built backwards. fadeIn is created first so that fadeOut's end listener
			// can hold it, and the runnable posted after 1000 ms holds fadeOut and the content
			// layout. Each fade lasts 1000 ms.
			Animation fadeIn = AnimationUtils.loadAnimation(quizQuestion, android.R.anim.fade_in);
			fadeIn.setDuration(1000L);
			fadeIn.setAnimationListener(new QuizQuestionAnimationListener(quizQuestion));
			
			Animation fadeOut = AnimationUtils.loadAnimation(quizQuestion, android.R.anim.fade_out);
			fadeOut.setDuration(1000L);
			fadeOut.setAnimationListener(new QuestionAnimationEndListener(quizQuestion, layout, fadeIn));
			
			new Handler().postDelayed(new QuizAdvanceRunnable(quizQuestion, layout, fadeOut), 1000L);
		}
		
	} // handleAnswer()
	
	
	@Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
		super.onCreate(savedInstanceState);
		
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(LayoutIds.quizQuestion);

	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
		
        ((TextView) findViewById(ViewIds.titleText)).setText(StringIds.quizTitle);
		
		((ImageView) findViewById(ViewIds.closeImage)).setOnClickListener(new QuizQuestionCloseClickListener(this));
		
		((TextView) findViewById(ViewIds.verifiedLabel)).setVisibility(((PersistentStorage) getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);

		showQuestion();
		
    } // onCreate()     
	

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		
		ImageView imageView = (ImageView) findViewById(ViewIds.breedImage);
		// The drawable is dropped before recycling, so the view no longer references the bitmap.
		imageView.setImageDrawable(null);
		
		Bitmap current = (Bitmap) imageView.getTag();
		if(current != null) 
		{
            current.recycle();
        }
               
		imageView.setTag(null);
		
	} // onDestroy()
	

} // class()
