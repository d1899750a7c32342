/*
 * Checks that showAds changes the banner only once the main thread's queue is run, that the INFO
 * screen hides the banner and back shows it again, and that the activity lifecycle reaches the
 * banner, as seen in its "Ads" log lines.
 */
package com.pelviza.ragdollboxing;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends GameTest {

	@Test
	public void theGameHidesAndShowsTheBannerOnTheMainThreadAndTheLifecycleReachesIt() {
		View banner = device.activity.adMob;
		toMenu();
		device.activity.showAds(false);
		// The change is still queued at this point. device.idle runs it.
		assertEquals(View.VISIBLE, banner.getVisibility());
		device.idle();
		assertEquals(View.GONE, banner.getVisibility());

		device.activity.showAds(true);
		device.idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		tap("INFO");
		assertEquals(View.GONE, banner.getVisibility());
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals(View.VISIBLE, banner.getVisibility());

		// Stop writes no banner line, so five calls give five entries. The filter drops the other
		// "Ads" messages, such as the interstitial's.
		device.controller.pause().resume().pause().stop().destroy();
		assertEquals(
				Arrays.asList("banner resumed", "banner paused", "banner resumed", "banner paused", "banner destroyed"),
				ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg).filter(m -> m.startsWith("banner"))
						.collect(Collectors.toList()));
	}
}
