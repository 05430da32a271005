// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs images, largest first, by splitting
// the free space of the atlas into a binary tree.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {

	private final int mTextureAtlasBorderSpacing, mTextureAtlasSourceSpacing, mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		List<S> sources = new ArrayList<>(pTextureAtlasSources);
		sources.sort(Comparator.comparingInt((S pSource) -> pSource.getTextureWidth() * pSource.getTextureHeight()).reversed());
		int border = mTextureAtlasBorderSpacing;
		// Each cell carries the source spacing on its right and top, so the free space does too.
		Node root = new Node(border, border, pTextureAtlas.getWidth() - 2 * border + mTextureAtlasSourceSpacing,
				pTextureAtlas.getHeight() - 2 * border + mTextureAtlasSourceSpacing);
		int extra = 2 * mTextureAtlasSourcePadding + mTextureAtlasSourceSpacing;
		for (S source : sources) {
			Node node = root.insert(source.getTextureWidth() + extra, source.getTextureHeight() + extra);
			if (node == null) {
				throw new TextureAtlasBuilderException("Could not place a " + source.getTextureWidth() + "x" + source.getTextureHeight() + " image in the atlas.");
			}
			source.setTexturePosition(node.mX + mTextureAtlasSourcePadding, node.mY + mTextureAtlasSourcePadding);
		}
	}

	private static class Node {
		private final int mX, mY, mWidth, mHeight;
		private Node mChildA, mChildB;
		private boolean mTaken;

		Node(int pX, int pY, int pWidth, int pHeight) {
			mX = pX;
			mY = pY;
			mWidth = pWidth;
			mHeight = pHeight;
		}

		Node insert(int pWidth, int pHeight) {
			if (mChildA != null) {
				Node node = mChildA.insert(pWidth, pHeight);
				return node != null ? node : mChildB.insert(pWidth, pHeight);
			}
			if (mTaken || pWidth > mWidth || pHeight > mHeight) {
				return null;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				mTaken = true;
				return this;
			}
			// Split off the larger leftover, so the new cell A is the image's width or height.
			if (mWidth - pWidth > mHeight - pHeight) {
				mChildA = new Node(mX, mY, pWidth, mHeight);
				mChildB = new Node(mX + pWidth, mY, mWidth - pWidth, mHeight);
			} else {
				mChildA = new Node(mX, mY, mWidth, pHeight);
				mChildB = new Node(mX, mY + pHeight, mWidth, mHeight - pHeight);
			}
			return mChildA.insert(pWidth, pHeight);
		}
	}
}
