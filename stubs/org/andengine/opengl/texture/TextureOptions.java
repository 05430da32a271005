// Stand-in for AndEngine's TextureOptions: how a texture is filtered; nothing samples it here.
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR, BILINEAR_PREMULTIPLYALPHA
}
