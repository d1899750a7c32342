/*
 * Checks the boxer selection screens: BOX appears only once both columns have a pick and starts
 * the bout with those two countries, and a championship needs one pick and starts at once against
 * the first country.
 */
package com.pelviza.ragdollboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class SelectTest extends GameTest {

	@Test
	public void boxShowsOncePickedInEachColumnAndStartsTheBoutWithThePicks() {
		toMenu();
		for (String mode : new String[] { "RANDOM FIGHT", "WATCHING" }) {
			tap(mode);
			tap(game.masPlayer2.get(7));
			// A pick in one column alone is not enough to show BOX.
			assertFalse(labels().contains("BOX"));
			tap(game.masPlayer1.get(2));
			assertTrue(labels().contains("BOX"));

			tap("BOX");
			assertEquals("game", game.status);
			assertTrue(game.music.isPlaying());
			// Pick 2 in column 1 is FRANCE and pick 7 in column 2 is USA. The clock starts at 60.
			assertTrue(labels().containsAll(Arrays.asList("FRANCE", "USA", "60")));

			device.key(KeyEvent.KEYCODE_BACK);
			assertEquals("menu", game.status);
		}
	}

	@Test
	public void championshipPicksOneBoxerAndBoxesTheFirstCountryAtOnce() {
		toMenu();
		tap("CHAMPIONSHIP");
		// Only one column is shown, so ITALY appears once.
		assertEquals(1, Collections.frequency(labels(), "ITALY"));
		assertFalse(labels().contains("SELECT BOXER 2"));

		// A single pick starts the bout at once, with ITALY as the first opponent.
		tap(game.masPlayer1.get(4));
		assertEquals("game", game.status);
		assertEquals("BRASIL", game.lblPlayer1.getText().toString());
		assertEquals("ITALY", game.lblPlayer2.getText().toString());
	}
}
