/*
 * Hosts the game: it builds the AndEngine engine, camera and options sized to the display, and
 * stacks a camera preview, the translucent GL surface and a banner ad in one layout. It hands
 * resources to ResourcesManager and scenes to SceneManager. AndEngine fixes the call order: engine
 * options and engine first, then the content view, then onCreateResources (which prepares
 * ResourcesManager), onCreateScene (the splash) and onPopulateScene, which schedules the startup
 * scene. While the game is resumed, accelerometer readings are kept in the public gravity fields,
 * and back key presses are forwarded to the current scene.
 */
package com.daldaro.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welnetia.camera.CameraPreviewSurfaceView;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements IAccelerationListener{

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

/**
 * Set in onCreateEngineOptions from the display size and copied by ResourcesManager.prepareManager
 * into its static CAMERA_WIDTH and CAMERA_HEIGHT, so both read zero before engine options are
 * created.
 */
public float cameraWidth;
public float cameraHeight;


public boolean DEBUG = false;

	public static final String MYPREFS = "GAME_e";

	// ===========================================================
	// Fields
	// ===========================================================

	private SmoothCamera camera;
	public boolean mMotionStreaking = true;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onSetContentView() {

		final FrameLayout mFrameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams mFrameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.CENTER);

		
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
	    
	    adView = new AdView(this);
	    adView.setAdSize(AdSize.FULL_BANNER);		
	    adView.setAdUnitId(AD_UNIT_ID);
	    adView.refreshDrawableState();
	    adView.setVisibility(View.VISIBLE);
	    // The banner starts loading at once; its layout params below give it full width and its
	    // own height, anchored to the bottom edge.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    adView.setBackgroundColor(Color.TRANSPARENT);
		final FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
			    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		
		
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// Requests 4 bits per colour channel including alpha and a 16-bit depth buffer; the alpha
		// channel together with the translucent holder format lets transparent scene pixels show
		// the preview beneath.
		mRenderSurfaceView.setEGLConfigChooser(4,4,4,4,16, 0);
		mRenderSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		// Uses mEngine, which onCreateEngine has already produced by the time the content view is
		// set.
		mRenderSurfaceView.setRenderer(this.mEngine, this);
// Child order fixes the stacking: the preview is added first so it lies underneath, the GL surface
// goes above it, and the ad view, added last, draws over both.
this.mCameraPreviewSurfaceView = new CameraPreviewSurfaceView(this, this.getEngine().getEngineOptions().getResolutionPolicy());
mFrameLayout.addView(this.mCameraPreviewSurfaceView, mFrameLayoutLayoutParams);
       // Media-overlay Z order puts this surface above the preview surface but still below the
       // window's ordinary views, so the banner stays visible on top.
       this.mRenderSurfaceView.setZOrderMediaOverlay(true);
		final FrameLayout.LayoutParams surfaceViewLayoutParams =
			new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		mFrameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	mFrameLayout.addView(adView,adLayoutParams);
		this.setContentView(mFrameLayout, mFrameLayoutLayoutParams);
	}
	
	private InterstitialAd interstitialAd;
	    
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static AdView adView;


	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		
		// Limits engine updates to 60 per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() 
	{
		Display display = getWindowManager().getDefaultDisplay();
		// The camera takes the display's pixel size at this moment, so one scene unit equals one
		// pixel; a display reporting 1280 by 720 gives a 1280 by 720 camera and a ratio policy
		// keeping 16:9.
		cameraWidth = display.getWidth();  // deprecated
		cameraHeight = display.getHeight();  // deprecated
		
// The SmoothCamera moves at most 10 units per second on each axis toward a new centre and changes
// zoom by at most 1 per second.
camera = new SmoothCamera(0, 0, cameraWidth, cameraHeight, 10f, 10f, 1f);
		
		
		// create game engine
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_SENSOR, 
				new RatioResolutionPolicy(cameraWidth, cameraHeight), camera);
		

		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		// request an RGBA8888 surface with a 16-bit depth buffer and multisampling
		engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedRedSize(8);
	engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedGreenSize(8);
	engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedBlueSize(8);
	engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedAlphaSize(8);
	engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedDepthSize(16);
	engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);
	engineOptions.getTouchOptions().setNeedsMultiTouch(true);
	if (MultiTouch.isSupported(this) && MultiTouch.isSupportedDistinct(this))
	{
	}

		return engineOptions;

	}

	
	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {
		
		// The activity is passed both as activity and as context; this must run before any
		// ResourcesManager load method, which all read the activity through it.
		ResourcesManager.prepareManager(mEngine, this, camera, this, getVertexBufferObjectManager());
		 pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
		
		@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)throws IOException {
		// The callback is handed to SceneManager, which is left to report when the splash scene is
		// ready.
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);	
		}
		@Override
