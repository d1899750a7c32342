/*
 * Lets game code ask the host activity to show or hide the banner ad.
 */
package com.pelviza.ragdollboxing;

public interface IActivityRequestHandler {
	
    public void showAds(boolean show);
}
