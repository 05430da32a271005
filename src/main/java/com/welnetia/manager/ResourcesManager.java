/*
 * Singleton that owns the game's textures and font and the engine, activity, camera and buffer
 * manager they need. GameActivity calls prepareManager from onCreateResources, and every load
 * method depends on it because they all read the stored activity. Each loader follows the same
 * sequence: set the factory's asset base path, create regions on buildable atlases, build the
 * atlases to place the regions, then load them to the GPU. Unload methods release atlases, and
 * loadMenuTextures reloads menu atlases only after loadMenuResources has built them. A build
 * failure is logged and swallowed, so the affected atlases stay unloaded.
 */
package com.welnetia.manager;

import android.content.Context;
import android.graphics.Color;

import com.daldaro.activity.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	
	// ---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	// ---------------------------------------------


	// Splash Screen
	private BitmapTextureAtlas splashTextureAtlas;
	public ITextureRegion splash_region;
	
	//Menu
	private BuildableBitmapTextureAtlas menuTextureAtlas;

	private BuildableBitmapTextureAtlas menuOtherAtlas;

	public ITextureRegion menu_background_region;

	public ITextureRegion mExitButtonRegion, mShareButtonRegion;
	
	public ITextureRegion mNormalButtonRegion, mGreenButtonRegion;
	
	public ITextureRegion mHotButtonRegion, mBKMenu;

	
	public ITiledTextureRegion lightMenuRegion;
	
	public ITextureRegion mMenuPlayButtonRegion, mMenuExitButtonRegion;
	private BuildableBitmapTextureAtlas startupmenuTextureAtlas;

	//Tooth
	public BuildableBitmapTextureAtlas GameBackgroundTextureAtlas;

	public BuildableBitmapTextureAtlas EnemyTextureAtlas;
	
	public ITextureRegion mGunRegion;
	
	public BuildableBitmapTextureAtlas GuyTextureAtlas;
	
	public ITextureRegion mMarkRegion, mZoomRegion,mMark2Region;

	// ---------------------------------------------
	// FIELDS
	// ---------------------------------------------

	public float cameraScaleFactorX = 1f;

	public float cameraScaleFactorY = 1f;

	// ---------------------------------------------
	// MANAGERS
	// ---------------------------------------------

	public Engine engine;

	public GameActivity activity;

	public SmoothCamera camera;

	public VertexBufferObjectManager vbom;

	public Font font;

	public Context context;

	/**
	 * Copied from the activity's camera size in prepareManager, so the value is zero until then.
	 */
	public static float CAMERA_WIDTH;

	public static float CAMERA_HEIGHT;

	// ---------------------------------------------
	// LOADING & UNLOADING
	// ---------------------------------------------

	public void loadMenuResources() {
		// Loads the menu atlases, then the stroked font shared by scenes.
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}
	
	/**
	 * Loads the startup menu atlas and the three game atlases.
	 */
	public void loadToothResources() {
		loadStartUPMenuGraphics();
		loadNewGameGraphics();
		loadGameFonts();
	}
	
	private void loadMenuGraphics() {
		
// The base path is static state of the factory shared by every loader, so each loader resets it;
// here "share.png" resolves to "gfx/menu/share.png".
BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
menuOtherAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		// Two columns by one row, so the image is split into two tiles of half its width each.
		lightMenuRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuOtherAtlas, activity, "lightbutton.png", 2, 1);
		
		mShareButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "share.png");
		
		mNormalButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "normalbutton.png");

		mGreenButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "greenbutton.png");
	
		mHotButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "hotbutton.png");
		
		mExitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "exitbutton.png");
		
		mBKMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "menubk.png");

		try 
		{
			// Border spacing 0, spacing between regions 0, and 1 pixel of padding around each
			// region to keep bilinear filtering from blending neighbours.
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,0, 1));
                      this.menuTextureAtlas.load();
                      this.menuOtherAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,0, 1));
                      this.menuOtherAtlas.load();
		} 
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
              {
	          // Both atlases share one try block, so if menuTextureAtlas fails to build,
	          // menuOtherAtlas is neither built nor loaded.
	          Debug.e(e);
              }
	}
	
	private void loadMenuAudio() {

	}
	
	private void loadMenuFonts() {
		FontFactory.setAssetBasePath("font/");
		// The font texture is not kept in a field; the font's own load call uploads it.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 36-pixel antialiased white glyphs with a 2-pixel black stroke.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 36, true, Color.WHITE, 2, Color.BLACK);
		font.load();
	}
	
	
	private void loadStartUPMenuGraphics(){
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		startupmenuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(startupmenuTextureAtlas, activity, "menu_background.png");
		
		mMenuPlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(startupmenuTextureAtlas, activity, "btn_play.png");
						
		mMenuExitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(startupmenuTextureAtlas, activity, "btn_exit.png");

		// The atlas is loaded only when its build succeeds; on failure the three regions exist but
		// their texture is not on the GPU.
		try {this.startupmenuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,0, 1));
                      this.startupmenuTextureAtlas.load();}
		    catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
		    Debug.e(e);
		    }
	}
	
	
	private void loadNewGameGraphics() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/main/");
		
		GameBackgroundTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
EnemyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);

mGunRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "gun.png");

GuyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);

mMarkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "mark.png");

mZoomRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "zoom.png");

mMark2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "mark2.png");

		try { 
			
		
			// This atlas uses no padding.
			this.GameBackgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			 this.EnemyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			 this.GuyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			 
			 
			 // Loads start only after all three builds succeed, so a failure in any build leaves
			 // all three unloaded.
			 this.GameBackgroundTextureAtlas.load();
			 this.EnemyTextureAtlas.load();
			 this.GuyTextureAtlas.load();
			 

			
		} 
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadGameFonts() {
		
	}
	
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A plain atlas with the region placed explicitly at 0,0, so no build step is needed; the
		// splash image must fit within 256 by 256.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}
	
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		// splash_region stays null until loadSplashScreen runs again.
		splash_region = null;
	}
	
	public void unloadToothTextures() {
		
		GameBackgroundTextureAtlas.unload();
		
		EnemyTextureAtlas.unload();
				
		GuyTextureAtlas.unload();
		
		
		// Requests a collection after the three atlases are released.
		System.gc();

}

	public void unloadMenuTextures() {
		// Both menu atlases are unloaded; the font stays loaded.
		menuTextureAtlas.unload();
		menuOtherAtlas.unload();
	}
	
	public void loadMenuTextures() {
		// Reloads the already built atlases without building them again.
		menuTextureAtlas.load();
		// Calls load only; the atlases are not rebuilt.
		menuOtherAtlas.load();
	}


	/**
	 * Must run after GameActivity.onCreateEngineOptions, because it reads cameraWidth and
	 * cameraHeight, which are zero before that method fills them.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, SmoothCamera camera, Context context, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().context = context;
		CAMERA_WIDTH = getInstance().activity.cameraWidth;
		CAMERA_HEIGHT = getInstance().activity.cameraHeight;
}
	
	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

}
