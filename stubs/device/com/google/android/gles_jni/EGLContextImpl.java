// Stand-in for the device's EGL context (com.google.android.gles_jni.EGLContextImpl), ahead of
// android-all on the test classpath: the real one makes a GLImpl, whose natives do not exist off a
// device. It holds no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Gives null here, where the real context gives its GL.
		return null;
	}
}
