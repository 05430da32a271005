/*
 * Each test starts a fresh game, goes to the sight screen and then drives the device:
 * accelerometer readings, the back key with taps on the board, pause and resume through the
 * controller, and direct texture unload and load calls.
 */
package com.welnetia.scene;

import static com.daldaro.activity.StartedGame.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.daldaro.activity.GameActivity;
import com.daldaro.activity.StartedGame;
import com.welnetia.manager.ResourcesManager;

import org.andengine.entity.Entity;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.opengl.texture.TextureManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tilt, back key, pause and resume, and texture reloads on a 470x320 landscape display. */
@RunWith(RobolectricTestRunner.class)
public class SightLifecycleTest {

	@Test
	public void tiltMovesTheFirstMarkAndTurnsTheSecond() {
		StartedGame game = new StartedGame(30);
		MainMenuScene sight = game.showSight();
		Entity mark = field(sight, "mMark");
		Entity mark2 = field(sight, "mMark2");
		game.tilt(2, -8, 1);
		Vector2Pool.obtain(0, 0);
		// The 20 ms idle spans at least one 16 ms engine frame, so the checks come after a frame;
		// expected y values are offsets from 160, the middle of the 320 px high display.
		game.idle(20);
		assertEquals(160 + 2 * 70, mark.getY(), 1e-3);
		assertEquals(18, mark2.getRotation(), 1e-3);
		game.tilt(-1, -9, -1);
		game.idle(20);
		assertEquals(160 - 70, mark.getY(), 1e-3);
		assertEquals(-9, mark2.getRotation(), 1e-3);
	}

	@Test
	public void backKeyShowsTheBoardWhosePlayHidesItAndExitFinishes() {
		StartedGame game = new StartedGame(30);
		Entity board = field(game.showSight(), "mADboard");
		// A y of 64 after show means a 128 px high board, since show centres it at half its
		// height.
		float parkedY = board.getY();
		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(64, board.getY(), 0);
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());

		// Play sits at 0.3 of the board's width and exit at 0.7, that is 0.2 width left and right
		// of the board's centre.
		game.tap(board.getX() - board.getWidth() * 0.2f, board.getY());
		assertEquals(parkedY, board.getY(), 0);
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
		assertFalse(game.activity.isFinishing());

		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.tap(board.getX() + board.getWidth() * 0.2f, board.getY());
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void pauseStopsTheSensorAndFramesUntilResume() {
		StartedGame game = new StartedGame(30);
		Entity mark = field(game.showSight(), "mMark");
		float y = mark.getY();
		game.tilt(0, -8, 1);
		game.controller.pause();
		// Pausing must unregister the listener and stop the frames: 200 ms later the mark has not
		// moved, though a reading was sent just before the pause.
		assertTrue(StartedGame.sensorManager().getListeners().isEmpty());
		game.idle(200);
		assertEquals(y, mark.getY(), 0);

		game.controller.resume();
		assertEquals(1, StartedGame.sensorManager().getListeners().size());
		game.idle(20);
		assertEquals(160 + 2 * 70, mark.getY(), 1e-3);
	}

	@Test
	public void menuAndGameTexturesUnloadAndReload() {
		StartedGame game = new StartedGame(30);
		game.showSight();
		ResourcesManager resources = ResourcesManager.getInstance();
		TextureManager textures = game.activity.getTextureManager();
		int loaded = textures.getTexturesLoadedCount();
		resources.unloadMenuTextures();
		// The count is taken after showSight, so it includes the menu textures; unloading drops it
		// by exactly two and reloading restores it.
		assertEquals(loaded - 2, textures.getTexturesLoadedCount());
		resources.loadMenuTextures();
		assertEquals(loaded, textures.getTexturesLoadedCount());

		// GuyTextureAtlas is checked as loaded first, so its false afterwards shows
		// unloadToothTextures freed it along with the background and enemy atlases.
		assertTrue(textures.isTextureLoaded(resources.GuyTextureAtlas));
		resources.unloadToothTextures();
		assertFalse(textures.isTextureLoaded(resources.GameBackgroundTextureAtlas));
		assertFalse(textures.isTextureLoaded(resources.EnemyTextureAtlas));
		assertFalse(textures.isTextureLoaded(resources.GuyTextureAtlas));
	}
}
