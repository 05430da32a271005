// Stand-in for AndEngine's RenderSurfaceView: the game surface. It is sized by the engine's
// resolution policy and hands its touches to the engine; no renderer runs, so it draws nothing.
package org.andengine.opengl.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

import org.andengine.engine.Engine;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.andengine.ui.activity.BaseGameActivity;

public class RenderSurfaceView extends GLSurfaceView implements IResolutionPolicy.Callback {

	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine, BaseGameActivity pRendererListener) {
		mEngine = pEngine;
		setOnTouchListener(pEngine);
	}

	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
		mEngine.getEngineOptions().getResolutionPolicy().onMeasure(this, pWidthMeasureSpec, pHeightMeasureSpec);
	}

	@Override
	public void onResolutionChanged(int pWidth, int pHeight) {
		setMeasuredDimension(pWidth, pHeight);
	}
}
