/*
 * Checks that each menu item opens its screen, setting the game's status and gameType and showing
 * a known label, and that back returns to the menu. Also checks the full list of labels on the
 * info screen.
 */
package com.pelviza.ragdollboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;

public class MenuTest extends GameTest {

	@Test
	public void eachItemOpensItsScreenAndBackReturnsToTheMenu() {
		toMenu();
		// Each row holds the label to tap, the expected status, the expected gameType and a label
		// that must be shown. The rows run in order, each starting from the menu.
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
	public void infoShowsTheHelpAndTheCredits() {
		toMenu();
		tap("INFO");
		// This is the whole visible label list, in drawing order, so the help lines and credits
		// must be the only labels on that screen.
		assertEquals(Arrays.asList("Become a ragdoll boxer.", "Play a random fight.", "Play a championship.",
				"Watch a computer boxing.", "Ivan Petrov (c) 2016", "www.studio.example"), labels());
	}
}
