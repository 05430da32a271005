// Stand-in for AndEngine's FontManager: no glyphs are drawn here, so it has no fonts to update.
package org.andengine.opengl.font;

public class FontManager {
}
