// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: only what the add-on calls.
// No sockets: a message is encoded, decoded into a fresh instance and handed to the receiving side's handler at once.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	/** The channel name given to NetworkRegistry.newSimpleChannel. */
	public final String name;
	/** Every registerMessage call, in order. */
	public final List<Registration> registrations = new ArrayList<>();
	/** Every message sent (sendToServer, sendTo, sendToAll, and handlers' replies), in order. */
	public final List<IMessage> sent = new ArrayList<>();

	public SimpleNetworkWrapper(String name) { this.name = name; }

	/** Keeps the registration; the handler is made once, here, from its class's no-arg constructor. */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> p0, Class<REQ> p1, int p2, Side p3) {
		registrations.add(new Registration(p0, p1, p2, p3, (IMessageHandler<?, ?>)make(p0)));
	}

	/**
	 * To the client: its CLIENT handler runs when no client player is set or the client player has playerMP's id;
	 * otherwise (another player's client) the message is only kept.
	 */
	public void sendTo(IMessage p0, EntityPlayerMP p1) {
		sent.add(p0);
		Minecraft mc = Minecraft.func_71410_x();
		if(p1 != null && mc.field_71439_g != null && mc.field_71439_g.func_145782_y() != p1.func_145782_y()) return;
		deliver(p0, Side.CLIENT);
	}

	public void sendToAll(IMessage p0) {
		sent.add(p0);
		deliver(p0, Side.CLIENT);
	}

	/**
	 * To the server: its SERVER handler runs with the connection (field_71135_a) of the entity in
	 * WorldServer.current that has the client player's id; null when there is none.
	 */
	public void sendToServer(IMessage p0) {
		sent.add(p0);
		deliver(p0, Side.SERVER);
	}

	/** The registration for this message class on that side, or null. */
	public Registration registrationFor(Class<?> messageClass, Side side) {
		for(Registration r : registrations) {
			if(r.messageClass == messageClass && r.side == side) return r;
		}
		return null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(IMessage msg, Side to) {
		Registration r = registrationFor(msg.getClass(), to);
		if(r == null) return;
		ByteBuf buf = Unpooled.buffer();
		msg.toBytes(buf);
		IMessage copy = (IMessage)make(r.messageClass);
		copy.fromBytes(buf);
		MessageContext ctx = new MessageContext(to, to == Side.SERVER ? serverHandler() : null);
		IMessage reply = ((IMessageHandler)r.handler).onMessage(copy, ctx);
		if(reply != null) {
			if(to == Side.SERVER) {
				NetHandlerPlayServer h = ctx.getServerHandler();
				sendTo(reply, h == null ? null : h.field_147369_b);
			} else {
				sendToServer(reply);
			}
		}
	}

	private static NetHandlerPlayServer serverHandler() {
		Minecraft mc = Minecraft.func_71410_x();
		if(WorldServer.current == null || mc.field_71439_g == null) return null;
		Entity e = WorldServer.current.func_73045_a(mc.field_71439_g.func_145782_y());
		return e instanceof EntityPlayerMP ? ((EntityPlayerMP)e).field_71135_a : null;
	}

	private static Object make(Class<?> cls) {
		try {
			Constructor<?> c = cls.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException("cannot create " + cls.getName(), e);
		}
	}

	/** One registerMessage call: handler class and the handler made from it, message class, id (discriminator) and side. */
	public static class Registration {
		public final Class<?> handlerClass;
		public final Class<?> messageClass;
		public final int id;
		public final Side side;
		public final IMessageHandler<?, ?> handler;

		public Registration(Class<?> handlerClass, Class<?> messageClass, int id, Side side, IMessageHandler<?, ?> handler) {
			this.handlerClass = handlerClass;
			this.messageClass = messageClass;
			this.id = id;
			this.side = side;
			this.handler = handler;
		}

		public Class<?> getHandlerClass() { return handlerClass; }
		public Class<?> getMessageClass() { return messageClass; }
		public int getId() { return id; }
		public Side getSide() { return side; }
	}
}
