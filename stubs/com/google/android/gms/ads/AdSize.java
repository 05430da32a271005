// Stand-in for the Google ads SDK's AdSize: a banner's size in dp. No ads are served here.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize FULL_BANNER = new AdSize(468, 60);

	private final int mWidth, mHeight;

	public AdSize(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
