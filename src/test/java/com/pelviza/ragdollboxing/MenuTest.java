package com.pelviza.ragdollboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends GameTest {

	@Override
	void prepare() {
		SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("ragdollboxing", Context.MODE_PRIVATE).edit();
		for (int i = 1; i <= 10; i++)
			prefs.putInt("scores" + i, 110 - 10 * i).putString("time" + i, "00:" + (10 + i));
		prefs.commit();
	}

	@Test
	public void eachItemOpensItsScreenAndBackReturnsToTheMenu() {
		toMenu();
		Object[][] screens = { { "RANDOM FIGHT", "select", 1, "SELECT BOXER 1" },
				{ "CHAMPIONSHIP", "select", 2, "SELECT BOXER" }, { "WATCHING", "select", 3, "SELECT BOXER 2" },
				{ "SCORES", "scores", 3, "1." }, { "INFO", "info", 3, "Play a random fight." } };
		for (Object[] screen : screens) {
			tap((String) screen[0]);
			assertEquals(screen[1], game.status);
			assertEquals(screen[2], game.gameType);
			assertTrue(labels().contains(screen[3]));
			device.key(KeyEvent.KEYCODE_BACK);
			assertEquals("menu", game.status);
		}
	}

	@Test
	public void scoresShowTheTenKeptScoresBestFirst() {
		toMenu();
		tap("SCORES");
		List<String> labels = labels();
		assertEquals(Arrays.asList("1.", "Player", "100", "00:11", "2.", "Player", "90", "00:12"), labels.subList(0, 8));
		assertEquals(Arrays.asList("10.", "Player", "10", "00:20"), labels.subList(36, 40));
	}

	@Test
	public void infoShowsTheHelpAndTheCredits() {
		toMenu();
		tap("INFO");
		assertEquals(Arrays.asList("Become a ragdoll boxer.", "Play a random fight.", "Play a championship.",
				"Watch a computer boxing.", "Ivan Petrov (c) 2016", "www.studio.example"), labels());
	}
}
