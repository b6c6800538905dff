// Stand-in for net.minecraftforge.fml.common.network.ByteBufUtils: only what the add-on calls.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	public static String readUTF8String(ByteBuf p0) { return null; }
	public static void writeUTF8String(ByteBuf p0, String p1) { }
}
