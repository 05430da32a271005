// Stand-in for AndEngine's TextureManager: keeps which textures are loaded. No GPU is here.
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {

	private final Set<ITexture> mTexturesLoaded = new LinkedHashSet<>();

	public void loadTexture(ITexture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(ITexture pTexture) {
		mTexturesLoaded.remove(pTexture);
	}

	public boolean isTextureLoaded(ITexture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}

	public int getTexturesLoadedCount() {
		return mTexturesLoaded.size();
	}
}
