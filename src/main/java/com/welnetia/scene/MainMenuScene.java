/*
 * Lays a full-screen overlay over the live hardware camera preview and wires on-screen controls to
 * that camera's zoom, colour effect and torch. createScene calls init first, which reads the
 * camera's Camera.Parameters and zoom range into fields; every later handler edits that one shared
 * mParameters object and pushes it back with setParameters. The scene then builds the mark and gun
 * sprites scaled by mscale and calls createHUD, which needs mscale and mParameters already set. A
 * per-frame update handler moves the marks from the activity's gravity readings, while the filter
 * menu, zoom areas and light button act only on touch-up.
 */
package com.welnetia.scene;

import android.hardware.Camera;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.tiledmap.ADboard;
import com.welnetia.tiledmap.ShakeSprite;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseQuadInOut;

public class MainMenuScene extends BaseScene implements IOnSceneTouchListener
{
    // ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------
	private static final short WALL   = 1;
	private static final short OBJECT = 2;
	private static final short MASK   = 3;
	/**
	 * Arguments are density, elasticity, friction, sensor flag, category bits, mask bits and group
	 * index 0, which leaves group filtering neutral.
	 */
	public static final FixtureDef STATIC_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1f, 0.4f, 0.3f, false, WALL, MASK, (short)0);
	public static final FixtureDef OBJECT_FIXTURE_DEF = PhysicsFactory.createFixtureDef(2f, 0.4f, 0.3f, false, OBJECT, MASK, (short)0);
	/**
	 * Carries no category or mask, so it takes Box2D's default filter rather than the WALL/OBJECT
	 * bits.
	 */
	public static final FixtureDef OBJECT_BODY_FIXTURE_DEF = PhysicsFactory.createFixtureDef(3f, 0.4f, 0.5f, false);
	
	public FixedStepPhysicsWorld mPhysicsWorld;
	public ShakeSprite mGun;
	/**
	 * Both are attached to lastlayer; mMark slides vertically and mMark2 rotates in the update
	 * handler.
	 */
	private Sprite mMark,mMark2;
	public Entity firstlayer,lastlayer;
	private AnimatedSprite lightButton;
	private Camera.Parameters mParameters;
	/**
	 * camerazoomindex counts dial steps and stays in 1..5, while currentzoom is the int actually
	 * sent to Camera.Parameters.setZoom.
	 */
	private int camerazoomindex,currentzoom,maxzoom;
	/**
	 * mscale is the gun-to-screen scale, reused for the marks and every HUD control.
	 */
	private float mscale,zoomstep;
	private Rectangle zoomupRectangle,zoomdownRectangle,mFilterRectangle;
	private Sprite mZoom;
	private Sprite sharebutton;
	private HUD hud;
	private ContactListener mContactListener;
	private ADboard mADboard;
	private Sprite menuBKSprite;
	private Sprite normalButton,greenButton,hotButton,exitbutton;
	
	private void init()
	{

		// init must run before any zoom, filter or light handler because they all mutate
		// mParameters.
		camerazoomindex = 1;
		mscale = 1;
		mParameters = ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().getParameters();
		maxzoom = mParameters.getMaxZoom();
		currentzoom = 1;
		// Splits the zoom range into five steps, e.g. maxzoom 30 gives (30-1)/5 = 5.8.
		zoomstep = (maxzoom-1) / 5f;
		// A maxzoom of 0, 1 or 5 gives a step of -0.2, 0 or 0.8, so a step of at least 1 ensures
		// each tap changes the zoom.
		if(zoomstep < 1)
		{
			zoomstep = 1;
		}
	}
	
	@Override
	public void createScene() 
	{
		init();
		ResourcesManager.getInstance().activity.hideBannerAds();
		GameData.getInstance().init(ResourcesManager.getInstance().context);
		firstlayer = new Entity();
		attachChild(firstlayer);
		lastlayer = new Entity();
		attachChild(lastlayer);
		createBackground();
		// Twice standard gravity, 2 × 9.80665, pointing down the y axis.
		final Vector2 gravity = new Vector2(0, -19.6133f);
		// Steps 60 times per second with sleeping disabled, 8 velocity iterations and 3 position
		// iterations.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, gravity, false, 8, 3);
		
		// parked off screen until a colour filter is chosen
		mFilterRectangle = new Rectangle(-5000, -5000,
				ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT, vbom);
		// getLastChild() returns lastlayer because it was attached last; the filter goes in before
		// the marks and gun, so it draws beneath them.
		getLastChild().attachChild(mFilterRectangle);
		
		mMark = new Sprite(ResourcesManager.CAMERA_WIDTH * 0.5f + 30, 
				ResourcesManager.CAMERA_HEIGHT * 0.5f, 
				ResourcesManager.getInstance().mMarkRegion, vbom);
		getLastChild().attachChild(mMark);
		
		mMark2 = new Sprite(0, 
				0, 
				ResourcesManager.getInstance().mMark2Region, vbom);
		getLastChild().attachChild(mMark2);
		
		mGun = new ShakeSprite(0, 0,ResourcesManager.getInstance().mGunRegion,vbom);
		mGun.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f, ResourcesManager.CAMERA_HEIGHT * 0.5f);
		
		// Sizes the gun 100 px wider than the screen, e.g. a 480 px camera and a 290 px gun give
		// 580/290 = 2.
		mscale = (ResourcesManager.CAMERA_WIDTH + 100) / mGun.getWidth();
		
		getLastChild().attachChild(mGun);
		
		mGun.setScale(mscale);
		
		// Placed in the gun's local coordinates, so it follows the gun's position and scale.
		mZoom = new Sprite(mGun.getWidth() * 0.5f,51,ResourcesManager.getInstance().mZoomRegion,vbom);
		
		mGun.attachChild(mZoom);
		
		
		// Tile 0 shows the light off and tile 1 shows it on; each touch-up flips the tile and the
		// torch together.
		lightButton = new AnimatedSprite(
				0, 0, 
				ResourcesManager.getInstance().lightMenuRegion, vbom) 
		{
		    @Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
		                final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
		    {
		        if (pSceneTouchEvent.isActionUp()) 
		        {
		            if (this.getCurrentTileIndex() == 1) 
		            {
		            	this.setCurrentTileIndex(0);
		            	SFXManager.playClick(1.0f, 1.0f);
		            	closelight();
		            } 
		            else
		            {
		            	this.setCurrentTileIndex(1);
		            	SFXManager.playClick(1.0f, 1.0f);
		            	openlight();
		            }
		        }

		        // Returns true for every action so the touch is consumed, though only touch-up
		        // toggles.
		        return true;        
		    }
		};
		lightButton.setPosition(mZoom.getWidth() * 0.5f, mZoom.getHeight() * 0.5f);
		// Registered on the scene even though its parent is mZoom, so its touch area is tested
		// like any top-level area.
		registerTouchArea(lightButton);
		mZoom.attachChild(lightButton);
		lightButton.setCurrentTileIndex(0);
		
		mMark2.setPosition(ResourcesManager.CAMERA_WIDTH * 0.72f, 
				ResourcesManager.CAMERA_HEIGHT * 0.5f);
		mMark.setScale(mscale);
		mMark2.setScale(mscale);
		
		// Shared through the GameData singleton so other code can read the same scale.
		GameData.getInstance().mscale = mscale;
		
		createHUD();
		
		// Registering the world as an update handler steps it each frame.
		registerUpdateHandler(mPhysicsWorld);
		setOnSceneTouchListener(this);
		
		// moves and rotates the marks with the device's gravity sensor
		registerUpdateHandler(new IUpdateHandler()
		{
            @Override
            public void reset() {}

            @Override
            public void onUpdate(final float pSecondsElapsed) 
            {
            	// The sign of gravityz flips the direction of the offset, which is 70 px per unit
            	// of gravity.y+10; gravity.y = -10 centres the mark, and gravity.y = -8 moves it
            	// 140 px.
            	if(ResourcesManager.getInstance().activity.gravityz > 0)
            	{
            		mMark.setPosition(mMark.getX(), 
    	                ResourcesManager.CAMERA_HEIGHT * 0.5f + (ResourcesManager.getInstance().activity.gravity.y+10) * 70);
            	}
            	else
            	{
            		mMark.setPosition(mMark.getX(), 
        	                ResourcesManager.CAMERA_HEIGHT * 0.5f - (ResourcesManager.getInstance().activity.gravity.y+10) * 70);
            	}
                 
            	// 9 degrees per unit of gravity.x, e.g. gravity.x = 5 tilts mMark2 by 45°.
            	mMark2.setRotation(ResourcesManager.getInstance().activity.gravity.x * 9);
            }
        });
	}
	
	/**
	 * Builds the zoom touch areas, the three-choice filter menu with its backdrop, the exit button
	 * and the ad board, then installs the HUD on the camera.
	 */
	private void createHUD()
	{
		hud = new HUD();
		
		zoomupRectangle = new Rectangle(ResourcesManager.CAMERA_WIDTH * 0.5f + 100,50,90,90, vbom)
		{
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// The upper bound of 5 allows four steps in from index 1; with a step of 5.8,
				// currentzoom goes 6, 11, 16, 21, since += on an int truncates.
				if(pSceneTouchEvent.isActionUp() && camerazoomindex < 5)
				{
					SFXManager.playZoomSound(1.0f, 1.0f);
					// Dropping an unfinished rotation keeps two dial turns from running at once;
					// each step turns the dial 36°.
					mZoom.clearEntityModifiers();
					mZoom.registerEntityModifier(new RotationModifier(0.5f, mZoom.getRotation(), mZoom.getRotation() + 36, EaseQuadInOut.getInstance()));
					zoomin();
					camerazoomindex += 1;
				}

				return true;
			}
		};
		// Kept invisible, so only its touch handler acts and nothing is drawn.
		zoomupRectangle.setVisible(false);
		registerTouchArea(zoomupRectangle);
		hud.attachChild(zoomupRectangle);
		zoomupRectangle.setScale(mscale);
		
		zoomdownRectangle = new Rectangle(ResourcesManager.CAMERA_WIDTH * 0.5f - 100,50,90,90, vbom)
		{
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionUp() && camerazoomindex > 1)
				{
					SFXManager.playZoomSound(1.0f, 1.0f);
					mZoom.clearEntityModifiers();
					mZoom.registerEntityModifier(new RotationModifier(0.5f, mZoom.getRotation(), mZoom.getRotation() - 36, EaseQuadInOut.getInstance()));
					zoomout();
					camerazoomindex -= 1;
				}

				return true;
			}
		};
		zoomdownRectangle.setVisible(false);
		registerTouchArea(zoomdownRectangle);
		hud.attachChild(zoomdownRectangle);
		zoomdownRectangle.setScale(mscale);
		
		
		menuBKSprite =  new Sprite(0, 0, ResourcesManager.getInstance().mBKMenu, vbom);
		menuBKSprite.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f,ResourcesManager.CAMERA_HEIGHT * 0.5f);
		// Stretches the backdrop 10 px past the camera size on each axis so no edge shows.
		menuBKSprite.setScale((ResourcesManager.CAMERA_WIDTH + 10)/menuBKSprite.getWidth(), (ResourcesManager.CAMERA_HEIGHT + 10)/menuBKSprite.getHeight());
		menuBKSprite.setVisible(false);
		hud.attachChild(menuBKSprite);
		

		normalButton = new Sprite(0,0,ResourcesManager.getInstance().mNormalButtonRegion, vbom)
		{
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionUp())
				{
					SFXManager.playClick(1.0f, 1.0f);
					
					// Parking the filter at -5000 puts it off screen, leaving only EFFECT_NONE.
					mFilterRectangle.setPosition(-5000, -5000);
					
					mParameters.setColorEffect(Camera.Parameters.EFFECT_NONE);
					ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().setParameters(mParameters);
					
					// Each filter choice closes the menu and shows the exit button again,
					// reversing what the exit button opens.
					normalButton.setVisible(false);
					greenButton.setVisible(false);
					hotButton.setVisible(false);
					menuBKSprite.setVisible(false);
					exitbutton.setVisible(true);
					
					ResourcesManager.getInstance().activity.hideBannerAds();
				}

				return true;
			}
		};
		// setScale scales about the centre, so positions use the scaled size; with height 40 and
		// mscale 2, normal, green and hot sit 160, 240 and 320 px below the top, 20 px in from the
		// right.
		normalButton.setPosition(ResourcesManager.CAMERA_WIDTH - normalButton.getWidth() * mscale * 0.5f - 20,
				ResourcesManager.CAMERA_HEIGHT - normalButton.getHeight() * mscale * 0.5f * 4);
		registerTouchArea(normalButton);
		hud.attachChild(normalButton);
		normalButton.setScale(mscale);
		normalButton.setVisible(false);
		
		greenButton = new Sprite(0,0,ResourcesManager.getInstance().mGreenButtonRegion, vbom)
		{
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionUp())
				{
					SFXManager.playClick(1.0f, 1.0f);
					
					// RGBA with alpha 0.6 and green the strongest channel, laid over a mono camera
					// image.
					mFilterRectangle.setColor(0.050980393f,0.33333334f,0.050980393f,0.6f);
					mFilterRectangle.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f, ResourcesManager.CAMERA_HEIGHT * 0.5f);
					
					mParameters.setColorEffect(Camera.Parameters.EFFECT_MONO);
					ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().setParameters(mParameters);
					
					normalButton.setVisible(false);
					greenButton.setVisible(false);
					hotButton.setVisible(false);
					menuBKSprite.setVisible(false);
					exitbutton.setVisible(true);
					
					ResourcesManager.getInstance().activity.hideBannerAds();
				}

				return true;
			}
		};
		greenButton.setPosition(ResourcesManager.CAMERA_WIDTH - greenButton.getWidth() * mscale * 0.5f - 20,
				ResourcesManager.CAMERA_HEIGHT -greenButton.getHeight() * mscale * 0.5f * 6);
		registerTouchArea(greenButton);
		hud.attachChild(greenButton);
		greenButton.setScale(mscale);
		greenButton.setVisible(false);
		

		hotButton = new Sprite(0,0,ResourcesManager.getInstance().mHotButtonRegion, vbom)
		{
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionUp())
				{
					SFXManager.playClick(1.0f, 1.0f);
					
					// Equal RGB at alpha 0.5 gives a neutral grey veil over the negative image.
					mFilterRectangle.setColor(0.5019608f,0.5019608f,0.5019608f,0.5f);
					mFilterRectangle.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f, ResourcesManager.CAMERA_HEIGHT * 0.5f);
					
					mParameters.setColorEffect(Camera.Parameters.EFFECT_NEGATIVE);
					ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().setParameters(mParameters);
					
					normalButton.setVisible(false);
					greenButton.setVisible(false);
					hotButton.setVisible(false);
					menuBKSprite.setVisible(false);
					exitbutton.setVisible(true);
					ResourcesManager.getInstance().activity.hideBannerAds();
				}

				return true;
			}
		};
		hotButton.setPosition(ResourcesManager.CAMERA_WIDTH - hotButton.getWidth() * mscale * 0.5f - 20,
				ResourcesManager.CAMERA_HEIGHT - hotButton.getHeight() * mscale * 0.5f * 8);
		registerTouchArea(hotButton);
		hud.attachChild(hotButton);
		hotButton.setScale(mscale);
		hotButton.setVisible(false);
		
		normalButton.setColor(1f,1f,1f);
		

		// Opens the filter menu and shows the banner ads, which every filter choice hides again.
		exitbutton = new Sprite(0,0,ResourcesManager.getInstance().mExitButtonRegion, vbom)
		{
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionUp())
				{
					normalButton.setVisible(true);
					greenButton.setVisible(true);
					hotButton.setVisible(true);
					menuBKSprite.setVisible(true);
					exitbutton.setVisible(false);
					ResourcesManager.getInstance().activity.showBannerAds();
				}

				return true;
			}
		};
		// Shares normalButton's x and sits flush with the top edge.
		exitbutton.setPosition(normalButton.getX(),
				ResourcesManager.CAMERA_HEIGHT - exitbutton.getHeight() * mscale * 0.5f);
		registerTouchArea(exitbutton);
		hud.attachChild(exitbutton);
		exitbutton.setScale(mscale);
		
		mADboard = new ADboard(0,0,ResourcesManager.CAMERA_WIDTH,128,vbom);
		// Its centre is half its height plus 100 px below the bottom edge, so it starts hidden
		// until show() is called.
		mADboard.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f, -mADboard.getHeight() * 0.5f - 100);
		mADboard.init(hud);
		hud.attachChild(mADboard);
		
		ResourcesManager.getInstance().camera.setHUD(hud);
	}

	@Override
	public void onBackKeyPressed() 
	{
		// The back key opens the ad board rather than leaving the scene.
		mADboard.show();
	}

	@Override
	public SceneManager.SceneType getSceneType() 
	{
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() 
	{
		
		// Children, modifiers, handlers and touch areas are cleared before dispose so nothing
		// attached to this scene runs after it.
		this.detachChildren();
	    this.clearEntityModifiers();
	    this.clearUpdateHandlers();
	    this.clearTouchAreas();	    
	    this.dispose();
	    System.gc();
	    
	}

	private void createBackground()
	{
		// A transparent clear colour lets the camera preview behind the GL surface show through.
		getBackground().setColor(Color.TRANSPARENT);
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, 
	        final TouchEvent pSceneTouchEvent) 
	{
	    // Returning false leaves scene-level touches unhandled; only the registered areas react.
	    return false;
	}
	
	private void zoomin()
	{
		// int compound assignment truncates, e.g. 1 + 5.8 becomes 6.
		currentzoom += zoomstep;
		if(currentzoom > maxzoom)
		{
			currentzoom = maxzoom;
		}

		// Every zoom change writes the whole shared mParameters, carrying along any colour effect
		// or flash mode set earlier.
		mParameters.setZoom(currentzoom);
		ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().setParameters(mParameters);
	}

	private void zoomout()
	{
		// The float result is truncated toward zero, e.g. 21 - 5.8 becomes 15.
		currentzoom -= zoomstep;
		// Clamped at 0, the camera's unzoomed view.
		if(currentzoom < 0)
		{
			currentzoom = 0;
		}

		mParameters.setZoom(currentzoom);
		ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().setParameters(mParameters);
	}

	private void openlight()
	{
		// Camera.Parameters returns null for the flash mode when the camera has no flash, so the
		// torch change is skipped on such devices.
		if (mParameters.getFlashMode() != null) 
		{  
			mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().setParameters(mParameters);
		}
	}

	private void closelight()
	{
		// Same null check as openlight, so turning the light off on a camera without a flash does
		// nothing.
		if (mParameters.getFlashMode() != null) 
		{  
			mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			ResourcesManager.getInstance().activity.mCameraPreviewSurfaceView.getHardCamera().setParameters(mParameters);
		}
	}
	
}
