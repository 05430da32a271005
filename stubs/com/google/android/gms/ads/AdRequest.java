// Stand-in for the Google ads SDK's AdRequest: a request for an ad. No network is used.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
