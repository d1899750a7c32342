/*
 * Plays bouts through taps and the back key, drawing frames with device.frames. To reach a state
 * quickly, it also writes game fields directly, such as points, the clock and body positions.
 * box() goes from the menu through a mode and two boxer picks to BOX, and most tests start from
 * it.
 */
package com.pelviza.ragdollboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;

import org.junit.Test;

public class BoutTest extends GameTest {

	/**
	 * The indexes pick actors from the two selection columns.
	 */
	void box(String mode, int boxer1, int boxer2) {
		toMenu();
		tap(mode);
		tap(game.masPlayer1.get(boxer1));
		tap(game.masPlayer2.get(boxer2));
		tap("BOX");
	}

	/**
	 * Every boxer part's body carries a GameObject as its user data.
	 */
	static GameObject part(Body body) {
		return (GameObject) body.getUserData();
	}

	/** How far boxer 1's hands reach ahead of its head, toward boxer 2. */
	float reach() {
		// This is positive when a hand is right of the head. The test below compares it before and
		// after a tap.
		return Math.max(game.man1HandL.getPosition().x, game.man1HandR.getPosition().x) - game.man1Head.getPosition().x;
	}

	/** Draws the remaining second of the clock. */
	void endBout(int points1, int points2) {
		// With one second left, 1.2 s of frames runs the clock to zero, so the bout ends with
		// exactly these points.
		game.scoreHit1 = points1;
		game.scoreHit2 = points2;
		game.countSec = 1;
		device.frames(1.2f);
	}

	static boolean right(Image button) {
		// The toggle buttons draw one half of a shared texture. A region that starts past x 0 is
		// the right half.
		return ((TextureRegionDrawable) button.getDrawable()).getRegion().getRegionX() > 0;
	}

	@Test
	public void theComputerWalksInAndScoresWhileBothBoxersStayUpThroughTheWholeBout() {
		box("RANDOM FIGHT", 0, 1);
		// The starting values, 99 and 0, lie outside anything the positions can reach, so the
		// first frame replaces them.
		float lowest = 99, left = 99, rightmost = 0, closest = 99;
		// The splash appears only once the clock has run out, so this loop plays one whole bout.
		while (!game.splash) {
			device.frames(1 / 60f);
			for (Body head : new Body[] { game.man1Head, game.man2Head }) {
				lowest = Math.min(lowest, head.getPosition().y);
				left = Math.min(left, head.getPosition().x);
				rightmost = Math.max(rightmost, head.getPosition().x);
			}
			closest = Math.min(closest, game.man2Body.getPosition().x);
		}
		// Heads staying above y 12 means neither boxer fell.
		assertTrue("heads up, lowest " + lowest, lowest > 12);
		assertTrue(left > 1 && rightmost < 79);
		assertTrue(closest < 45);
		assertTrue(game.scoreHit2 > 0);
		assertEquals(0, game.countSec);
	}

	@Test
	public void inWatchingBothBoxersPunchAndScore() {
		box("WATCHING", 6, 7);
		while (!game.splash && (game.scoreHit1 == 0 || game.scoreHit2 == 0))
			device.frames(1 / 60f);
		assertTrue(game.scoreHit1 > 0 && game.scoreHit2 > 0);
	}

	@Test
	public void aTapRightOfBoxerOnePunchesTowardItAndTheArrowsPushIt() {
		box("RANDOM FIGHT", 0, 1);
		float reach = reach();
		// Tapping at x 100, left of boxer 1, must leave its reach within 1. Tapping at x 600,
		// right of it, must throw a punch.
		device.tap(100, 240);
		assertEquals(reach, reach(), 1);

		device.tap(600, 240);
		assertTrue(reach() > reach + 2);
		assertTrue(game.man1Body.getLinearVelocity().x > 0);

		Array<Actor> arrows = new Array<Actor>();
		for (Actor actor : game.grpCtrl.getChildren())
			if (actor.getY() == 8) arrows.add(actor);
		// One second of frames between taps lets the earlier push fade before the next one is
		// checked.
		device.frames(1);
		tap(arrows.get(0));
		assertTrue(game.man1Body.getLinearVelocity().x < 0);
		device.frames(1);
		tap(arrows.get(1));
		assertTrue(game.man1Body.getLinearVelocity().x > 0);
	}

