// Stand-in for AndEngine's SmoothCamera: a Camera. Nothing here moves or zooms the camera, so its
// speed limits are not kept.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {

	public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}
