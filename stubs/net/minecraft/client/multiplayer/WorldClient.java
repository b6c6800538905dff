// Stand-in for net.minecraft.client.multiplayer.WorldClient: only what the add-on calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
}
