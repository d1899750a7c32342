// Stand-in for the device's GPU (OpenGL ES 2.0): the calls go to android.opengl.GLES20, whose natives do
// nothing under Robolectric; shaders report that they compiled and linked, and glGetString names a version.
package standin;

import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

public class StandInGL20 extends AndroidGL20 {

	@Override
	public void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Every other query, such as GL_INFO_LOG_LENGTH, reads 0.
		params.put(params.position(), pname == GL20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Override
	public void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GL20.GL_LINK_STATUS ? 1 : 0);
	}

	@Override
	public String glGetString(int name) {
		return "OpenGL ES 2.0 stand-in";
	}
}
