/*
 * init records where the board sits, fills it with the menu background and adds play and exit
 * buttons as touch areas of the given HUD, so that HUD must be the one the board is shown on; show
 * then moves it onscreen.
 */
package com.welnetia.tiledmap;

import com.welnetia.manager.ResourcesManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Board that the back key brings up at the bottom of the screen, with the banner: play puts it
 * back where it was parked, exit ends the activity.
 */
public class ADboard extends Rectangle {

	private float parkedX, parkedY;

	public ADboard(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}

	/**
	 * Must run after the board is parked, as play returns it to that place.
	 */
	public void init(HUD hud) {
		parkedX = getX();
		parkedY = getY();
		final ResourcesManager resourcesManager = ResourcesManager.getInstance();

		Sprite background = new Sprite(getWidth() * 0.5f, getHeight() * 0.5f, resourcesManager.menu_background_region, resourcesManager.vbom);
		// Each axis is scaled by board size over image size, so the background covers the board
		// exactly; a 400 by 128 board over a 200 by 64 image gives a scale of 2 on both axes.
		background.setScale(getWidth() / background.getWidth(), getHeight() / background.getHeight());
		attachChild(background);

		Sprite playButton = new Sprite(getWidth() * 0.3f, getHeight() * 0.5f, resourcesManager.mMenuPlayButtonRegion, resourcesManager.vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// Acts only when the finger lifts, but still returns true for the down and move
				// events so they go no further.
				if (pSceneTouchEvent.isActionUp())
				{
					ADboard.this.setPosition(parkedX, parkedY);
					resourcesManager.activity.hideBannerAds();
				}
				return true;
			}
		};
		hud.registerTouchArea(playButton);
		attachChild(playButton);

		Sprite exitButton = new Sprite(getWidth() * 0.7f, getHeight() * 0.5f, resourcesManager.mMenuExitButtonRegion, resourcesManager.vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{
					resourcesManager.activity.finish();
				}
				return true;
			}
		};
		hud.registerTouchArea(exitButton);
		attachChild(exitButton);
	}

	public void show() {
		// Positions are centres, so a y of half the board's height puts its bottom edge on the
		// screen's bottom, centred across the camera width.
		setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f, getHeight() * 0.5f);
		ResourcesManager.getInstance().activity.showBannerAds();
	}
}
