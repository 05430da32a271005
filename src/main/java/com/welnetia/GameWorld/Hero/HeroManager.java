package com.welnetia.GameWorld.Hero;

/**
 * Singleton that GameWorld inits each time one is built. It has no hero to set up yet.
 */
public class HeroManager {

	private static final HeroManager INSTANCE = new HeroManager();

	public static HeroManager getInstance() {
		return INSTANCE;
	}

	public void Init() {
	}
}