	@Test
	public void aHandOnTheOtherBoxersHeadScoresTenAndOnTheBodySevenOncePerContact() {
		box("RANDOM FIGHT", 0, 1);
		CustomContactListener contacts = game.contactListener;
		// CheckHit is called directly, and the points show up only after frames have been drawn.
		// Head 10 plus body 7 makes 17. The body-first order in the second call shows that either
		// argument order scores.
		contacts.CheckHit(part(game.man1HandL), part(game.man2Head));
		device.frame();
		device.frame();
		assertEquals(10, game.scoreHit1);
		contacts.CheckHit(part(game.man2Body), part(game.man1HandR));
		device.frame();
		assertEquals(17, game.scoreHit1);

		// Two contacts within one frame count both: 10 + 7 = 17 for boxer 2.
		contacts.CheckHit(part(game.man2HandR), part(game.man1Head));
		contacts.CheckHit(part(game.man1Body), part(game.man2HandL));
		device.frame();
		assertEquals(17, game.scoreHit2);

		// A boxer's own head, and a hand against a hand, score nothing, so both totals stay at 17.
		contacts.CheckHit(part(game.man1HandL), part(game.man1Head));
		contacts.CheckHit(part(game.man2HandL), part(game.man1HandR));
		device.frame();
		assertEquals(17, game.scoreHit1);
		assertEquals(17, game.scoreHit2);
	}

	@Test
	public void boxersTooCloseBreakAndTheBoutRestartsFromTheStartWithClockAndPointsKept() {
		box("RANDOM FIGHT", 0, 1);
		// cpy is needed because getPosition returns a vector that changes as the body moves.
		Vector2 start1 = game.man1Body.getPosition().cpy(), start2 = game.man2Body.getPosition().cpy();
		game.scoreHit1 = 17;
		game.scoreHit2 = 7;
		Array<Body> bodies = new Array<Body>();
		game.world.getBodies(bodies);
		// Every part named man2 moves 15 units left, so the two boxers overlap.
		for (Body body : bodies)
			if (body.getUserData() != null && part(body).name.startsWith("man2"))
				body.setTransform(body.getPosition().x - 15, body.getPosition().y, body.getAngle());

		// The world object is kept so that a rebuilt world shows up as a different reference.
		Object world = game.world;
		// Each loop waits at most 60 × 0.05 s = 3 s.
		for (int i = 0; i < 60 && !labels().contains("BREAK!"); i++)
			device.frames(0.05f);
		assertTrue(labels().contains("BREAK!"));
		for (int i = 0; i < 60 && world == game.world; i++)
			device.frames(0.05f);
		assertNotSame(world, game.world);
		assertEquals(start1.x, game.man1Body.getPosition().x, 0.5f);
		assertEquals(start2.x, game.man2Body.getPosition().x, 0.5f);
		// The points are kept, or may have grown, across the restart, and the clock keeps running
		// down.
		assertTrue(game.scoreHit1 >= 17 && game.scoreHit2 >= 7);
		assertTrue(game.countSec < 60);

		// Leaving and starting a new bout resets the clock to 60 and the points to 0.
		device.key(KeyEvent.KEYCODE_BACK);
		box("RANDOM FIGHT", 0, 1);
		assertEquals(60, game.countSec);
		assertEquals(0, game.scoreHit1);
	}

