package com.pelviza.ragdollboxing;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
