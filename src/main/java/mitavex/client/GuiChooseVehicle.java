/*
 * Client screen where the player picks a vehicle for their selected class. Init resolves the class
 * from ProgressionSystem by nation and selected class index and restores the stored vehicle index;
 * setButtons then rebuilds the button list from that state. The arrow buttons cycle selVehicle
 * with wraparound and clear the cached preview entity, which the draw method rebuilds. The draw
 * method renders the preview, background, class level, XP bar and a lock overlay when the level is
 * too low. Drive and Edit Loadout both store the choice in the player's per-nation map and send a
 * class sync packet to the server.
 */
package mitavex.client;

import ctb.CTB;
import ctb.ClientProxy;
import ctb.buttons.GuiCTBButton;
import ctb.ctbplayer.CTBPlayer;
import ctb.packet.server.PacketSyncClassServer;
import ctb.progression.CTB2Class;
import ctb.progression.CTBClassVehicle;
import ctb.progression.ProgressionSystem;

import mitavex.common.entity.EntityVehicle;
import mitavex.common.items.ItemSpawnVehicle;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiChooseVehicle extends GuiScreen {
	
	/**
	 * Top-left corner of a 176 by 166 box centred on screen, set in init.
	 */
	protected int guiLeft;
	protected int guiTop;
	
	/**
	 * Returning false keeps the game running while the screen is open.
	 */
	@Override
	public boolean func_73868_f() {
		return false;
	}

	/**
	 * When first is true, Drive opens GUI 30 instead of closing the screen, and Edit Loadout
	 * passes 5 rather than 0 as its second coordinate.
	 */
	public GuiChooseVehicle(boolean first) {
		this.first = first;
		// bkgrnd is static, so every construction reassigns the one shared background.
		bkgrnd = new ResourceLocation("ctb:textures/gui/maps/placeholder.jpg");
	}

	private int selClass = 0;
	protected boolean first = false;
	
    @Override
    public void func_73866_w_() {
    	super.func_73866_w_();
    	ctbPlayer = CTBPlayer.get(field_146297_k.field_71439_g);
		// Requires a class list for the player's nation that has an entry at ctbPlayer.selClass.
		ArrayList<CTB2Class> classes = ProgressionSystem.classes.get(ctbPlayer.getNation());

		clas = classes.get(ctbPlayer.selClass);
    	
    	ScaledResolution scaledresolution = new ScaledResolution(field_146297_k);
        int w = scaledresolution.func_78326_a();
        int h = scaledresolution.func_78328_b();
        
    	// Example: on a 427 by 240 scaled screen, guiLeft = (427-176)/2 = 125 and guiTop =
    	// (240-166)/2 = 37.
    	int xSize = 176;
        guiLeft = (field_146294_l - xSize) / 2;
        int ySize = 166;
        guiTop = (field_146295_m - ySize) / 2;

        // Restores the index stored for this nation and class; with no map for the nation,
        // selVehicle stays -1, which hides the Drive and arrow buttons.
        if(ctbPlayer.selVehicle.get(ctbPlayer.getNation()) != null) {
        	this.selVehicle = ctbPlayer.selVehicle.get(ctbPlayer.getNation()).get(ctbPlayer.getClassName());
        }
        
        this.setButtons();
    }
    
    int selVehicle = -1;
    
    /**
     * Clears and rebuilds every button from current state, so it is called after each selection
     * change.
     */
    public void setButtons() {
        ScaledResolution scaledresolution = new ScaledResolution(field_146297_k);
        scaledresolution.func_78326_a();
        int h = scaledresolution.func_78328_b();
        
        this.field_146292_n.clear();
        
        CTBPlayer ctb1 = CTBPlayer.get(field_146297_k.field_71439_g);
        ArrayList<CTB2Class> classes = ProgressionSystem.classes.get(ctb1.getNation());
		int level = ctb1.getClassLevel(ctb1.getNation(), clas.name);
        
		// Drive and the arrows are added only while selVehicle indexes a real vehicle of the
		// class.
		if(selVehicle >= 0 && selVehicle < clas.getVehicleList().size()) {
			CTBClassVehicle ctbClassVehicle = clas.getVehicleList().get(selVehicle);
	        // A 200 by 30 button centred 30 pixels above the bottom; a 427-wide screen puts it at
	        // x = 213-100 = 113.
	        GuiCTBButton done = new GuiCTBButton(1, (field_146294_l/2)-100, h-30, 200, 30, "Drive " + ctbClassVehicle.displayName);
	        // Drive stays visible but disabled below the required level, and the click handler
	        // ignores disabled buttons.
	        if(level < clas.getVehicleList().get(selVehicle).getRequiredLevel()) {
	        	done.field_146124_l = false;
	        }
	        this.field_146292_n.add(done);
	        
			// The arrows sit 120 pixels either side of centre, shifted left by half their 30-pixel
			// width so they centre on those points.
			GuiCTBButton left = new GuiCTBButton(10, (field_146294_l/2)-120-15, h-30, 30, 30, "<");
	        this.field_146292_n.add(left);
			GuiCTBButton right = new GuiCTBButton(11, (field_146294_l/2)+120-15, h-30, 30, 30, ">");
	        this.field_146292_n.add(right);
		}
        
        GuiCTBButton edit_loadout = new GuiCTBButton(2, 0, 0, 130, 30, "Edit Loadout");
        this.field_146292_n.add(edit_loadout);
        
        int l = 0;

		// With no classes for the nation, the screen is closed.
		if(classes == null || classes.isEmpty()) {
			field_146297_k.field_71439_g.func_71053_j();
		}
    }
   
    private int selKit = -1;
    private EntityVehicle vehicle;
    
    private CTB2Class clas;
    private CTBPlayer ctbPlayer;
    
    @Override
    protected void func_146284_a(GuiButton guibutton) {
    	
    	CTBPlayer data = CTBPlayer.get(field_146297_k.field_71439_g);
    	ArrayList<CTB2Class> classes = ProgressionSystem.classes.get(data.getNation());
        if(guibutton.field_146124_l) {
	        // Ids are read by range: 2000 and up select a kit, 1000 and up select a class, and
	        // smaller ids are fixed actions.
	        if(guibutton.field_146127_k >= 2000) {
	        	int id = guibutton.field_146127_k-2000;
	        	// Clicking the already-selected kit clears it and returns without rebuilding the
	        	// buttons.
	        	if(selKit == id) {
	        		selKit = -1;
	        		return;
	        	}
	        	selKit = id;
	        	this.vehicle = null;
	        	this.setButtons();
	        } else if(guibutton.field_146127_k >= 1000) {
	        	int id = guibutton.field_146127_k-1000;
	        	if(selClass == id) return;
	        	selKit = -1;
	        	selClass = id;
	        	this.vehicle = null;
	        	this.setButtons();
	        } else if(guibutton.field_146127_k == 1) {
	        	if(first) {
	        		field_146297_k.field_71439_g.openGui(CTB.instance, 30, field_146297_k.field_71439_g.field_70170_p, 0,0,0);
	        	} else {
	        		field_146297_k.field_71439_g.func_71053_j();
	        	}
	        	// Stores selVehicle under the class name in the current nation's map, then syncs
	        	// the player, nation and class index to the server.
	        	ctbPlayer.selVehicle.get(ctbPlayer.getNation()).put(ctbPlayer.getClassName(), this.selVehicle);
	        	
	        	CTB.ctbChannel.sendToServer(new PacketSyncClassServer(field_146297_k.field_71439_g, ctbPlayer.getNation(), ctbPlayer.selClass));
	        } else if(guibutton.field_146127_k == 2) {
	        	
	        	// Opens GUI 13 with the selected class as x and 5 or 0 as y depending on first,
	        	// then saves and syncs the same way as Drive.
	        	field_146297_k.field_71439_g.openGui(CTB.instance, 13, field_146297_k.field_71439_g.field_70170_p, data.selClass, first ? 5 : 0, 0);	
	        	ctbPlayer.selVehicle.computeIfAbsent(ctbPlayer.getNation(), k -> new HashMap<>()).put(ctbPlayer.getClassName(), this.selVehicle);
	        	
	        	CTB.ctbChannel.sendToServer(new PacketSyncClassServer(field_146297_k.field_71439_g, ctbPlayer.getNation(), ctbPlayer.selClass));
	        	
	        } else if(guibutton.field_146127_k == 10) {
	        	// Wraps from -1 to the last index; with three vehicles, 0 goes to 2. Clearing
	        	// vehicle makes the next draw build a new preview.
	        	this.selVehicle--;
	        	this.vehicle = null;
	        	if(this.selVehicle < 0) {
	        		this.selVehicle = clas.getVehicleList().size()-1;
	        	}
	        	this.setButtons();
	        } else if(guibutton.field_146127_k == 11) {
	        	// Wraps past the end back to 0; with three vehicles, 2 goes to 0.
	        	this.selVehicle++;
	        	this.vehicle = null;
	        	if(this.selVehicle >= clas.getVehicleList().size()) {
	        		this.selVehicle = 0;
	        	}
	        	this.setButtons();
	        } else if(guibutton.field_146127_k == 42) {
	        	try {
	        		openURL(new URI("https://vendor.example/store/"));
	        	} catch (URISyntaxException e) {
	        		e.printStackTrace();
	        	}
	        }
        }	
    }

	private static void openURL(URI uri) {
	    try {
	        // An IOException from browse is logged with the URI rather than rethrown.
	        Desktop.getDesktop().browse(uri);
	    } catch (IOException e) {
	        System.out.println("Failed to open link: " + uri);
	    }
	}
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        int guiXCentre = field_146294_l/2;
        int guiYCentre = field_146295_m/2;
        
        CTBPlayer ctb1 = CTBPlayer.get(field_146297_k.field_71439_g);
		int level = ctb1.getClassLevel(ctb1.getNation(), clas.name);
		
        GL11.glPushMatrix();
        GL11.glScalef(1F, 1F, 1F);
        // The preview entity is built lazily and kept until the selection changes; a locked
        // vehicle gets health 0 and an unlocked one 20.
        if(vehicle == null) {
        	if(selVehicle >= 0 && selVehicle < clas.getVehicleList().size()) {
        		CTBClassVehicle ctbClassVehicle = clas.getVehicleList().get(selVehicle);
        		vehicle = new EntityVehicle(field_146297_k.field_71439_g.field_70170_p);
        		if(level < clas.getVehicleList().get(selVehicle).getRequiredLevel()) {
        			vehicle.setHealth(0);
        		} else {
        			vehicle.setHealth(20);
        		}
        		// The class vehicle's item must be an ItemSpawnVehicle, whose resource and texture
        		// names are copied onto the preview.
        		ItemSpawnVehicle isv = (ItemSpawnVehicle) ctbClassVehicle.getVehicleItem();
        		vehicle.resourceName = isv.resourceName;
        		vehicle.textureName = isv.textureName;
        	}
        }
        if(vehicle != null) {
        	// Anchored at horizontal centre and the bottom edge, scaled to a quarter of the screen
        	// height and turned by -80 degrees; a height of 240 gives scale 60.
        	this.renderVehicle(guiXCentre, field_146295_m, field_146295_m/4, -80, vehicle);
        }
		GL11.glPopMatrix();
		
        GL11.glEnable(GL11.GL_NORMALIZE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        
        field_146297_k.field_71446_o.func_110577_a(bkgrnd);
        ClientProxy.drawResponsiveModalRect(0,  0, 0,  0, field_146294_l, field_146295_m, 1920, 1017);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/gui/loadout/level.png"));
        ClientProxy.drawFullRect(0, field_146295_m - 50, 150, 50);
        
        this.field_146289_q.func_175063_a(clas.name + " Level: " + level, 5.0F, field_146295_m - 40, 0xFFFFFF);
        
		// XP is shown within the current level: min is getXPToNextLevelForClass(level-1), or 0 at
		// level 1. Example: min 100, next 250 and total 180 give xp 80 of nextXP 150.
		int min = level > 1 ? CTBPlayer.getXPToNextLevelForClass(level-1) : 0;
		int xp = ctbPlayer.getXPForClass() - min;
		int nextXP = ctbPlayer.getXPToNextLevelForClass() - min;

		// Capped so the text and bar never go past full.
		xp = Math.min(xp, nextXP);

		// Both numbers are multiplied by 13 for display only; 80 of 150 shows as 1040/1950, while
		// the bar uses the unscaled ratio.
		this.field_146289_q.func_175063_a(xp * 13 + "/" + nextXP * 13 + " XP", 5.0F, field_146295_m - 10, 0xFFFFFF);
        
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/gui/main/bar.png"));
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
        
        // A black 130-pixel track is drawn first, then the blue fill on top at 130*xp/nextXP
        // pixels; 80 of 150 gives 69 pixels.
        this.func_73729_b(5, field_146295_m - 25, 0, 0, 130, 10);
        
        GL11.glColor4f(0.1f, 0.1f, 1.0f, 1.0f);
        
        this.func_73729_b(5, field_146295_m - 25, 0, 0, (int)(130f * ((float)xp/nextXP)), 10);
        
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        
        if(vehicle != null) {
        	
	    	// Lock overlay: a 128-pixel lock image centred on screen, with the required level
	    	// written in red.
	    	if(selVehicle >= 0 && selVehicle < clas.getVehicleList().size() &&
	        		level < clas.getVehicleList().get(selVehicle).getRequiredLevel()) {
	    		int size = 128;
			    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/gui/kits/lock.png"));
				ClientProxy.drawFullRect(field_146294_l/2 - size/2, field_146295_m/2 - size/2, size, size);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				String msg = TextFormatting.RED + "Unlocks at Level " + clas.getVehicleList().get(selVehicle).getRequiredLevel();
				this.func_73732_a(this.field_146289_q, msg, field_146294_l/2, field_146295_m/2, 14737632);
	        }
        }
        
        super.func_73863_a(mouseX, mouseY, partialTicks);      
        GL11.glDisable(GL11.GL_NORMALIZE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }
    
    /**
     * Renders the entity as a screen preview. It translates to x, y at depth 250 and scales it,
     * sets item lighting, and draws it through the render manager at the origin. It then restores
     * yaw and pitch and resets lighting and the texture units.
     */
    private void renderVehicle(int x, int y, int scale, float rotation, EntityVehicle vehicle) {
    	GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, 250.0F);
        // The negative x scale together with the 180 degree z turn stands the model upright in
        // screen space, where y grows downward.
        GL11.glScalef((float) (-scale), (float) scale, (float) scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        float savedYaw = vehicle.field_70177_z;
        float savedPitch = vehicle.field_70125_A;
        // The lighting setup sits between a 135 degree turn and its undo, so only the light
        // direction is rotated.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(0.0F, (float)vehicle.func_70033_W(), 0.0F);
        this.field_146297_k.func_175598_ae().field_78735_i = 180.0F;
        GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
        
        
        GL11.glRotatef(-rotation, 0.0F, 1.0F, 0.0F);

        GL11.glEnable(GL11.GL_NORMALIZE);
        this.field_146297_k.func_175598_ae().func_188391_a(vehicle, 0.0, 0.0, 0.0, 0.0F, 1.0F, false);
        // Yaw and pitch are put back in case the render changed them.
        vehicle.field_70177_z = savedYaw;
        vehicle.field_70125_A = savedPitch;
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        // Switches to the lightmap unit to disable texturing there, then returns to the default
        // unit.
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
    
    protected int paneWidth = 256;
    protected int paneHeight = 202;
    
    private static ResourceLocation bkgrnd;
	
}
