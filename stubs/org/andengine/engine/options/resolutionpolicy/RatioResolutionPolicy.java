// Stand-in for AndEngine's RatioResolutionPolicy: the largest size of the given ratio that fits.
package org.andengine.engine.options.resolutionpolicy;

import android.view.View.MeasureSpec;

public class RatioResolutionPolicy implements IResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		mRatio = pWidthRatio / pHeightRatio;
	}

	@Override
	public void onMeasure(Callback pCallback, int pWidthMeasureSpec, int pHeightMeasureSpec) {
		// Any spec mode passes here, but AndEngine throws unless both are EXACTLY.
		int width = MeasureSpec.getSize(pWidthMeasureSpec);
		int height = MeasureSpec.getSize(pHeightMeasureSpec);
		if ((float) width / height < mRatio) {
			pCallback.onResolutionChanged(width, Math.round(width / mRatio));
		} else {
			pCallback.onResolutionChanged(Math.round(height * mRatio), height);
		}
	}
}
