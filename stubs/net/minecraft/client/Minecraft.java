// Stand-in for net.minecraft.client.Minecraft: only what the add-on calls.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
	public Entity field_147125_j;
	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public PlayerControllerMP field_71442_b;
	public TextureManager field_71446_o;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p;
	public GameSettings field_71474_y;
	public RayTraceResult field_71476_x;
	public TextureManager func_110434_K() { return null; }
	public SoundHandler func_147118_V() { return null; }
	public Object func_152344_a(Runnable p0) { return null; }
	public RenderManager func_175598_ae() { return null; }
	public Entity func_175606_aa() { return null; }
	public void func_175607_a(Entity p0) { }
	public static Minecraft func_71410_x() { return null; }
}
