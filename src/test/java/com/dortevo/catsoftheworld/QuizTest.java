/*
 * Plays the quiz through its real screens: the main menu starts the first question, and each
 * question is answered by finding which of the four buttons shows the correct row. After twenty
 * answers, the quiz screen finishes and starts the result screen. The questions and the current
 * position live in the application's PersistentStorage, which the test reads alongside the screen
 * to know the right answer and to check progress. The last two tests work on the storage and on
 * SeededRandom directly, without screens.
 */
package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The four answer buttons in screen order; a question's rows are matched against them.
     */
    private static final int[] ANSWERS = {
        ViewIds.answerButton1, ViewIds.answerButton2, ViewIds.answerButton3, ViewIds.answerButton4};

    /**
     * Starts the quiz as a user would, through the main menu's quiz button.
     */
    private static Activity openQuiz() {
        Activity menu = Robolectric.buildActivity(Activity_MainMenu.class).setup().get();
        menu.findViewById(ViewIds.quizButton).performClick();
        return Screens.next(menu);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the 20 questions, the ones in wrong with a wrong answer; returns the result screen. */
    private static Activity answerAll(Activity quiz, List<Integer> wrong) {
        PersistentStorage storage = (PersistentStorage) quiz.getApplication();
        int correctOnFirstButton = 0;
        for (int n = 0; n < 20; n++) {
            assertEquals("Quiz (" + (n + 1) + " of 20)", text(quiz, ViewIds.titleText));
            // Questions are read from storage at position n, which must be the question the screen
            // shows.
            BrowserState question = (BrowserState) storage.getQuizQuestions().get(n);
            List<String> shown = new ArrayList<>();
            Button right = null;
            Button other = null;
            for (int id : ANSWERS) {
                Button button = quiz.findViewById(id);
                shown.add(button.getText().toString());
                // Row 0 holds the correct answer in each language, so the button showing it is the
                // right one; other ends as the last button that is not.
                if (button.getText().toString().equals(question.rows[0][LanguageCode.language])) {
                    right = button;
                } else {
                    other = button;
                }
            }
            List<String> rows = new ArrayList<>();
            for (String[] row : question.rows) {
                rows.add(row[LanguageCode.language]);
            }
            // Sorting both lists proves the buttons show exactly the four rows, whatever order
            // they were shuffled into.
            shown.sort(null);
            rows.sort(null);
            assertEquals(rows, shown);
            // Counting how often the right answer sits on the first button lets the end of the run
            // check that the answers were shuffled at least once.
            correctOnFirstButton += right.getId() == ViewIds.answerButton1 ? 1 : 0;
            // A question with a selected breed shows its title as the subtitle and shows a photo;
            // one without shows the title as the question text and no photo.
            String shownTitle = question.selectedBreed == null
                    ? text(quiz, ViewIds.questionText) : text(quiz, ViewIds.questionSubtitle);
            assertEquals(question.titles[LanguageCode.language], shownTitle);
            ImageView photo = quiz.findViewById(ViewIds.breedImage);
            assertEquals(question.selectedBreed != null, photo.getVisibility() == View.VISIBLE
                    && photo.getDrawable() != null);

            boolean answerWrong = wrong.contains(n);
            (answerWrong ? other : right).performClick();
            // A wrong answer's toast uses the timed text view and a right one the plain text view;
            // either message ends with the verdict string.
            String message = ((TextView) ShadowToast.getLatestToast().getView()
                    .findViewById(answerWrong ? ViewIds.toastTimedText : ViewIds.toastText)).getText().toString();
            assertTrue(message, message.endsWith(quiz.getString(
                    answerWrong ? StringIds.wrongAnswerMessage : StringIds.correctAnswerMessage)));
            // Later taps on the same question do nothing.
            int toasts = ShadowToast.shownToastCount();
            (answerWrong ? right : other).performClick();
            // The second tap adds no toast and leaves the position at n + 1, so each question
            // counts once.
            assertEquals(toasts, ShadowToast.shownToastCount());
            assertEquals(n + 1, storage.getQuizPosition());

            // 3.5 seconds of looper time cover the wait before the next question, so the loop
            // finds question n + 1 on the same activity.
            Screens.run(3500);
        }
        // If the right answer were on button 1 all 20 times, nothing would have been shuffled;
        // fewer than 20 holds for any shuffled order.
        assertTrue("answers not shuffled", correctOnFirstButton < 20);
        // The twentieth answer finishes the question screen and starts the result screen, which
        // next then builds.
        assertTrue(quiz.isFinishing());
        return Screens.next(quiz);
    }

    @Test
    public void allRightScoresTwentyAndTryAgainStartsANewQuiz() {
        // Animations on, as on a device: the next question follows the fade-out (the default here skips it).
        Settings.System.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.WINDOW_ANIMATION_SCALE, 1f);
        Activity quiz = openQuiz();
        assertTrue(quiz instanceof Activity_QuizQuestion);
        Activity result = answerAll(quiz, Arrays.asList());
        assertTrue(result instanceof Activity_QuizResult);
        // Twenty right answers give the full score text and the perfect-score picture.
        assertEquals("Score: 20 of 20", text(result, ViewIds.scoreText));
        assertEquals(View.VISIBLE, result.findViewById(ViewIds.fullScoreText).getVisibility());
        assertEquals(View.GONE, result.findViewById(ViewIds.partialScoreText).getVisibility());
        ImageView image = result.findViewById(ViewIds.breedImage);
        assertEquals(DrawableIds.perfectScoreImage, shadowOf(image.getDrawable()).getCreatedFromResId());

        PersistentStorage storage = (PersistentStorage) result.getApplication();
        // The old list object is kept to show that Try again builds a new list, with the position
        // back at 0.
        Object oldQuestions = storage.getQuizQuestions();
        result.findViewById(ViewIds.tryAgainButton).performClick();
        Activity again = Screens.next(result);
        assertTrue(again instanceof Activity_QuizQuestion);
        assertEquals("Quiz (1 of 20)", text(again, ViewIds.titleText));
        assertEquals(0, storage.getQuizPosition());
        assertFalse(oldQuestions == storage.getQuizQuestions());
    }

    @Test
    public void wrongAnswersScoreLess() {
        // Three wrong answers, at the first, eighth and last question, leave 17 of 20 with the
        // partial score text and picture.
        Activity result = answerAll(openQuiz(), Arrays.asList(0, 7, 19));
        assertEquals("Score: 17 of 20", text(result, ViewIds.scoreText));
        assertEquals(View.GONE, result.findViewById(ViewIds.fullScoreText).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(ViewIds.partialScoreText).getVisibility());
        ImageView image = result.findViewById(ViewIds.breedImage);
        assertEquals(DrawableIds.imperfectScoreImage, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void quizQuestionsAreTwentyDistinctAndPhotoQuestionsNameTheBreed() {
        PersistentStorage storage = (PersistentStorage) RuntimeEnvironment.getApplication();
        // Thirty resets give many random draws; each must yield 20 questions with no two equal.
        for (int run = 0; run < 30; run++) {
            storage.resetQuiz();
            List<?> questions = storage.getQuizQuestions();
            assertEquals(20, new HashSet<>(questions).size());
            assertEquals(20, questions.size());
            for (Object item : questions) {
                BrowserState question = (BrowserState) item;
                // Photo questions name the breed: in both languages, row 0 is the breed's name
                // with line breaks turned into spaces, and the four rows are non-null and
                // distinct.
                if (question.selectedBreed != null) {
                    for (int language = 0; language < 2; language++) {
                        assertEquals(question.selectedBreed.names[language].replace("\n", " "),
                                question.rows[0][language]);
                        HashSet<String> answers = new HashSet<>();
                        for (String[] row : question.rows) {
                            assertNotNull(row[language]);
                            answers.add(row[language]);
                        }
                        assertEquals(4, answers.size());
                    }
                }
            }
        }
    }

    @Test
    public void seededRandomRepeatsItsSequenceWithinRange() {
        // Two generators on one seed must give the same sequence, and one on the next seed must
        // differ somewhere in 200 draws.
        SeededRandom first = new SeededRandom(1700000000000L);
        SeededRandom second = new SeededRandom(1700000000000L);
        SeededRandom other = new SeededRandom(1700000000001L);
        boolean differs = false;
        boolean[] seen = new boolean[4];
        for (int i = 0; i < 200; i++) {
            int value = first.nextScaledInt(3);
            assertEquals(value, second.nextScaledInt(3));
            differs |= value != other.nextScaledInt(3);
            // nextScaledInt(3) yields 0 to 3 inclusive, and 200 draws must reach all four values.
            assertTrue(value >= 0 && value <= 3);
            seen[value] = true;
        }
        assertTrue(differs);
        assertTrue(Arrays.toString(seen), seen[0] && seen[1] && seen[2] && seen[3]);
    }
}
