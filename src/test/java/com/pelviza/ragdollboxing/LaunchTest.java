/*
 * Checks the activity's start: a full-screen window, the game view and the banner inside the
 * activity's layout with the banner at the bottom centre, one interstitial shown, and then the
 * loading screen giving way to the menu.
 */
package com.pelviza.ragdollboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LaunchTest extends GameTest {

	@Test
	public void startsFullScreenWithTheAdsThenLoadsForFiveSecondsAndShowsTheMenu() {
		MainActivity activity = device.activity;
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The game view sits inside the activity's layout, which also holds the banner.
		assertSame(activity.layout, device.graphics.getView().getParent());

		assertSame(activity.layout, activity.adMob.getParent());
		int[] rules = ((RelativeLayout.LayoutParams) activity.adMob.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		// Exactly one interstitial is shown at start.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("interstitial shown")).count());

		// At first the loading screen shows only its label.
		assertEquals(Arrays.asList("LOADING ..."), labels());
		// Still loading at 4.5 s and at the menu by 5.5 s: loading lasts about five seconds.
		device.frames(4.5f);
		assertEquals("load", game.status);
		device.frames(1);
		assertEquals("menu", game.status);
		assertEquals(Arrays.asList("RANDOM FIGHT", "CHAMPIONSHIP", "WATCHING", "SCORES", "INFO"), labels());
	}
}
