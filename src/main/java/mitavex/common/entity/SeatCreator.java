/*
 * Builds the seat list for a vehicle by matching its resource name against a fixed set of prefixes
 * and exact names, then appending configured EntitySeat objects to vehicle.seats. Each matching
 * block creates seats from three float position offsets and a trailing integer, then chains
 * setters for driver, player visibility, turret, scope, stance, yaw and pitch limits, and may
 * mount a gun taken from CTB with an ammo type. Substring tests inside a block pick variants such
 * as canvas, canopy or machine-gun versions. Some blocks return after adding their seats and the
 * rest fall through, so the order of the checks decides which later blocks can still add seats.
 */
package mitavex.common.entity;

import ctb.CTB;
import ctb.items.ItemGun;

import net.minecraft.world.World;

/**
 * Holds no state; its single static method does all the work.
 */
public class SeatCreator{

	/**
	 * Appends seats in the order they are added, so a seat's index in vehicle.seats follows its
	 * position in the block that adds it. The method never clears the list, so calling it twice
	 * for one vehicle adds every seat again. The vehicle must be non-null because its fields are
	 * read at once.
	 */
	public static void addSeatsFor(EntityVehicle vehicle){
		World world = vehicle.field_70170_p;
		String resourceName = vehicle.resourceName;
		// A vehicle with no resource name gets no seats, and no prefix or name test runs.
		if(resourceName == null) return;
		
		// The startsWith tests are case-sensitive, while the equalsIgnoreCase tests further down
		// ignore case.
		if(resourceName.startsWith("ba64")){
			// One seat acts as driver, turret and gun position at once, with the player hidden.
			// The gun is attached in a separate call rather than in the chain.
			EntitySeat driversSeat = new EntitySeat(world, vehicle, -1.0F, 0.6F, 0.0F, 0).setDriver().setPlayerInvisible().setTurret().setPitchParams(10, 15);
			// The cast throws ClassCastException at runtime if this CTB field does not hold an
			// ItemGun; the same holds for every gun cast below.
			driversSeat.setMG((ItemGun)CTB.dtm);
			vehicle.seats.add(driversSeat);
		}
		
		// Same single-seat layout as the ba64 block, with other offsets and a twin gun.
		if(resourceName.startsWith("panzer1")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.15F, 0.5F, 0.26F, 0).setDriver().setPlayerInvisible().setTurret().setPitchParams(10, 15);
			driversSeat.setMG((ItemGun)CTB.mg13_dual);
			vehicle.seats.add(driversSeat);
		}
		
