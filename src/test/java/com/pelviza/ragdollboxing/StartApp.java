package com.pelviza.ragdollboxing;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;

/**
 * The start: MainActivity on the stand-in device, drawing frames until the main menu is up, and
 * the label texts of each screen it shows.
 */
public class StartApp extends GameTest {

	@Test
	public void run() {
		View banner = device.activity.adMob;
		RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		System.out.println("MainActivity up; banner attached: " + (banner.getParent() == device.activity.layout)
				+ ", bottom " + (at.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0)
				+ ", centre " + (at.getRules()[RelativeLayout.CENTER_HORIZONTAL] != 0));
		String shown = "";
		// There is no frame limit, so this runs until the menu appears.
		while (!shown.equals("menu")) {
			device.frame();
			// Labels are printed once for each new screen, not every frame.
			if (!game.status.equals(shown)) {
				shown = game.status;
				System.out.println("screen " + shown + ": " + labels());
			}
		}
	}
}
