/*
 * Seeds the ten stored score entries before the app starts, then checks how the scores screen
 * lists them and how SaveScores inserts a new score.
 */
package com.pelviza.ragdollboxing;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScoresTest extends GameTest {

	@Override
	void prepare() {
		SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("ragdollboxing", Context.MODE_PRIVATE).edit();
		for (int i = 1; i <= 10; i++)
			prefs.putInt("scores" + i, 110 - 10 * i).putString("time" + i, "00:" + (10 + i));
		prefs.commit();
	}

	@Test
	public void scoresShowTheTenKeptScoresBestFirst() {
		toMenu();
		tap("SCORES");
		List<String> labels = labels();
		// Each row has four labels, so row 10 sits at labels 36 to 39.
		assertEquals(Arrays.asList("1.", "Player", "100", "00:11", "2.", "Player", "90", "00:12"), labels.subList(0, 8));
		assertEquals(Arrays.asList("10.", "Player", "10", "00:20"), labels.subList(36, 40));
	}

	@Test
	public void aScoreGoesBeforeTheFirstItEqualsOrBeatsNeverAtZeroOrLessAndTheTableKeepsTen() {
		toMenu();
		game.GameTime = "00:42";
		// 0 and -5 are never saved. 5 is below the last entry, 10, so it stays out. 90 equals
		// entry 2 and goes before it, pushing each later entry down one place. Entry 10 becomes
		// the old 20 with 00:19, and the old 10 drops off.
		for (int score : new int[] { 0, -5, 5, 90 }) {
			game.score = score;
			// scoreSaved is cleared so that each call really saves.
			game.scoreSaved = false;
			game.SaveScores();
		}
		assertEquals(100, game.prefs.getInteger("scores1"));
		assertEquals(90, game.prefs.getInteger("scores2"));
		assertEquals("00:42", game.prefs.getString("time2"));
		assertEquals("00:12", game.prefs.getString("time3"));
		assertEquals(20, game.prefs.getInteger("scores10"));
		assertEquals("00:19", game.prefs.getString("time10"));
		assertEquals(0, game.prefs.getInteger("scores11"));
	}
}
