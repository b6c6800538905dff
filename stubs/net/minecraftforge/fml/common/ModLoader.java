// Stand-in for Forge's mod loading (no such class in Forge): the host's small loader for one @Mod class.
package net.minecraftforge.fml.common;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.relauncher.Side;

public class ModLoader {
	/** The @Mod modid of the mod being loaded (setRegistryName's default domain); stays the last loaded mod's id afterwards. */
	public static String activeModId = "minecraft";
	/** The side the last mod was loaded on. */
	public static Side side = Side.CLIENT;

	/**
	 * Loads modClass on the given side: creates the mod instance (no-arg constructor) into its static
	 * @Mod.Instance field (one naming no other mod), creates the @SidedProxy class for that side into its static
	 * field, then calls the @Mod.EventHandler methods with a pre-init, an init and a server-starting event, in that
	 * order. Returns the mod instance.
	 */
	public static Object load(Class<?> modClass, Side side) {
		Mod mod = modClass.getAnnotation(Mod.class);
		if(mod == null) throw new IllegalArgumentException(modClass.getName() + " has no @Mod annotation");
		activeModId = mod.modid();
		ModLoader.side = side;
		try {
			Constructor<?> c = modClass.getDeclaredConstructor();
			c.setAccessible(true);
			Object instance = c.newInstance();
			for(Field f : modClass.getDeclaredFields()) {
				if(!Modifier.isStatic(f.getModifiers())) continue;
				f.setAccessible(true);
				Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
				if(inst != null && (inst.value().isEmpty() || inst.value().equals(mod.modid()))) {
					f.set(null, instance);
				}
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if(proxy != null) {
					String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
					Constructor<?> pc = Class.forName(name, true, modClass.getClassLoader()).getDeclaredConstructor();
					pc.setAccessible(true);
					f.set(null, pc.newInstance());
				}
			}
			fire(modClass, instance, new FMLPreInitializationEvent(side));
			fire(modClass, instance, new FMLInitializationEvent(side));
			fire(modClass, instance, new FMLServerStartingEvent(side));
			return instance;
		} catch(InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException("could not load " + modClass.getName(), e);
		}
	}

	private static void fire(Class<?> modClass, Object instance, FMLStateEvent event) throws ReflectiveOperationException {
		for(Method m : modClass.getDeclaredMethods()) {
			if(!m.isAnnotationPresent(Mod.EventHandler.class)) continue;
			if(m.getParameterCount() != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
			m.setAccessible(true);
			m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, event);
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if(t instanceof RuntimeException) return (RuntimeException)t;
		if(t instanceof Error) throw (Error)t;
		return new RuntimeException(t);
	}
}