	@Test
	public void atZeroTheSplashNamesTheWinnerAndCloseStartsTheNextBout() {
		box("RANDOM FIGHT", 3, 5);
		// Three closed bouts must leave the count of managed textures where it started, so each
		// bout's textures are freed.
		int textures = Texture.getNumManagedTextures();
		String[] results = { "IT'S A DRAW!", "PLAYER 1 WINS!", "PLAYER 2 WINS!" };
		// The point pairs give, in turn, a draw, a win for player 1 and a win for player 2.
		int[][] points = { { 0, 0 }, { 500, 0 }, { 0, 500 } };
		for (int i = 0; i < 3; i++) {
			endBout(points[i][0], points[i][1]);
			assertTrue(labels().contains(results[i]));
			// After the splash appears the clock stays at 0.
			device.frames(1.1f);
			assertEquals(0, game.countSec);

			tap("CLOSE");
			assertFalse(game.splash);
			assertEquals(60, game.countSec);
			// Boxers 3 and 5 are CANADA and MEXICO, shown with fresh points of 0.
			assertTrue(labels().containsAll(Arrays.asList("CANADA", "MEXICO", "0")));
		}
		assertEquals(textures, Texture.getNumManagedTextures());
		// Only the 500 was saved. The draw and player 2's win gave player 1 zero, which is not
		// kept.
		assertEquals(500, game.prefs.getInteger("scores1"));
		assertEquals(0, game.prefs.getInteger("scores2"));

		// Back at the splash stops the music, and the next bout starts unpaused with its clock
		// running.
		endBout(0, 0);
		device.key(KeyEvent.KEYCODE_BACK);
		assertFalse(game.music.isPlaying());
		box("RANDOM FIGHT", 3, 5);
		assertFalse(game.splash);
		device.frames(1.1f);
		assertTrue(game.countSec < 60);
	}

	@Test
	public void aChampionshipGoesOnToTheNextCountryOnlyAfterAWinAndEndsWithTheTotalInTheScores() {
		toMenu();
		tap("CHAMPIONSHIP");
		tap(game.masPlayer1.get(8));
		// The first bout is lost 0–50. After CLOSE the opponent is still the first country,
		// masPlayer[0].
		endBout(0, 50);
		int total = game.scoreHit1;
		tap("CLOSE");
		// Nine won bouts go through masPlayer[0] to masPlayer[8], and then the scores screen
		// opens.
		for (int i = 0; i < 9; i++) {
			assertEquals(game.masPlayer[i], game.lblPlayer2.getText().toString());
			endBout(100, 0);
			total += game.scoreHit1;
			tap("CLOSE");
		}
		assertEquals("scores", game.status);
		assertEquals(total, game.prefs.getInteger("scores1"));
		// Label 2 on the scores screen is the first row's score, after "1." and "Player".
		assertEquals(Integer.toString(total), labels().get(2));
	}

	@Test
	public void pauseStopsTheBoutTheTogglesSwitchAndMenuSavesAndLeaves() {
		box("RANDOM FIGHT", 0, 1);
		// right() is true while a toggle is off.
		tap(game.btnMusic);
		assertFalse(game.music.isPlaying());
		assertTrue(right(game.btnMusic));
		tap(game.btnMusic);
		assertTrue(game.music.isPlaying());
		assertFalse(right(game.btnMusic));
		tap(game.btnSound);
		assertFalse(game.soundPlay);
		assertTrue(right(game.btnSound));

		device.frames(1);
		tap(game.btnPause);
		assertTrue(game.paused);
		assertFalse(right(game.btnPause));
		int clock = game.countSec;
		Vector2 at = game.man2HandL.getPosition().cpy();
		float reach = reach();
		// While paused, a tap does not punch, and 1.5 s of frames move neither the clock nor the
		// bodies.
		device.tap(600, 240);
		device.frames(1.5f);
		assertEquals(clock, game.countSec);
		assertEquals(at, game.man2HandL.getPosition());
		assertEquals(reach, reach(), 0);
		tap(game.btnPause);
		device.frames(1.1f);
		assertTrue(game.countSec < clock);
		assertTrue(game.music.isPlaying());

		game.score = 42;
		// The menu button is found by its x, 800 − 48 − 8 = 744: a 48-wide button placed 8 in from
		// the right edge.
		for (Actor button : game.grpCtrl.getChildren())
			if (button.getX() == 800 - 48 - 8) tap(button);
		assertEquals("menu", game.status);
		assertFalse(game.music.isPlaying());
		// Leaving for the menu saves game.score, which here becomes the top entry.
		assertEquals(42, game.prefs.getInteger("scores1"));

		box("RANDOM FIGHT", 0, 1);
		// Back while paused, followed by a new bout, must start that bout unpaused.
		tap(game.btnPause);
		device.key(KeyEvent.KEYCODE_BACK);
		box("RANDOM FIGHT", 0, 1);
		assertEquals("game", game.status);
		assertFalse(game.paused);
	}
}
