// Stand-in for LWJGL 2.9's GL11: draws nothing; the constants keep their OpenGL values.
package org.lwjgl.opengl;

public final class GL11 {
	public static final int GL_ALPHA_TEST = 0x0BC0;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_COLOR_MATERIAL = 0x0B57;
	public static final int GL_CULL_FACE = 0x0B44;
	public static final int GL_DEPTH_TEST = 0x0B71;
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_NORMALIZE = 0x0BA1;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	public static final int GL_QUADS = 0x0007;
	public static final int GL_SMOOTH = 0x1D01;
	public static final int GL_SRC_ALPHA = 0x0302;
	public static final int GL_TEXTURE_2D = 0x0DE1;
	/**
	 * Any call works without a context; LWJGL's GL11 throws when no OpenGL context is current.
	 */
	public static void glBegin(int p0) { }
	public static void glBlendFunc(int p0, int p1) { }
	public static void glCallList(int p0) { }
	public static void glColor3f(float p0, float p1, float p2) { }
	public static void glColor4f(float p0, float p1, float p2, float p3) { }
	public static void glDepthMask(boolean p0) { }
	public static void glDisable(int p0) { }
	public static void glEnable(int p0) { }
	public static void glEnd() { }
	public static void glLineWidth(float p0) { }
	/**
	 * Unbalanced pops pass silently; OpenGL records a stack underflow error.
	 */
	public static void glPopMatrix() { }
	public static void glPushMatrix() { }
	public static void glRotatef(float p0, float p1, float p2, float p3) { }
	public static void glScalef(float p0, float p1, float p2) { }
	public static void glShadeModel(int p0) { }
	public static void glTranslated(double p0, double p1, double p2) { }
	public static void glTranslatef(float p0, float p1, float p2) { }
	public static void glVertex3f(float p0, float p1, float p2) { }
}
