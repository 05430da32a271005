package com.welnetia.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.andengine.util.debug.Debug;

import java.io.IOException;

/**
 * Surface that shows the back camera's preview under the game surface. The camera opens when the
 * view is built, so its parameters can be read at once; it is released when the surface goes.
 */
public class CameraPreviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback, IResolutionPolicy.Callback {

	private final IResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;

	public CameraPreviewSurfaceView(Context pContext, IResolutionPolicy pResolutionPolicy) {
		super(pContext);
		mResolutionPolicy = pResolutionPolicy;
		mCamera = Camera.open();
		getHolder().addCallback(this);
	}

	public Camera getHardCamera() {
		return mCamera;
	}

	@Override
	public void surfaceCreated(SurfaceHolder pHolder) {
		try {
			mCamera.setPreviewDisplay(pHolder);
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder pHolder, int pFormat, int pWidth, int pHeight) {
		mCamera.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder pHolder) {
		mCamera.stopPreview();
		mCamera.release();
	}

	// Sized like the game surface, so the preview lies exactly under it.
	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
		mResolutionPolicy.onMeasure(this, pWidthMeasureSpec, pHeightMeasureSpec);
	}

	@Override
	public void onResolutionChanged(int pWidth, int pHeight) {
		setMeasuredDimension(pWidth, pHeight);
	}
}
