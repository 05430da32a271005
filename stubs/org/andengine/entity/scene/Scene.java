// Stand-in for AndEngine's Scene: the root entity, with its background colour, touch areas and
// scene touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class Scene extends Entity {

	public static class Background {
		private Color mColor = new Color(0, 0, 0, 1);

		public void setColor(Color pColor) {
			mColor = pColor;
		}
	}

	private final Background mBackground = new Background();
	private final List<Entity> mTouchAreas = new ArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Background getBackground() {
		return mBackground;
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** The scene's own coordinates are the scene coordinates. */
	@Override
	public float[] convertSceneToLocalCoordinates(float pSceneX, float pSceneY) {
		return new float[] { pSceneX, pSceneY };
	}

	/** Offers the touch to the topmost (last registered) touch area that contains it, visible or
	 * not, then to the next, until one takes it; else to the scene touch listener. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Entity touchArea = mTouchAreas.get(i);
			float[] local = touchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (local[0] >= 0 && local[0] <= touchArea.getWidth() && local[1] >= 0 && local[1] <= touchArea.getHeight()
					&& touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
