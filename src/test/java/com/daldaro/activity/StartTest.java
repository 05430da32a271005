/*
 * Starts the whole game under Robolectric through StartedGame and checks three things: the path
 * from splash to sight screen with its sizes, views and freed textures; the back camera preview
 * following the surface callbacks; and the references GameWorld takes once the game has started.
 */
package com.daldaro.activity;

import static com.daldaro.activity.StartedGame.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.welnetia.GameWorld.Hero.HeroManager;
import com.welnetia.camera.CameraPreviewSurfaceView;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.manager.SceneManager.SceneType;
import com.welnetia.scene.MainMenuScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchShowsTheSplashThenTheSightScreen() {
		StartedGame game = new StartedGame(30);
		assertEquals(SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurrentScene().getSceneType());
		assertSame(SceneManager.getInstance().getCurrentScene(), game.activity.getEngine().getScene());
		// The splash region is kept here because by the sight screen its texture is unloaded,
		// which the last check of this test proves.
		ITextureRegion splash = ResourcesManager.getInstance().splash_region;

		MainMenuScene sight = game.showSight();
		assertEquals(SceneType.SCENE_MENU, sight.getSceneType());
		assertSame(sight, game.activity.getEngine().getScene());
		// gun.png is 410 px wide: the gun overhangs the 470 px wide screen by 100 px.
		assertEquals(410, sight.mGun.getWidth(), 0);
		// A scale of 570/410, about 1.390, stretches the 410 px gun to 570 px.
		assertEquals(570 / 410f, sight.mGun.getScaleX(), 1e-5);
		Sprite mark = field(sight, "mMark");
		// The mark is checked by drawn width: its 24 px image times the gun's scale, about 33.37
		// px, so it scales along with the gun.
		assertEquals(24 * 570 / 410f, mark.getWidth() * mark.getScaleX(), 1e-3);
		// The scene's hud field must be the camera's HUD, since the engine sends touches and
		// updates only to the camera's HUD.
		assertSame(field(sight, "hud"), game.activity.getEngine().getCamera().getHUD());
		assertFalse(GameActivity.adView.isShown());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.activity.getRequestedOrientation());

		// The content view's first child is the frame that stacks the views: the camera preview at
		// the back at index 0, and the banner last, on top.
		ViewGroup frame = (ViewGroup) ((ViewGroup) game.activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(game.activity.mCameraPreviewSurfaceView, frame.getChildAt(0));
		assertSame(GameActivity.adView, frame.getChildAt(frame.getChildCount() - 1));
		assertFalse(game.activity.getTextureManager().isTextureLoaded(splash.getTexture()));
		System.out.println("Reached the sight screen: " + sight.getSceneType());
	}

	@Test
	public void theBackCameraPreviewsIntoTheSurfaceUnderTheGame() {
		StartedGame game = new StartedGame(30);
		CameraPreviewSurfaceView preview = game.activity.mCameraPreviewSurfaceView;
		SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		ShadowCamera camera = shadowOf(preview.getHardCamera());
		// The fake holder does not call its callbacks by itself, so the test calls each one as the
		// system would: created, then changed to the 470 by 320 display.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, 0, 470, 320);
		}
		assertSame(holder, camera.getPreviewDisplay());
		assertTrue(camera.isPreviewing());
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
		assertFalse(camera.isPreviewing());
		assertTrue(camera.isReleased());
	}

	@Test
	public void gameWorldTakesTheEngineReferencesAndTheHeroManager() {
		StartedGame game = new StartedGame(30);
		GameWorld world = new GameWorld();
		assertSame(game.activity.getEngine(), world.engine);
		assertSame(game.activity.getVertexBufferObjectManager(), world.vbom);
		assertSame(game.activity.getEngine().getCamera(), world.camera);
		assertSame(HeroManager.getInstance(), world.getHeroManager());
	}
}
