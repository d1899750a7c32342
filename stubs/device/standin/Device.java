// Stand-in for the device's GL thread and screen: starts an activity under Robolectric, hands
// libGDX the GL stand-ins, then draws frames, touches the game view and presses keys on it, all
// on the test's main thread.
package standin;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Device<T extends AndroidApplication> {
	/**
	 * A GL10 call with a primitive return, such as glGetError, throws NullPointerException, since
	 * this proxy answers null.
	 */
	static final GL10 GL10_STAND_IN = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0 stand-in" : null);

	public final ActivityController<T> controller;
	public final T activity;
	public final AndroidGraphics graphics;

	public Device(Class<T> activityClass, int width, int height) {
		// Every data source plays as a one-second clip, so the app's music loads.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

		controller = Robolectric.buildActivity(activityClass).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20(new StandInGL20());
		// A real GL thread passes an EGLConfig here; this passes null.
		graphics.onSurfaceCreated(GL10_STAND_IN, null);
		graphics.onSurfaceChanged(GL10_STAND_IN, width, height);
		idle();
	}

	/** Runs what is posted to the main thread, such as an ad that has loaded. */
	public void idle() {
		ShadowLooper.idleMainLooper();
	}

	public void frame() {
		graphics.onDrawFrame(GL10_STAND_IN);
		idle();
	}

	/** Draws frames at about 60 a second for the given real time. */
	public void frames(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end) {
			long next = System.nanoTime() + 16_666_667L;
			frame();
			long wait = next - System.nanoTime();
			if (wait > 0) sleep(wait / 1_000_000);
		}
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** A tap at (x, y) in view pixels, y down, each half seen by the game at the next frame. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	public void key(int keyCode) {
		View view = graphics.getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}
}
