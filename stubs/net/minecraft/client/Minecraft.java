// Stand-in for Minecraft 1.12.2's Minecraft (the client): only what the add-on calls, plus a few plain helpers for the host.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
	private static Minecraft instance;

	public Entity field_147125_j;
	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public PlayerControllerMP field_71442_b = new PlayerControllerMP();
	public TextureManager field_71446_o = new TextureManager();
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public GameSettings field_71474_y = new GameSettings();
	public RayTraceResult field_71476_x;
	// Plain: the window size in pixels (ScaledResolution reads it).
	public int displayWidth = 854;
	public int displayHeight = 480;
	private final RenderManager renderManager = new RenderManager();
	private final SoundHandler soundHandler = new SoundHandler();
	private Entity renderViewEntity;

	private Minecraft() { }

	public static Minecraft func_71410_x() {
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public TextureManager func_110434_K() { return field_71446_o; }
	public SoundHandler func_147118_V() { return soundHandler; }
	// addScheduledTask: runs the task at once.
	public Object func_152344_a(Runnable p0) { p0.run(); return null; }
	public RenderManager func_175598_ae() { return renderManager; }
	// getRenderViewEntity: the one set, else the player.
	public Entity func_175606_aa() { return renderViewEntity != null ? renderViewEntity : field_71439_g; }
	public void func_175607_a(Entity p0) { renderViewEntity = p0; }

	// Plain: opens a screen (null closes the current one).
	public void displayGuiScreen(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(this);
			screen.setWorldAndResolution(this, res.func_78326_a(), res.func_78328_b());
			screen.func_73866_w_();
		}
	}
}
