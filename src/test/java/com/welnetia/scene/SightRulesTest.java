/*
 * A max zoom of 3 checks that the zoom taps clamp at 0 and at the camera's maximum, and a camera
 * without a flash-mode parameter checks that the light button still flips.
 */
package com.welnetia.scene;

import static com.daldaro.activity.StartedGame.field;
import static com.welnetia.scene.SightTapsTest.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.hardware.Camera;

import com.daldaro.activity.StartedGame;
import com.welnetia.manager.SFXManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The zoom and torch rules of the sight screen at their edges. */
@RunWith(RobolectricTestRunner.class)
public class SightRulesTest {

	@Test
	public void smallMaxZoomStepsByOneAndStopsAtItsEnds() {
		StartedGame game = new StartedGame(3);
		game.showSight();
		int zoomSounds = plays(SFXManager.mZoomSound);
		game.tap(135, 50);
		assertEquals(0, game.cameraParameters().getZoom());
		assertEquals(zoomSounds, plays(SFXManager.mZoomSound));

		// The taps at (335, 50) and (135, 50) fall 100 px right and left of 235, the middle of the
		// 470 px display, near its bottom.
		for (int zoom : new int[] { 2, 3, 3, 3, 3 }) {
			game.tap(335, 50);
			assertEquals(zoom, game.cameraParameters().getZoom());
		}
		for (int zoom : new int[] { 2, 1, 0, 0, 0 }) {
			game.tap(135, 50);
			assertEquals(zoom, game.cameraParameters().getZoom());
		}
		assertEquals(zoomSounds + 8, plays(SFXManager.mZoomSound));
	}

	@Test
	public void cameraWithoutFlashKeepsItWhileTheLightButtonFlips() {
		StartedGame game = new StartedGame(30);
		Camera camera = game.activity.mCameraPreviewSurfaceView.getHardCamera();
		Camera.Parameters parameters = camera.getParameters();
		// With flash-mode removed, getFlashMode gives null, and each tap must leave it null.
		parameters.remove("flash-mode");
		camera.setParameters(parameters);
		AnimatedSprite light = field(game.showSight(), "lightButton");
		for (int tile : new int[] { 1, 0 }) {
			game.tap(235, SightTapsTest.LIGHT_BUTTON_Y);
			assertNull(game.cameraParameters().getFlashMode());
			assertEquals(tile, light.getCurrentTileIndex());
		}
	}
}
