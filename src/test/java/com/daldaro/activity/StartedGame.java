/*
 * The constructor registers a fake accelerometer, then builds the activity through its full setup
 * and sets the camera's max zoom. Afterwards tilt sends accelerometer readings, idle advances the
 * main looper where engine frames are posted, and tap sends a touch to the render surface. field
 * reads private fields for the tests' checks.
 */
package com.daldaro.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.welnetia.manager.SceneManager;
import com.welnetia.scene.MainMenuScene;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Starts GameActivity as Android does, with an accelerometer, and plays the user's part. */
public final class StartedGame {

	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	/** Up to the splash scene; the camera reports the given max zoom. */
	public StartedGame(int maxZoom) {
		// The sensor is added before the activity starts, so the activity finds an accelerometer
		// when it registers its listener.
		sensorManager().addSensor(accelerometer);
		// setup() drives create, start, resume and visible, so the splash is up when it returns.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		Camera camera = activity.mCameraPreviewSurfaceView.getHardCamera();
		Camera.Parameters parameters = camera.getParameters();
		// The max zoom is set after the activity has opened the camera, so it is in place before
		// any zoom tap reaches the sight screen.
		parameters.set("max-zoom", maxZoom);
		camera.setParameters(parameters);
	}

	/** From the splash to the sight screen, with the device held upright. */
	public MainMenuScene showSight() {
		tilt(0, -9.8f, 1);
		idle(200);
		return (MainMenuScene) SceneManager.getInstance().getCurrentScene();
	}

	public Camera.Parameters cameraParameters() {
		return activity.mCameraPreviewSurfaceView.getHardCamera().getParameters();
	}

	public static ShadowSensorManager sensorManager() {
		return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
	}

	public void tilt(float x, float y, float z) {
		sensorManager().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, y, z }).setTimestamp(1L).build());
	}

	public void idle(long millis) {
		// Only tasks falling due within these milliseconds run, so engine frames, posted every 16
		// ms, run about millis/16 times.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A down and an up at a scene point; the surface's y grows downward from the top. */
	public void tap(float sceneX, float sceneY) {
		// Turns scene y back into surface y: with a 320 px high camera, scene y 50 becomes surface
		// y 270.
		float y = activity.cameraHeight - sceneY;
		View surface = field(activity, "mRenderSurfaceView");
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sceneX, y, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, sceneX, y, 0));
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		// Walks from the object's class up through its superclasses, so fields declared in a
		// superclass are found as well; a missing field fails the test.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
