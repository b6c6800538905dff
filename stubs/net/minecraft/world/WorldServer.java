// Stand-in for Minecraft 1.12.2's WorldServer: the server's world; paired with the client's world it plays the entity
// tracker's part (spawn copies on the client, then send position, rotation, motion, riding, death and data every tick).
package net.minecraft.world;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class WorldServer extends World {
	// Plain helper: the last server world made.
	public static WorldServer current;
	private WorldClient client;
	// server entity -> its copy in the client world
	private final Map<Entity, Entity> copies = new LinkedHashMap<Entity, Entity>();

	public WorldServer() {
		super(false);
		current = this;
	}

	// Plain helper: from now on every entity (not a player) on this world has a copy in the client's world, those
	// already here included.
	public void pair(WorldClient client) {
		this.client = client;
		for (Entity e : new ArrayList<Entity>(loadedEntityList)) spawnCopy(e);
	}

	// spawnEntity: a paired client world gets a copy
	@Override
	public boolean func_72838_d(Entity p0) {
		boolean r = super.func_72838_d(p0);
		spawnCopy(p0);
		return r;
	}

	// Plain helper (updateEntities): ticks as World does, then syncs the client copies.
	@Override
	public void updateEntities() {
		super.updateEntities();
		sync();
	}

	// Plain helper: the client copy of a server entity (null when it has none).
	public Entity getClientCopy(Entity serverEntity) {
		return copies.get(serverEntity);
	}

	private void spawnCopy(Entity e) {
		if (client == null || e instanceof EntityPlayer || copies.containsKey(e) || e.field_70128_L) return;
		Entity copy;
		try {
			Constructor<? extends Entity> c = e.getClass().getDeclaredConstructor(World.class);
			c.setAccessible(true);
			copy = c.newInstance(client);
		} catch (ReflectiveOperationException ex) {
			return; // an entity without a (World) constructor can't be copied
		}
		copy.setEntityId(e.func_145782_y());
		copy.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
		copy.field_70159_w = e.field_70159_w;
		copy.field_70181_x = e.field_70181_x;
		copy.field_70179_y = e.field_70179_y;
		copy.getDataManager().copyValuesFrom(e.getDataManager());
		if (e instanceof IEntityAdditionalSpawnData && copy instanceof IEntityAdditionalSpawnData) {
			ByteBuf buf = Unpooled.buffer();
			((IEntityAdditionalSpawnData) e).writeSpawnData(buf);
			((IEntityAdditionalSpawnData) copy).readSpawnData(buf);
		}
		copies.put(e, copy);
		client.func_72838_d(copy);
	}

	private void sync() {
		if (client == null) return;
		for (Iterator<Map.Entry<Entity, Entity>> it = copies.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<Entity, Entity> entry = it.next();
			Entity e = entry.getKey();
			Entity copy = entry.getValue();
			if (e.field_70128_L || !loadedEntityList.contains(e)) {
				((World) client).removeEntity(copy);
				it.remove();
				continue;
			}
			copy.func_180426_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A, 3, false);
			copy.func_70016_h(e.field_70159_w, e.field_70181_x, e.field_70179_y);
			copy.getDataManager().copyValuesFrom(e.getDataManager());
		}
		// riding: each client counterpart rides the counterpart of what the server entity rides
		for (Entity e : new ArrayList<Entity>(loadedEntityList)) {
			Entity mirror = counterpart(e);
			if (mirror == null) continue;
			Entity target = e.func_184187_bx() == null ? null : counterpart(e.func_184187_bx());
			if (mirror.func_184187_bx() == target) continue;
			if (target == null) mirror.func_184210_p();
			else mirror.func_184220_m(target);
		}
	}

	// The client's counterpart of a server entity: its copy; for a player, the client player with the same id.
	private Entity counterpart(Entity e) {
		if (!(e instanceof EntityPlayer)) return copies.get(e);
		Entity c = client.func_73045_a(e.func_145782_y());
		if (c instanceof EntityPlayer) return c;
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		return p != null && p.func_145782_y() == e.func_145782_y() ? p : null;
	}
}
