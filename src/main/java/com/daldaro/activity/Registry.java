/*
 * Holds process-wide static references to game objects so any code can reach them without passing
 * them around; each is null until some other code assigns it.
 */
package com.daldaro.activity;

import com.welnetia.GameWorld.Archive.PlayerAchievements;
import com.welnetia.GameWorld.Archive.PlayerStorageConnector;
import com.welnetia.GameWorld.BGManager.BackgroundManager;
import com.welnetia.scene.GameScene;

public final class Registry {
	
	// ===========================================================
	// Fields
	// ===========================================================

	public static GameWorld sGameWorld;
	public static GameScene sGameScene;
	public static PlayerAchievements sPlayerAchievements;
	public static PlayerStorageConnector sPlayerStorageConnector;
	public static BackgroundManager sBackgroundManager;

}
