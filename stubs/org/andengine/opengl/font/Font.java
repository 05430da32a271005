// Stand-in for AndEngine's Font: a typeface and its glyph texture. No glyphs are drawn here.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {

	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize) {
		mTexture = pTexture;
		mTypeface = pTypeface;
		mSize = pSize;
	}

	public void load() {
		mTexture.load();
	}
}
