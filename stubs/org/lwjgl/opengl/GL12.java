// Stand-in for LWJGL 2.9's GL12: the constant keeps its OpenGL value.
package org.lwjgl.opengl;

public final class GL12 {
	public static final int GL_RESCALE_NORMAL = 0x803A;
}
