// Stand-in for org.lwjgl.opengl.GL12: only what the add-on calls.
package org.lwjgl.opengl;

public final class GL12 {
	public static final int GL_RESCALE_NORMAL = 0;
}
