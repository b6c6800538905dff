/*
 * A concrete vehicle entity that adds nothing of its own and passes both constructors straight to
 * EntityVehicle.
 */
package mitavex.common.entity;

import net.minecraft.world.World;

public class EntityStandardVehicle extends EntityVehicle{

    public EntityStandardVehicle(World worldIn) {
        super(worldIn);
    }

    public EntityStandardVehicle(World world, double x, double y, double z) {
        super(world, x, y, z);
    }    
}
