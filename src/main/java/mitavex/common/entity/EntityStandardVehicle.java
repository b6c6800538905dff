package mitavex.common.entity;

import net.minecraft.world.World;

public class EntityStandardVehicle extends EntityVehicle{

    public EntityStandardVehicle(World worldIn) {
        super(worldIn);
    }

    public EntityStandardVehicle(World world, double d, double d1, double d2) {
        super(world, d, d1, d2);
    }    
}
