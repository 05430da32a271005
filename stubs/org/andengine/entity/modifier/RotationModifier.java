// Stand-in for AndEngine's RotationModifier: turns an entity from one angle to another over its
// duration, eased.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.EaseQuadInOut;

public class RotationModifier {

	private final float mDuration, mFromRotation, mToRotation;
	private final EaseQuadInOut mEaseFunction;
	private float mSecondsElapsed;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, EaseQuadInOut pEaseFunction) {
		mDuration = pDuration;
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
		mEaseFunction = pEaseFunction;
	}

	/** Returns whether the modifier has finished. */
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		float percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		pEntity.setRotation(mFromRotation + (mToRotation - mFromRotation) * percentage);
		return mSecondsElapsed >= mDuration;
	}
}
