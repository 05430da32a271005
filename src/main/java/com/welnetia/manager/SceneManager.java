/*
 * createSplashScene loads the splash image and hands the new scene to the engine's create-scene
 * callback rather than setting it itself; createStartupScene must come after it, as it disposes
 * that splash scene once the menu scene is showing.
 */
package com.welnetia.manager;

import com.welnetia.base.BaseScene;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.scene.SplashScene;

import org.andengine.ui.activity.BaseGameActivity.OnCreateSceneCallback;

/**
 * Singleton that builds the scenes, sets them on the engine and keeps the current one, which gets
 * the back key.
 */
public class SceneManager {

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene currentScene;

	private static final SceneManager INSTANCE = new SceneManager();

	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU,
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void setScene(BaseScene scene) {
		ResourcesManager.getInstance().engine.setScene(scene);
		currentScene = scene;
	}

	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void createStartupScene() {
		// Resources load before the scene is built, because BaseScene's constructor builds the
		// content at once; the splash is disposed and unloaded only after the menu scene is set on
		// the engine.
		ResourcesManager.getInstance().loadMenuResources();
		ResourcesManager.getInstance().loadToothResources();
		menuScene = new MainMenuScene();
		setScene(menuScene);
		splashScene.disposeScene();
		ResourcesManager.getInstance().unloadSplashScreen();
	}
}
