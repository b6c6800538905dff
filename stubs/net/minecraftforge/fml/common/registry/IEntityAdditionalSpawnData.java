// Stand-in for net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData: only what the add-on calls.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
	void readSpawnData(ByteBuf p0);
	void writeSpawnData(ByteBuf p0);
}
