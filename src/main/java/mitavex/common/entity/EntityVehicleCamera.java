/*
 * An entity bound to the client's vehicle camera mode, kept alive only while CTBVTickerClient
 * reports that mode as on. Its client-only override does nothing while the mode is off. When the
 * mode is on but Minecraft.func_71410_x().field_71439_g is null, it calls its own func_70106_y and
 * then CTBVTickerClient.stopVehicleCam(). Every other override returns false or null or does
 * nothing, so the entity keeps no NBT data and no equipment of its own.
 */
package mitavex.common.entity;

import mitavex.client.CTBVTickerClient;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityVehicleCamera extends EntityLivingBase {

    public EntityVehicleCamera(World worldIn) {
        super(worldIn);

        // Set after the EntityLivingBase constructor has finished, so this value replaces whatever
        // that constructor left in field_70145_X.
        this.field_70145_X = true;
    }

    /**
     * Left empty, so the superclass behaviour of func_85033_bc never runs for this entity.
     */
    @Override
    protected void func_85033_bc() {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70071_h_() {
        // While the camera mode is off the method returns at once and the entity stays inert.
        if (!CTBVTickerClient.usingVehicleCam()) {
            return;
        } else {
            Minecraft.func_71410_x();
            if (Minecraft.func_71410_x().field_71439_g != null) {

            } else {
                // func_70106_y is called first and the camera flag is cleared second, so the
                // entity and the camera mode end in the same call.
                this.func_70106_y();
                CTBVTickerClient.stopVehicleCam();
            }
        }

    }

    /**
     * Returns false unconditionally, whatever the entity's state.
     */
    public boolean func_70067_L() {
        return false;
    }

    public EnumHandSide func_184591_cq() {
        return null;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

    }

    /**
     * Both NBT methods are empty, so nothing is read from or written to the tag.
     */
    public void func_70037_a(NBTTagCompound tag) {
    }

    public void func_70014_b(NBTTagCompound tag) {
    }

    /**
     * The equipment methods return null or discard the given stack, so callers get no ItemStack
     * and no Iterable from this entity.
     */
    public ItemStack func_184614_ca() {
        return null;
    }

    public Iterable<ItemStack> func_184193_aE() {
        return null;
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        return null;
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
    }

}
