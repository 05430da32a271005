package com.welnetia.base;

import android.content.Context;

/**
 * Singleton with the game's shared values, such as the scale the sight screen uses.
 */
public class GameData {

	public float mscale = 1;

	private Context context;

	private static final GameData INSTANCE = new GameData();

	public static GameData getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context;
	}
}
