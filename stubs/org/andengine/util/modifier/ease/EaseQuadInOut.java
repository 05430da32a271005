// Stand-in for AndEngine's EaseQuadInOut: quadratic easing, slow at both ends.
package org.andengine.util.modifier.ease;

public class EaseQuadInOut {

	private static final EaseQuadInOut INSTANCE = new EaseQuadInOut();

	public static EaseQuadInOut getInstance() {
		return INSTANCE;
	}

	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration;
		return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
	}
}
