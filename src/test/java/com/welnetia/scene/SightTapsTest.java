/*
 * Taps the sight screen's zoom areas, light button and filter menu, then checks the camera
 * parameters, the dial's rotation, the button's tile, the tint rectangle, the banner's visibility
 * and the sound counts.
 */
package com.welnetia.scene;

import static com.daldaro.activity.StartedGame.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera.Parameters;
import android.view.View;

import com.daldaro.activity.GameActivity;
import com.daldaro.activity.StartedGame;
import com.welnetia.manager.SFXManager;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Taps on the sight screen of a 470x320 landscape display. */
@RunWith(RobolectricTestRunner.class)
public class SightTapsTest {

	/** The light button sits in the middle of the dial, 51 px above the bottom of the 240 px high
	 * gun, scaled with it. */
	static final float LIGHT_BUTTON_Y = 160 + (51 - 120) * 570 / 410f;

	/**
	 * SFXManager creates each sound on its first play, so a null sound has not played yet and
	 * counts as zero.
	 */
	static int plays(Sound sound) {
		return sound == null ? 0 : sound.getPlayCount();
	}

	@Test
	public void zoomAreasStepTheCameraZoomAndTurnTheDial() {
		StartedGame game = new StartedGame(30);
		MainMenuScene sight = game.showSight();
		Entity dial = field(sight, "mZoom");
		// The expected zooms climb to 21 and stay there; the dial turns 36 degrees per tap up to
		// 144 at the fourth tap, and the fifth tap plays no zoom sound.
		int[] zoomsUp = { 6, 11, 16, 21, 21 };
		for (int i = 0; i < zoomsUp.length; i++) {
			int zoomSounds = plays(SFXManager.mZoomSound);
			game.tap(335, 50);
			// Each tap gets 600 ms of idle time, so work done on later frames has finished before
			// the checks.
			game.idle(600);
			assertEquals(zoomsUp[i], game.cameraParameters().getZoom());
			assertEquals(36 * Math.min(i + 1, 4), dial.getRotation(), 1e-3);
			assertEquals(i < 4 ? zoomSounds + 1 : zoomSounds, plays(SFXManager.mZoomSound));
		}
		// Going down the zoom falls 15, 9, 3, 0, not the reverse of the way up, while the dial
		// loses 36 degrees per tap back to 0.
		int[] zoomsDown = { 15, 9, 3, 0 };
		for (int i = 0; i < zoomsDown.length; i++) {
			game.tap(135, 50);
			game.idle(600);
			assertEquals(zoomsDown[i], game.cameraParameters().getZoom());
			assertEquals(144 - 36 * (i + 1), dial.getRotation(), 1e-3);
		}
	}

	@Test
	public void lightButtonTogglesTheTorch() {
		StartedGame game = new StartedGame(30);
		AnimatedSprite light = field(game.showSight(), "lightButton");
		int clicks = plays(SFXManager.mClickSound);
		// 235 is the display's middle, and LIGHT_BUTTON_Y comes to about 64.07: 160 + (-69 × 570 /
		// 410).
		game.tap(235, LIGHT_BUTTON_Y);
		assertEquals(Parameters.FLASH_MODE_TORCH, game.cameraParameters().getFlashMode());
		assertEquals(1, light.getCurrentTileIndex());
		game.tap(235, LIGHT_BUTTON_Y);
		assertEquals(Parameters.FLASH_MODE_OFF, game.cameraParameters().getFlashMode());
		assertEquals(0, light.getCurrentTileIndex());
		assertEquals(clicks + 2, plays(SFXManager.mClickSound));
	}

	@Test
	public void filterMenuSetsTheCameraEffectAndTint() {
		StartedGame game = new StartedGame(30);
		MainMenuScene sight = game.showSight();
		Entity tint = field(sight, "mFilterRectangle");

		// The tint is shown by moving it to the screen centre (235, 160) and hidden by parking it
		// at (-5000, -5000), far off the 470 by 320 display.
		chooseFilter(game, sight, "hotButton");
		assertEquals(Parameters.EFFECT_NEGATIVE, game.cameraParameters().getColorEffect());
		assertEquals(235, tint.getX(), 0);
		assertEquals(160, tint.getY(), 0);
		assertEquals(tint.getColor().getRed(), tint.getColor().getGreen(), 0);

		chooseFilter(game, sight, "greenButton");
		assertEquals(Parameters.EFFECT_MONO, game.cameraParameters().getColorEffect());
		assertEquals(160, tint.getY(), 0);
		assertTrue(tint.getColor().getGreen() > tint.getColor().getRed());

		chooseFilter(game, sight, "normalButton");
		assertEquals(Parameters.EFFECT_NONE, game.cameraParameters().getColorEffect());
		assertEquals(-5000, tint.getX(), 0);
		assertEquals(-5000, tint.getY(), 0);
	}

	/** Opens the menu with the top-right button, then taps the given filter button. */
	private static void chooseFilter(StartedGame game, MainMenuScene sight, String button) {
		// Buttons are tapped at their own centre positions, first the opener and then the chosen
		// filter.
		Entity opener = field(sight, "exitbutton");
		game.tap(opener.getX(), opener.getY());
		// While the menu is open, the three filter buttons and their background show, the opener
		// hides and the banner is up; choosing a filter reverses all of these.
		for (String shown : new String[] { "normalButton", "greenButton", "hotButton", "menuBKSprite" }) {
			assertTrue(((Entity) field(sight, shown)).isVisible());
		}
		assertFalse(opener.isVisible());
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());

		Entity filter = field(sight, button);
		game.tap(filter.getX(), filter.getY());
		for (String hidden : new String[] { "normalButton", "greenButton", "hotButton", "menuBKSprite" }) {
			assertFalse(((Entity) field(sight, hidden)).isVisible());
		}
		assertTrue(opener.isVisible());
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
	}
}
