// Stand-in for net.minecraft.nbt.NBTTagCompound: only what the add-on calls.
package net.minecraft.nbt;

public class NBTTagCompound {
	public void func_74757_a(String p0, boolean p1) { }
	public float func_74760_g(String p0) { return 0F; }
	public int func_74762_e(String p0) { return 0; }
	public boolean func_74767_n(String p0) { return false; }
	public void func_74768_a(String p0, int p1) { }
	public void func_74776_a(String p0, float p1) { }
	public void func_74778_a(String p0, String p1) { }
	public String func_74779_i(String p0) { return null; }
}
