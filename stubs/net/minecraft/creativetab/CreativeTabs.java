// Stand-in for net.minecraft.creativetab.CreativeTabs: only what the add-on calls.
package net.minecraft.creativetab;

public abstract class CreativeTabs {
}
