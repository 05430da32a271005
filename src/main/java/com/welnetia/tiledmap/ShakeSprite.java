/*
 * Adds nothing to Sprite yet: it is placed and drawn exactly like a plain sprite from the given
 * region.
 */
package com.welnetia.tiledmap;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The gun sprite of the sight screen.
 */
public class ShakeSprite extends Sprite {

	public ShakeSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
}
