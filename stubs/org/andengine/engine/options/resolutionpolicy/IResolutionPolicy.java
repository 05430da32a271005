// Stand-in for AndEngine's IResolutionPolicy: sizes a surface from its measure specs.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {

	interface Callback {
		void onResolutionChanged(int pWidth, int pHeight);
	}

	void onMeasure(Callback pCallback, int pWidthMeasureSpec, int pHeightMeasureSpec);
}
