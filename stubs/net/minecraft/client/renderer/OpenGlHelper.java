// Stand-in for Minecraft 1.12.2's OpenGlHelper: draws nothing; the texture units keep their OpenGL values.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	// lightmapTexUnit = GL_TEXTURE1, defaultTexUnit = GL_TEXTURE0
	public static int field_77476_b = 0x84C1;
	public static int field_77478_a = 0x84C0;
	public static void func_77473_a(int p0) { }
	public static void func_77475_a(int p0, float p1, float p2) { }
}
