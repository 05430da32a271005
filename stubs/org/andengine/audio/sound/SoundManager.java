// Stand-in for AndEngine's SoundManager: no speaker is here, so it has no sound pool to manage.
package org.andengine.audio.sound;

public class SoundManager {
}
