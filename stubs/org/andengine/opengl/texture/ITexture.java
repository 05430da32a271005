// Stand-in for AndEngine's ITexture: a texture that can be loaded into and unloaded from the
// TextureManager.
package org.andengine.opengl.texture;

public interface ITexture {

	void load();

	void unload();
}
