package com.pelviza.ragdollboxing;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

/**
 * Starts MainActivity on the stand-in device, as its host does, and plays the game through taps
 * on the game view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	Device<MainActivity> device;
	RagdollBoxing game;

	/** Runs before the app starts: a test sets up what the app finds there. */
	void prepare() {
	}

	@Before
	public void start() {
		// prepare runs before the device is built, so preferences written there exist when the app
		// starts.
		prepare();
		// The screen is 800 × 480 pixels.
		device = new Device<MainActivity>(MainActivity.class, 800, 480);
		game = (RagdollBoxing) device.activity.getApplicationListener();
	}

	/** Draws frames until the loading screen has given way to the menu. */
	void toMenu() {
		// Waits at most 600 × 0.1 s = 60 s and does not fail if the menu never comes.
		for (int i = 0; i < 600 && !game.status.equals("menu"); i++)
			device.frames(0.1f);
	}

	/** The texts of the labels on the stage, visible ones only, in drawing order. */
	List<String> labels() {
		List<String> texts = new ArrayList<String>();
		collect(game.stage.getRoot(), texts);
		return texts;
	}

	private static void collect(Group group, List<String> texts) {
		for (Actor actor : group.getChildren()) {
			// A hidden group hides its children too, so they are skipped.
			if (!actor.isVisible()) continue;
			if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
			if (actor instanceof Group) collect((Group) actor, texts);
		}
	}

	/** Taps the middle of an actor where it is drawn on the screen. */
	void tap(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		// The stage counts y up from the bottom and the screen down from the top. This assumes the
		// stage has the screen's size.
		device.tap(p.x, game.H - p.y);
	}

	/** Taps the button under the label with this text. */
	void tap(String text) {
		tap(label(text));
	}

	Label label(String text) {
		Array<Actor> actors = new Array<Actor>();
		// Looks only two levels deep. Every root child must be a Group or the cast throws, and the
		// first match wins.
		for (Actor group : game.stage.getRoot().getChildren())
			actors.addAll(((Group) group).getChildren());
		for (Actor actor : actors)
			if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) return (Label) actor;
		throw new AssertionError("no label " + text + " in " + labels());
	}
}
