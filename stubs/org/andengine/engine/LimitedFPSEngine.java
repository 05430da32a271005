// Stand-in for AndEngine's LimitedFPSEngine: an Engine whose frames come at most the given number of
// times a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {

	public LimitedFPSEngine(EngineOptions pEngineOptions, int pFramesPerSecond) {
		super(pEngineOptions);
		mSecondsPerFrame = 1f / pFramesPerSecond;
	}
}
