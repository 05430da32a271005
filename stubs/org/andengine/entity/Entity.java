// Stand-in for AndEngine's Entity (anchor-centre flavour: y grows upward and the position is the
// centre): a node with children, size, scale, clockwise rotation, colour, visibility, entity
// modifiers and update handlers. It draws nothing; a touch area is any entity.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class Entity {

	private float mX, mY;
	private float mWidth, mHeight;
	private float mRotation;
	private float mScaleX = 1, mScaleY = 1;
	private boolean mVisible = true;
	private Color mColor = new Color(1, 1, 1, 1);
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<RotationModifier> mEntityModifiers = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(float pScale) {
		setScale(pScale, pScale);
	}

	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		setColor(pRed, pGreen, pBlue, mColor.getAlpha());
	}

	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		// This stub makes a new Color, so one taken earlier from getColor keeps its old values,
		// while AndEngine sets the Color it already holds.
		mColor = new Color(pRed, pGreen, pBlue, pAlpha);
	}

	public void attachChild(Entity pEntity) {
		// This stub attaches a child that already has a parent, and it stays in the old parent's
		// list too, while AndEngine throws IllegalStateException.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public Entity getLastChild() {
		return mChildren.isEmpty() ? null : mChildren.get(mChildren.size() - 1);
	}

	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	public void detachChildren() {
		for (Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	/** No GL buffers are held here, so there is nothing to free. */
	public void dispose() {
	}

	public void registerEntityModifier(RotationModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		for (RotationModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			if (entityModifier.onUpdate(pSecondsElapsed, this)) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Follows the parents' position, scale and rotation from the scene down to this entity, whose
	 * local origin is its bottom-left corner. */
	public float[] convertSceneToLocalCoordinates(float pSceneX, float pSceneY) {
		float[] parentCoordinates = mParent == null ? new float[] { pSceneX, pSceneY } : mParent.convertSceneToLocalCoordinates(pSceneX, pSceneY);
		double rotation = Math.toRadians(mRotation);
		float dx = parentCoordinates[0] - mX;
		float dy = parentCoordinates[1] - mY;
		return new float[] {
				(float) (dx * Math.cos(rotation) - dy * Math.sin(rotation)) / mScaleX + mWidth * 0.5f,
				(float) (dx * Math.sin(rotation) + dy * Math.cos(rotation)) / mScaleY + mHeight * 0.5f };
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