		if(resourceName.startsWith("hoha")){
			// Used as the step between bench rows, so each row sits one unit further back along
			// the first offset.
			float off = -1.0f;
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.8F, 1.0F, 0.7F, 0).setDriver().setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.8F, 1.0F, -0.7F, 0).setMaxYaw(145));
			// With off = -1, i = 0..4 gives first offsets 0, -1, -2, -3 and -4. Each row adds one
			// seat at +0.7 turned -90 and one at -0.7 turned +90, so the riders face each other
			// across the middle: 10 bench seats.
			for(int i=0; i<5; i++){
				vehicle.seats.add(new EntitySeat(world, vehicle, 0.0F+off*i, 1.2F, 0.7F, 0).setMaxYaw(145).setPlayerYawOffset(-90));
				vehicle.seats.add(new EntitySeat(world, vehicle, 0.0F+off*i, 1.2F, -0.7F, 0).setMaxYaw(145).setPlayerYawOffset(90));
			}
			// A standing, scoped gun seat with only 30 degrees of yaw. Together with the two front
			// seats and ten bench seats, a hoha name yields 13 seats.
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.5F, 1.0F, 0.0F, 0).setScoped().setStandingSeat().setMaxYaw(30).setPitchParams(15, 15).setMG((ItemGun)CTB.type97tank).setAmmoType(0));
		}
		// Three rows of three: the first offset is 0.6, 0.6 - 1 = -0.4 and 0.6 - 2 = -1.4, each
		// row across -0.7, 0 and 0.7. That makes nine seats, and only the first is the driver.
		if(resourceName.startsWith("sdkfz7")){
			float off = -1.0f;
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F, 0.9F, -0.7F, 0).setDriver().setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F, 0.9F, 0.0F, 0).setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F, 0.9F, 0.7F, 0).setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F+off, 0.9F, -0.7F, 0).setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F+off, 0.9F, 0.0F, 0).setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F+off, 0.9F, 0.7F, 0).setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F+off*2, 0.9F, -0.7F, 0).setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F+off*2, 0.9F, 0.0F, 0).setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.6F+off*2, 0.9F, 0.7F, 0).setMaxYaw(145));
		}
		// Six seats. Apart from the driver, the seated passengers are limited to 10 degrees of
		// yaw, and the two on the -0.5 side behind the driver are turned 90 degrees.
		if(resourceName.startsWith("sdkfz250")){
			vehicle.seats.add(new EntitySeat(world, vehicle, -0.5F, 0.5F, -0.5F, 0).setDriver().setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, -0.5F, 0.5F, 0.5F, 0).setMaxYaw(10).setPitchParams(10, 15));
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.2F, 0.5F, -0.5F, 0).setPlayerYawOffset(90).setMaxYaw(10).setPitchParams(10, 15));
			vehicle.seats.add(new EntitySeat(world, vehicle, -2.0F, 0.5F, -0.5F, 0).setPlayerYawOffset(90).setMaxYaw(10).setPitchParams(10, 15));
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 0.5F, 0.5F, 0).setMaxYaw(10).setPitchParams(10, 15));
			// The gun seat is fully configured, gun and ammo type included, before it is appended.
			EntitySeat s = new EntitySeat(world, vehicle, -1.0F, 1.1F, 0.0F, 0).setScoped().setStandingSeat().setMaxYaw(30).setPitchParams(15, 15);
			s.setMG((ItemGun)CTB.mg34); s.setAmmoType(0);
			vehicle.seats.add(s);
		}
		
		if(resourceName.startsWith("m3a1_scout")){
			// Names containing "canopy" lower both front seats: for example "m3a1_scout_canopy"
			// puts them at 0.55, other names at 0.65.
			float frontY = resourceName.contains("canopy") ? 0.55F : 0.65F;
			EntitySeat driversSeat = new EntitySeat(world, vehicle, -0.25F, frontY, -0.65F, 0).setDriver().setMaxYaw(145);
			vehicle.seats.add(driversSeat);
			// Here the trailing integer counts up seat by seat (0 to 5 so far) instead of
			// repeating one value as most other blocks do.
			EntitySeat seat1 = new EntitySeat(world, vehicle, -0.25F, frontY, 0.64F, 1).setMaxYaw(145);
			vehicle.seats.add(seat1);
			//rear (4)
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.0F, 0.70F, -0.3F, 2).setPlayerYawOffset(-90).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.0F, 0.70F, 0.3F, 3).setPlayerYawOffset(90).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -2.0F, 0.70F, -0.3F, 4).setPlayerYawOffset(-180).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -2.0F, 0.70F, 0.3F, 5).setPlayerYawOffset(180).setMaxYaw(90));
			// A plain substring test on the whole name. The base prefix has no "mg" in it, so only
			// the rest of the name decides. An mg name gets three gun seats numbered 8 to 10, for
			// 9 seats in all; any other name gets two plain rear seats numbered 6 and 7, for 8
			// seats.
			if(resourceName.contains("mg")){
				// The forward gun seat has 60 degrees of yaw. The two rear gun seats are turned
				// -150 and +150 so they face backward to each side.
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.50F, 1.0F, 0.0F, 8).setStandingSeat().setMaxYaw(60).setPitchParams(10, 15).setMG((ItemGun)CTB.m2Browning).setAmmoType(0));
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.9F, 0.70F, -0.8F, 9).setStandingSeat().setPlayerYawOffset(-150).setMaxYaw(60).setPitchParams(15, 15).setMG((ItemGun)CTB.m1919a4).setAmmoType(0));
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.9F, 0.70F, 0.8F, 10).setStandingSeat().setPlayerYawOffset(150).setMaxYaw(60).setPitchParams(15, 15).setMG((ItemGun)CTB.m1919a4).setAmmoType(0));
			}
			else{
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.9F, 0.70F, -0.3F, 6).setPlayerYawOffset(-90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.9F, 0.70F, 0.3F, 7).setPlayerYawOffset(90).setMaxYaw(90));
			}
		}
		
		// The prefix "kp" matches every name that begins with those two letters. The exact-name
		// tests below pick the gun, and any other kp name falls back to mg34. The ammo type is set
		// after the choice, so all three variants get ammo type 0.
		if(resourceName.startsWith("kp")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.6F, 0.5F, 0.0F, 0).setDriver().setPlayerInvisible().setScoped().setMaxYaw(10).setPitchParams(10, 15);
			if(resourceName.equalsIgnoreCase("kp.s")){
				driversSeat.setMG((ItemGun)CTB.dtm);
			}
			else if(resourceName.equalsIgnoreCase("kp.j")){
				driversSeat.setMG((ItemGun)CTB.type97tank);
			}
			else{
				driversSeat.setMG((ItemGun)CTB.mg34);
			}
			driversSeat.setAmmoType(0);
			vehicle.seats.add(driversSeat);
		}
		
		// Unlike the cardenloyd and kp blocks, no ammo type is set on this seat.
		if(resourceName.startsWith("l335")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.6F, 0.175F, -0.575F, 0).setDriver().setPlayerInvisible().setScoped().setMaxYaw(10).setPitchParams(10, 15);
			driversSeat.setMG((ItemGun)CTB.breda38);
			vehicle.seats.add(driversSeat);
		}
		
		if(resourceName.startsWith("cardenloyd")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.6F, 0.175F, 0.575F, 0).setDriver().setPlayerInvisible().setScoped().setMaxYaw(10).setPitchParams(10, 15);
			driversSeat.setMG((ItemGun)CTB.vickersMG);
			driversSeat.setAmmoType(0);
			vehicle.seats.add(driversSeat);
		}
		
		// The return makes t27 the first block that stops further matching, so no later block can
		// add seats to it.
		if(resourceName.startsWith("t27")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.6F, 0.175F, 0.575F, 0).setDriver().setScoped().setPlayerInvisible().setMaxYaw(10).setPitchParams(10, 15);
			driversSeat.setMG((ItemGun)CTB.dtm);
			vehicle.seats.add(driversSeat);
			return;
		}
		
		// A name containing "20mm" gets nkm38; every other tks name gets hotchkiss14.
		if(resourceName.startsWith("tks")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.6F, 0.175F, 0.575F, 0).setDriver().setScoped().setPlayerInvisible().setMaxYaw(10).setPitchParams(10, 15);
			if(resourceName.contains("20mm")){
				driversSeat.setMG((ItemGun)CTB.nkm38);
			}
			else{
				driversSeat.setMG((ItemGun)CTB.hotchkiss14);
			}
			vehicle.seats.add(driversSeat);	
			return;
		}
		// Six seats either way: this driver seat, two seats that depend on the variant, and three
		// shared standing seats. The driver's trailing integer is 1.
		if(resourceName.startsWith("ucarrier")){			
			//front (1)
			EntitySeat seat1 = new EntitySeat(world, vehicle, 0.6F, 0.25F, 0.4F, 1).setDriver().setMaxYaw(145);
			vehicle.seats.add(seat1);

			// A substring test. "ucarrier" itself does not contain "at", so only what follows the
			// prefix selects this variant.
			if(resourceName.contains("at")){
				// The float second argument means setPitchParams takes at least a float for its
				// second parameter; other calls pass ints, which widen.
				EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.6F, 0.175F, -0.5675F, 2).setScoped().setMaxYaw(10).setPitchParams(5, 5.5f);
				driversSeat.setMG((ItemGun)CTB.boysAT);
				vehicle.seats.add(driversSeat);

				// In this variant the bren sits on an unscoped seat with 90 degrees of yaw and no
				// standing flag.
				EntitySeat driversSeat2 = new EntitySeat(world, vehicle, -0.40000004F, 1.0F, -0.6F, 3).setMaxYaw(90);
				driversSeat2.setMG((ItemGun)CTB.bren);
				vehicle.seats.add(driversSeat2);
			} else{
				EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.6F, 0.175F, -0.5675F, 2).setScoped().setMaxYaw(10).setPitchParams(5, 5.5f);
				driversSeat.setMG((ItemGun)CTB.bren);
				vehicle.seats.add(driversSeat);
			
				// This standing seat takes the -0.8 side of the front rear row, mirroring the
				// shared seat added next with the opposite yaw offset.
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.6F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
			}
			// Added for both variants. Pairs at -0.6 and -1.6 face inward through the ±90 yaw
			// offsets.
			vehicle.seats.add(new EntitySeat(world, vehicle, -0.6F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.6F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.6F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());

			return;
		}
	
		// Each of these five blocks adds a single crouching, scoped, shell-firing driver seat with
		// 10 degrees of yaw. They differ only in the second pitch parameter (23, 35, 23, 20, 20)
		// and in type92bat's third offset. None returns, so matching continues.
		if(resourceName.startsWith("m1897")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.0F, -0.15F, -0.5F, 0).setCrouchingSeat().setDriver().setFiresShells().setScoped().setMaxYaw(10).setPitchParams(3, 23);
			vehicle.seats.add(driversSeat);
		}
		if(resourceName.startsWith("m1pack")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.0F, -0.15F, -0.5F, 0).setCrouchingSeat().setDriver().setFiresShells().setScoped().setMaxYaw(10).setPitchParams(3, 35);
			vehicle.seats.add(driversSeat);
		}
		if(resourceName.startsWith("m1927reg")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.0F, -0.15F, -0.5F, 0).setCrouchingSeat().setDriver().setFiresShells().setScoped().setMaxYaw(10).setPitchParams(3, 23);
			vehicle.seats.add(driversSeat);	
		}
		if(resourceName.startsWith("leig18")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.0F, -0.15F, -0.5F, 0).setCrouchingSeat().setDriver().setFiresShells().setScoped().setMaxYaw(10).setPitchParams(3, 20);
			vehicle.seats.add(driversSeat);	
		}
		if(resourceName.startsWith("type92bat")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.0F, -0.15F, -0.3F, 0).setCrouchingSeat().setDriver().setFiresShells().setScoped().setMaxYaw(10).setPitchParams(3, 20);
			vehicle.seats.add(driversSeat);	
		}
		if(resourceName.startsWith("type94_truck")){
			//front (2)
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.0F, 0.325f, 0.325F, 1).setDriver().setMaxYaw(145));
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.0F, 0.325f, -0.325F, 0).setMaxYaw(145));
			//rear (3 x 2)
			vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
			vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
			vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
			vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());

			return;
		}
		 // Always 10 seats. With "canvas" the eight rear seats are seated at height 0.4 in rows at
		 // -1.1, -2.0, -3.0 and -3.9, spaced ±0.7. Otherwise they are standing at height 1.0 in
		 // rows one unit apart, spaced ±0.8.
		 if(resourceName.startsWith("cckw")){
			 EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.0F, 0.15F, -0.325F, 0).setDriver().setMaxYaw(145);
			 vehicle.seats.add(driversSeat);
			 EntitySeat seat1 = new EntitySeat(world, vehicle, 0.0F, 0.15F, 0.325F, 1).setMaxYaw(145);
			 vehicle.seats.add(seat1);
			if(resourceName.contains("canvas")){ //backseat (8)
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.1F, 0.4F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.1F, 0.4F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.0F, 0.4F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.0F, 0.4F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.0F, 0.4F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.0F, 0.4F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.9F, 0.4F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.9F, 0.4F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
			}
			else{
				//rear (8)
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
			}
			return;
		}
		 // Two front seats plus eight rear seats built in a loop, 10 in all.
		 if(resourceName.startsWith("citroen23")){
			 //front (2)
			 EntitySeat driversSeat = new EntitySeat(world, vehicle, -0.05F, 0.125F, -0.35F, 0).setDriver().setMaxYaw(145);
			 vehicle.seats.add(driversSeat);
			 EntitySeat seat1 = new EntitySeat(world, vehicle, -0.05F, 0.125F, 0.35F, 1).setMaxYaw(145);
			 vehicle.seats.add(seat1);
			 //rear (4 x 2)
			 for(int i=0; i<4; i++){
				 // -1.15 - 0.8*i for i = 0..3 gives rows at -1.15, -1.95, -2.75 and -3.55. These
				 // rear seats are not standing seats.
				 vehicle.seats.add(new EntitySeat(world, vehicle, -1.15F-0.8f*i, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				 vehicle.seats.add(new EntitySeat(world, vehicle, -1.15F-0.8f*i, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
			 }
			 return;
		}
		// Two prefixes share one layout, like cckw but with canvas seats at height 0.55 and a last
		// row at -3.6, or -3.7 for standing seats.
		if(resourceName.startsWith("opel_blitz") || resourceName.startsWith("maultier")){
			//front (2)
			vehicle.seats.add(new EntitySeat(world, vehicle, 0.0F, 0.15F, -0.35F, 0).setDriver().setMaxYaw(145));
			EntitySeat seat1 = new EntitySeat(world, vehicle, 0.0F, 0.15F, 0.35F, 1).setMaxYaw(145);
			vehicle.seats.add(seat1);
			if(resourceName.contains("canvas")){ //backseat (8)
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 0.55F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 0.55F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 0.55F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 0.55F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 0.55F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 0.55F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.6F, 0.55F, -0.7F, 1).setPlayerYawOffset(90).setMaxYaw(90));
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.6F, 0.55F, 0.7F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
			}
			else{ //rear (8)
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -0.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -1.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -2.8F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.7F, 1.0F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90).setStandingSeat());
				vehicle.seats.add(new EntitySeat(world, vehicle, -3.7F, 1.0F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90).setStandingSeat());
			}
			return;
		}
		// Two front seats plus six inward-facing rear seats give 8, and a name containing ".50"
		// adds a ninth gun seat.
		if(resourceName.startsWith("wc51")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.15F, 0.5F, -0.375F, 0).setDriver().setMaxYaw(145);
			vehicle.seats.add(driversSeat);
			//passenger seat
			EntitySeat seat1 = new EntitySeat(world, vehicle, 0.15F, 0.5F, 0.45F, 1).setMaxYaw(145);
			vehicle.seats.add(seat1);
			
			vehicle.seats.add(new EntitySeat(world, vehicle, -0.7F, 0.75F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -0.7F, 0.75F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.4F, 0.75F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -1.4F, 0.75F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -2.15F, 0.75F, -0.8F, 1).setPlayerYawOffset(90).setMaxYaw(90));
			vehicle.seats.add(new EntitySeat(world, vehicle, -2.15F, 0.75F, 0.8F, 1).setPlayerYawOffset(-90).setMaxYaw(90));
			
			// The dot is part of the literal substring, so a plain "50" elsewhere in the name does
			// not match.
			if(resourceName.contains(".50")){
				// A standing gun seat with 90 degrees of yaw; no ammo type is set here.
				EntitySeat seat2 = new EntitySeat(world, vehicle, -1.6F, 1.2F, 0.0F, 1).setMaxYaw(90).setStandingSeat();
				seat2.setMG((ItemGun)CTB.m2Browning_jeep);
				vehicle.seats.add(seat2);
			}
			return;
		}
		// Tested before the exact willys_mb names and returns afterward. Any name with this prefix
		// gets three seats, the third of them armed.
		if(resourceName.startsWith("willys_mb_mg")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, -0.45F, 0.3F, -0.6F, 0).setDriver().setMaxYaw(145);
			vehicle.seats.add(driversSeat);
			//passenger seat
			EntitySeat seat1 = new EntitySeat(world, vehicle, -0.45F, 0.3F, 0.6F, 1).setMaxYaw(145);
			vehicle.seats.add(seat1);
			
			// The rear seat is built unarmed, and the gun chosen by the ".50" test is attached
			// before it is added.
			EntitySeat seat2 = new EntitySeat(world, vehicle, -1.75F, 0.9F, 0.0F, 1).setMaxYaw(90).setStandingSeat();
			if(resourceName.contains(".50")){
				seat2.setMG((ItemGun)CTB.m2Browning_jeep);
			}
			else seat2.setMG((ItemGun)CTB.m1919a4_jeep);
			vehicle.seats.add(seat2);
			return;
		}
		// Exact matches that ignore case. A willys_mb name that neither starts with willys_mb_mg
		// nor equals one of these two gets no seats from either block.
		if(resourceName.equalsIgnoreCase("willys_mb") || resourceName.equalsIgnoreCase("willys_mb_canopy")){
			EntitySeat driversSeat = new EntitySeat(world, vehicle, -0.45F, 0.2F, -0.5F, 0).setDriver().setMaxYaw(145);
			vehicle.seats.add(driversSeat);
			//passenger seat
			EntitySeat seat1 = new EntitySeat(world, vehicle, -0.45F, 0.2F, 0.5F, 1).setMaxYaw(145);
			vehicle.seats.add(seat1);
			// A third seat centred behind the front pair, with trailing integer 4.
			EntitySeat seat4 = new EntitySeat(world, vehicle, -1.75F, 0.2F, 0.0F, 4).setMaxYaw(145);
			vehicle.seats.add(seat4);
			return;
		}
		// Mixes exact, case-ignoring names with a case-sensitive prefix for the mg variants. This
		// block does not return, but the kurogane test after it needs an exact name, so it cannot
		// also match.
		if(resourceName.equalsIgnoreCase("kubelwagen") || resourceName.startsWith("kubelwagen_mg") || resourceName.equalsIgnoreCase("kubelwagen_canvas")){
			// Only the canvas variant lowers the front seats, from 0.25 to 0.20. The back seats
			// stay at 0.25.
			float yMod = resourceName.equalsIgnoreCase("kubelwagen_canvas") ? 0.05f : 0;
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.3F, 0.25F-yMod, -0.35F, 0).setDriver().setMaxYaw(145);
			vehicle.seats.add(driversSeat);
			//passenger seat
			EntitySeat seat1 = new EntitySeat(world, vehicle, 0.3F, 0.25F-yMod, 0.35F, 1).setMaxYaw(145);
			if(resourceName.startsWith("kubelwagen_mg")){
				// Overrides the 145-degree yaw set at construction with 30, and sets the pitch
				// fields directly to a -10 to 8 range instead of going through setPitchParams.
				seat1.setMaxYaw(30); seat1.pitchMin = -10; seat1.pitchMax = 8;
				// A name containing ".42" gets the folded mg42; every other mg variant gets the
				// folded mg34.
				if(resourceName.contains(".42")) seat1.setMG((ItemGun)CTB.mg42_folded);
				else seat1.setMG((ItemGun)CTB.mg34_folded);
			}
			vehicle.seats.add(seat1);
			//back left/right
			EntitySeat seat2 = new EntitySeat(world, vehicle, -0.7F, 0.25F, -0.35F, 2).setMaxYaw(145);
			vehicle.seats.add(seat2);
			EntitySeat seat3 = new EntitySeat(world, vehicle, -0.7F, 0.25F, 0.35F, 3).setMaxYaw(145);
			vehicle.seats.add(seat3);
		}
		// Exact name, ignoring case. The driver flag goes on seat1, which has trailing integer 1
		// and the +0.35 offset, while the seat held in driversSeat is a passenger. Three seats in
		// all.
		if(resourceName.equalsIgnoreCase("kurogane")){
			EntitySeat seat1 = new EntitySeat(world, vehicle, 0.0F, 0.2F, 0.35F, 1).setDriver().setMaxYaw(145);
			vehicle.seats.add(seat1);
			EntitySeat driversSeat = new EntitySeat(world, vehicle, 0.0F, 0.2F, -0.35F, 0).setMaxYaw(145);
			vehicle.seats.add(driversSeat);
			//back
			EntitySeat seat2 = new EntitySeat(world, vehicle, -0.7F, 0.2F, 0.0F, 2).setMaxYaw(145);
			vehicle.seats.add(seat2);
		}
	}
	
}
