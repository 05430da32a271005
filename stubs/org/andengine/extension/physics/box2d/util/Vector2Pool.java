// Stand-in for AndEngine's Vector2Pool: reuses recycled libGDX Vector2s.
package org.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public class Vector2Pool {

	private static final ArrayDeque<Vector2> POOL = new ArrayDeque<>();

	public static Vector2 obtain(float pX, float pY) {
		Vector2 vector = POOL.isEmpty() ? new Vector2() : POOL.pop();
		return vector.set(pX, pY);
	}

	public static void recycle(Vector2 pVector) {
		POOL.push(pVector);
	}
}
