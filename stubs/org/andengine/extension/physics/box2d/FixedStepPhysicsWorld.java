// Stand-in for AndEngine's FixedStepPhysicsWorld: an update handler holding the world's gravity.
// Nothing here makes bodies, so there is nothing to step, and no Box2D natives are loaded.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.andengine.engine.handler.IUpdateHandler;

public class FixedStepPhysicsWorld implements IUpdateHandler {

	private final Vector2 mGravity;

	public FixedStepPhysicsWorld(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
		mGravity = pGravity;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
