// Stand-in for AndEngine's texture regions: an image of the given size placed in a texture, cut
// into columns and rows of tiles (one tile for a plain region).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TiledTextureRegion implements ITiledTextureRegion, IBitmapTextureAtlasSource {

	private final ITexture mTexture;
	private final int mTextureWidth, mTextureHeight, mTileColumns, mTileRows;
	private int mTextureX, mTextureY;

	public TiledTextureRegion(ITexture pTexture, int pTextureWidth, int pTextureHeight, int pTileColumns, int pTileRows) {
		mTexture = pTexture;
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public ITexture getTexture() {
		return mTexture;
	}

	@Override
	public float getWidth() {
		return (float) mTextureWidth / mTileColumns;
	}

	@Override
	public float getHeight() {
		return (float) mTextureHeight / mTileRows;
	}

	@Override
	public int getTileCount() {
		return mTileColumns * mTileRows;
	}

	@Override
	public int getTextureWidth() {
		return mTextureWidth;
	}

	@Override
	public int getTextureHeight() {
		return mTextureHeight;
	}

	@Override
	public void setTexturePosition(int pTextureX, int pTextureY) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
	}
}