public void onPopulateScene(Scene pScene,OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
	// A one-shot 0.1 second timer that unregisters itself on its first tick and then builds the
	// startup scene, so the splash is shown for at least one frame.
	mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){@Override
public void onTimePassed(TimerHandler pTimerHandler) {mEngine.unregisterUpdateHandler(pTimerHandler);SceneManager.getInstance().createStartupScene();
			         }}));
	   
	// Population is reported finished at once; the startup scene arrives later through the timer.
	pOnPopulateSceneCallback.onPopulateSceneFinished();
		}
		
		

		
		
		 
         
         public void savePreferences(){}
         
        
          
         
         
         @Override
protected void onDestroy() {
super.onDestroy();
// The banner is destroyed after the framework teardown.
adView.destroy();
        // The process is ended only when the game had finished loading; otherwise the activity is
        // destroyed normally.
        if (this.isGameLoaded()) {
        savePreferences();
         
			System.exit(0);
        	}
            }
         
         @Override
public void onResumeGame() 
{
super.onResumeGame();
loadPreferences();
// The sensor is enabled on each resume and disabled on each pause, so acceleration callbacks only
// arrive while the game runs.
enableAccelerationSensor(this);
}      
         
         @Override
  public void onPauseGame() 
         {
         super.onPauseGame();
         savePreferences();
         disableAccelerationSensor();

         }
         
         public void loadPreferences(){}
 	     
         public void showBannerAds(){
	// View changes must happen on the UI thread, while game code calls this from the engine's
	// thread, so the change is posted.
	runOnUiThread(new Runnable() {
                public void run() {
adView.setVisibility(View.VISIBLE);
                
                }
});
}

public void hideBannerAds(){
runOnUiThread(new Runnable() {
@Override
public void run() {		
adView.setVisibility(View.INVISIBLE);
			      
}
});
}
         
     

         
         
@Override
public void onConfigurationChanged(Configuration newConfig) 
{

super.onConfigurationChanged(newConfig);
}
         
@Override
         public boolean onKeyDown(int keyCode, KeyEvent event) {
        	// Only the back key is handled; it is passed to whatever scene SceneManager reports as
        	// current.
        	switch(keyCode){
        		case KeyEvent.KEYCODE_BACK:
        		savePreferences();
        	
        		    SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
        		    break;
        			      
        		}
        	
        	// Every key, back included, is reported as not consumed.
        	return false;
        	}
         
		
		/**
		 * Holds the latest accelerometer x and y; gravityz holds z. Both stay unset until the
		 * first sensor reading after onResumeGame.
		 */
		public Vector2 gravity;
		
		public float gravityz;

		@Override
		public void onAccelerationAccuracyChanged(
			    AccelerationData pAccelerationData) {
			   }

			   @Override
			   public void onAccelerationChanged(AccelerationData pAccelerationData) {
			   //set gravity value from the accelerometer; the previous reading goes back to the pool
			   //only once it is replaced, so the field never points to a pooled vector
			    if (gravity != null) {
			    Vector2Pool.recycle(gravity);
			    }
			    // Each reading takes a fresh vector from the pool.
			    gravity = Vector2Pool.obtain(pAccelerationData.getX(),pAccelerationData.getY());  
			    gravityz = pAccelerationData.getZ(); 
			   }
			   
		/**
		 * Assigned in onSetContentView, where it is given the engine's resolution policy so the
		 * preview can be sized to match the GL surface.
		 */
		public CameraPreviewSurfaceView mCameraPreviewSurfaceView;
		}
