// Stand-in for AndEngine's Sound: the bytes of a sound asset. No speaker is here, so playing it
// counts the play and keeps the rate and volume it was played at.
package org.andengine.audio.sound;

public class Sound {

	private final byte[] mData;
	private float mRate = 1, mVolume = 1;
	private int mPlayCount;

	public Sound(byte[] pData) {
		mData = pData;
	}

	public void setRate(float pRate) {
		mRate = pRate;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
