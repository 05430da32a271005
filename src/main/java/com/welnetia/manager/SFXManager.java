package com.welnetia.manager;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

import java.io.IOException;

/**
 * Plays the game's sounds through the engine's sound manager. Each sound is read from sfx/ the
 * first time it plays and kept for the rest of the process.
 */
public class SFXManager {

	public static Sound mClickSound;
	public static Sound mZoomSound;

	public static void playClick(float pRate, float pVolume) {
		mClickSound = play(mClickSound, "click.wav", pRate, pVolume);
	}

	public static void playZoomSound(float pRate, float pVolume) {
		mZoomSound = play(mZoomSound, "zoom.wav", pRate, pVolume);
	}

	private static Sound play(Sound pSound, String pAssetPath, float pRate, float pVolume) {
		if (pSound == null) {
			SoundFactory.setAssetBasePath("sfx/");
			try {
				pSound = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(), ResourcesManager.getInstance().activity, pAssetPath);
			} catch (IOException e) {
				Debug.e(e);
				return null;
			}
		}
		pSound.setRate(pRate);
		pSound.setVolume(pVolume);
		pSound.play();
		return pSound;
	}
}
