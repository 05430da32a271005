// Stand-in for AndEngine's EngineOptions: the settings the activity applies and the engine keeps.
// No renderer, audio or multitouch controller runs here, so their settings are taken and dropped.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {

	public static class AudioOptions {
		public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
			return this;
		}

		public AudioOptions setNeedsSound(boolean pNeedsSound) {
			return this;
		}
	}

	public static class ConfigChooserOptions {
		public void setRequestedRedSize(int pSize) {
		}

		public void setRequestedGreenSize(int pSize) {
		}

		public void setRequestedBlueSize(int pSize) {
		}

		public void setRequestedAlphaSize(int pSize) {
		}

		public void setRequestedDepthSize(int pSize) {
		}

		public void setRequestedMultiSampling(boolean pMultiSampling) {
		}
	}

	public static class RenderOptions {
		private final ConfigChooserOptions mConfigChooserOptions = new ConfigChooserOptions();

		public ConfigChooserOptions getConfigChooserOptions() {
			return mConfigChooserOptions;
		}
	}

	public static class TouchOptions {
		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
		}
	}

	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final IResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();
	/**
	 * Null here until set, whereas AndEngine's EngineOptions starts with SCREEN_ON.
	 */
	private WakeLockOptions mWakeLockOptions;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mResolutionPolicy = pResolutionPolicy;
		mCamera = pCamera;
	}

	public boolean isFullscreen() {
		return mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public IResolutionPolicy getResolutionPolicy() {
		return mResolutionPolicy;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public WakeLockOptions getWakeLockOptions() {
		return mWakeLockOptions;
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
		mWakeLockOptions = pWakeLockOptions;
	}
}
