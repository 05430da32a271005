// Stand-in for AndEngine's ScreenOrientation: the orientations the game asks the activity for.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	LANDSCAPE_SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

	private final int mActivityInfoOrientation;

	ScreenOrientation(int pActivityInfoOrientation) {
		mActivityInfoOrientation = pActivityInfoOrientation;
	}

	public int getActivityInfoOrientation() {
		return mActivityInfoOrientation;
	}
}
