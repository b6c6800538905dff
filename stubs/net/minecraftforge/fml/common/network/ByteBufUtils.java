// Stand-in for net.minecraftforge.fml.common.network.ByteBufUtils: only what the add-on calls.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	/** Reads what writeUTF8String wrote: a varint byte length, then that many UTF-8 bytes. */
	public static String readUTF8String(ByteBuf p0) {
		int len = 0;
		for(int shift = 0; ; shift += 7) {
			byte b = p0.readByte();
			len |= (b & 0x7F) << shift;
			if((b & 0x80) == 0) break;
			if(shift >= 28) throw new IllegalArgumentException("varint too long");
		}
		byte[] bytes = new byte[len];
		p0.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Writes the string's UTF-8 byte length as a varint (7 bits a byte, low first), then the bytes. */
	public static void writeUTF8String(ByteBuf p0, String p1) {
		byte[] bytes = p1.getBytes(StandardCharsets.UTF_8);
		int len = bytes.length;
		while((len & ~0x7F) != 0) {
			p0.writeByte((len & 0x7F) | 0x80);
			len >>>= 7;
		}
		p0.writeByte(len);
		p0.writeBytes(bytes);
	}
}
