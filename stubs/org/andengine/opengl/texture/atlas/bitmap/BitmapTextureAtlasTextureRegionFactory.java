// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: makes regions sized from the PNGs
// read from the assets under the base path.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath) {
		return createTiledFromAsset(pBuildableBitmapTextureAtlas, pContext, pAssetPath, 1, 1);
	}

	public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
		TiledTextureRegion region = createRegion(pBuildableBitmapTextureAtlas, pContext, pAssetPath, pTileColumns, pTileRows);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(region);
		return region;
	}

	/**
	 * Only sets the region's position, unlike AndEngine's factory, which also adds the image to
	 * the atlas at that spot.
	 */
	public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		TiledTextureRegion region = createRegion(pBitmapTextureAtlas, pContext, pAssetPath, 1, 1);
		region.setTexturePosition(pTextureX, pTextureY);
		return region;
	}

	private static TiledTextureRegion createRegion(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Could not read " + sAssetBasePath + pAssetPath, e);
		}
		return new TiledTextureRegion(pBitmapTextureAtlas, options.outWidth, options.outHeight, pTileColumns, pTileRows);
	}
}
