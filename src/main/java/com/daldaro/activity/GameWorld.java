package com.daldaro.activity;

import com.welnetia.GameWorld.Hero.HeroManager;
import com.welnetia.manager.ResourcesManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Update handler whose per-frame and reset hooks do nothing yet. All references come from
 * ResourcesManager, so prepareManager must have run before construction, or they are null.
 */
public class GameWorld implements IUpdateHandler {

	// References to the resource manager and the engine
	protected ResourcesManager resourceManager;
	protected Engine engine;

	// Reference to the vertex buffer object manager
	protected VertexBufferObjectManager vbom;

	// A reference to the camera
	protected Camera camera;
	
	//Managers
	private HeroManager heroManager;
	public GameWorld() 
	{
// Get the resource manager
resourceManager = ResourcesManager.getInstance();

// Get the engine
engine = resourceManager.engine;

// Get the vertex buffer object manager
vbom = resourceManager.vbom;

// Get the camera
camera = resourceManager.camera;

// Init runs every time a GameWorld is built.
heroManager = HeroManager.getInstance();
heroManager.Init();
	}

	@Override
public void onUpdate(final float pSecondsElapsed) {
 
}
	
	@Override
public void reset() {
 
}
	
	
	public HeroManager getHeroManager(){ 
		return heroManager;
		}
}
