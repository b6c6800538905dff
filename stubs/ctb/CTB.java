// Stand-in for the core mod's main class ctb.CTB: its items (guns, ammo, grenades), channel, tab, damage and flags; only what the add-on calls.
package ctb;

import ctb.items.GunBuilder.FireModes;
import ctb.items.GunStats;
import ctb.items.ItemAmmo;
import ctb.items.ItemAttachment;
import ctb.items.ItemGun;
import ctb.items.ItemGun.GunType;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class CTB {
	public static Item ari50Clip;
	public static Item arisaka38Carbine;
	public static Item arisaka44;
	public static Item b1889c;
	public static Item b1889c16;
	public static Item b1889c16c;
	public static Item bel76553clip;
	public static Item beretta38;
	public static Item beretta42;
	public static Item berettaMag20;
	public static Item berettaMag40;
	public static Item berthier;
	public static Item berthier16;
	public static Item berthier190732;
	public static Item berthierClip;
	public static Item berthierClip5;
	public static Item boysAT;
	public static Item breda38;
	public static Item bren;
	public static Item c96Carbine;
	public static Item c96Clip;
	public static Item c96Mag;
	public static SimpleNetworkWrapper ctbChannel;
	public static boolean ctbvInstalled;
	public static boolean developerEnvironment;
	public static Item dtm;
	public static Item eiGranaat;
	public static Item f1Grenade;
	public static Item fnab43;
	public static Item fragGrenade;
	public static Item frnF1Grenade;
	public static Item gre6554clip;
	public static Item greasegun;
	public static Block hedgehog;
	public static Item hotchkiss14;
	public static CTB instance;
	public static Item kClip;
	public static Item m1919a4;
	public static Item m1919a4_jeep;
	public static Item m1Mag;
	public static Item m1carbine;
	public static Item m2Browning;
	public static Item m2Browning_jeep;
	public static Item m3Mag;
	public static Item m712;
	public static Item mClip;
	public static Item man39;
	public static Item mann031430;
	public static Item mannM95c3;
	public static Item mannM95c4;
	public static Item mannM95c5;
	public static File mcDir;
	public static Item mg13_dual;
	public static Item mg34;
	public static Item mg34_folded;
	public static Item mg42_folded;
	public static Item millBomb;
	public static Item mosinM38;
	public static Item mp28;
	public static Item mp28mag;
	public static Item mp38;
	public static Item mp40;
	public static Item mp40Mag;
	public static Item mp41;
	public static Item nkm38;
	public static Item no69Grenade;
	public static Item og43;
	public static Item orita;
	public static Item ppd40;
	public static Item pps42;
	public static Item pps43;
	public static Item ppsh;
	public static Item ppshDrum;
	public static Item ppshMag;
	public static Item r6553Clip;
	public static Item reiMag;
	public static Item reising;
	public static Item reising55;
	public static Item rgdGrenade;
	public static DamageSource runover;
	public static Item schokGranaat;
	public static Item srcm35;
	public static Item sten;
	public static Item stenMag;
	public static Item stenSupp;
	public static Item stenmk3;
	public static Item stielGrenade;
	public static Item suomi;
	public static Item suomiDrum;
	public static Item suomiMag;
	public static Item suomiMag2;
	public static Item suomitrench;
	public static Item t20Mag;
	public static Item t30Mag;
	public static CTBCreativeTab tabvehicles;
	public static Item thompsonM1928;
	public static Item thompsonM1A1;
	public static Item type100;
	public static Item type10044;
	public static Item type100Mag;
	public static Item type2;
	public static Item type2Mag;
	public static Item type2b;
	public static Item type97Grenade;
	public static Item type97tank;
	public static Item tz45;
	public static Item vickersMG;
	public static Item welgun;
	public static Item wz29;

	/** Damage of a vehicle running over someone, caused by its driver (p0). */
	public static DamageSource causeRunOverDamage(Entity p0) { return new DamageSource("runover", p0); }

	/*
	 * Every Item field is made here and registered as "ctb:<field name>". Mags, clips and drums are ItemAmmo (an Item)
	 * with their capacity; belts and magazines of the mounted guns are ItemAmmo registered under their own names
	 * (e.g. "ctb:m1919Belt"); grenades are plain Items; stenSupp (a suppressor) is an ItemAttachment.
	 */
	static {
		instance = new CTB();
		mcDir = new File(".");
		ctbChannel = NetworkRegistry.INSTANCE.newSimpleChannel("ctb");
		tabvehicles = new CTBCreativeTab("ctbvehicles");
		runover = new DamageSource("runover");
		hedgehog = new Block(new Material(true));

		// Magazines, clips and drums of the infantry guns
		ari50Clip = ammo("ari50Clip", 5, "clip");
		bel76553clip = ammo("bel76553clip", 5, "clip");
		berettaMag20 = ammo("berettaMag20", 20, "mag");
		berettaMag40 = ammo("berettaMag40", 40, "mag");
		berthierClip = ammo("berthierClip", 3, "clip");
		berthierClip5 = ammo("berthierClip5", 5, "clip");
		c96Clip = ammo("c96Clip", 10, "clip");
		c96Mag = ammo("c96Mag", 20, "mag");
		gre6554clip = ammo("gre6554clip", 5, "clip");
		kClip = ammo("kClip", 5, "clip");
		m1Mag = ammo("m1Mag", 15, "mag");
		m3Mag = ammo("m3Mag", 30, "mag");
		mClip = ammo("mClip", 5, "clip");
		mp28mag = ammo("mp28mag", 32, "mag");
		mp40Mag = ammo("mp40Mag", 32, "mag");
		ppshDrum = ammo("ppshDrum", 71, "drum");
		ppshMag = ammo("ppshMag", 35, "mag");
		r6553Clip = ammo("r6553Clip", 5, "clip");
		reiMag = ammo("reiMag", 20, "mag");
		stenMag = ammo("stenMag", 32, "mag");
		suomiDrum = ammo("suomiDrum", 71, "drum");
		suomiMag = ammo("suomiMag", 20, "mag");
		suomiMag2 = ammo("suomiMag2", 50, "mag");
		t20Mag = ammo("t20Mag", 20, "mag");
		t30Mag = ammo("t30Mag", 30, "mag");
		type100Mag = ammo("type100Mag", 30, "mag");
		type2Mag = ammo("type2Mag", 30, "mag");

		// Mounted guns (delays in ticks between shots)
		dtm = gun("dtm", GunType.mg, new int[] {2}, new FireModes[] {FireModes.auto}, ammo("dtPan", 63, "pan"));
		mg13_dual = gun("mg13", GunType.mg, new int[] {2}, new FireModes[] {FireModes.auto}, ammo("mg13Mag", 25, "mag"));
		type97tank = gun("type97tank", GunType.mg, new int[] {3}, new FireModes[] {FireModes.auto}, ammo("type97Mag", 20, "mag"));
		ItemAmmo mg34Belt = ammo("mg34Belt", 250, "belt");
		mg34 = gun("mg34", GunType.mg, new int[] {2}, new FireModes[] {FireModes.auto}, mg34Belt);
		mg34_folded = gun("mg34", GunType.mg, new int[] {2}, new FireModes[] {FireModes.auto}, mg34Belt);
		mg42_folded = gun("mg42", GunType.mg, new int[] {1}, new FireModes[] {FireModes.auto}, ammo("mg42Belt", 250, "belt"));
		ItemAmmo m2Belt = ammo("m2Belt", 100, "belt");
		m2Browning = gun("m2Browning", GunType.mg, new int[] {3}, new FireModes[] {FireModes.auto}, m2Belt);
		m2Browning_jeep = gun("m2Browning", GunType.mg, new int[] {3}, new FireModes[] {FireModes.auto}, m2Belt);
		ItemAmmo m1919Belt = ammo("m1919Belt", 250, "belt");
		m1919a4 = gun("m1919a4", GunType.mg, new int[] {2}, new FireModes[] {FireModes.auto}, m1919Belt);
		m1919a4_jeep = gun("m1919a4", GunType.mg, new int[] {2}, new FireModes[] {FireModes.auto}, m1919Belt);
		breda38 = gun("breda38", GunType.mg, new int[] {3}, new FireModes[] {FireModes.auto}, ammo("breda38Mag", 24, "mag"));
		vickersMG = gun("vickersMG", GunType.mg, new int[] {2}, new FireModes[] {FireModes.auto}, ammo("vickersBelt", 250, "belt"));
		nkm38 = gun("nkm38", GunType.mg, new int[] {6}, new FireModes[] {FireModes.auto}, ammo("nkm38Mag", 10, "mag"));
		hotchkiss14 = gun("hotchkiss14", GunType.mg, new int[] {3}, new FireModes[] {FireModes.auto}, ammo("hotchkissStrip", 30, "strip"));
		boysAT = gun("boysAT", GunType.rifle, new int[] {30}, new FireModes[] {FireModes.bolt}, ammo("boysMag", 5, "mag"));
		bren = gun("bren", GunType.mg, new int[] {4}, new FireModes[] {FireModes.auto}, ammo("brenMag", 30, "mag"));
		Item scope = new Item().func_77655_b("type97Scope").setRegistryName("ctb:type97Scope");
		Item.field_150901_e.putObject(scope.getRegistryName(), scope);
		((ItemGun) type97tank).defaultScope = scope;

		// Infantry guns
		arisaka38Carbine = bolt("arisaka38Carbine", ari50Clip);
		arisaka44 = bolt("arisaka44", ari50Clip);
		b1889c = bolt("b1889c", bel76553clip);
		b1889c16 = bolt("b1889c16", bel76553clip);
		b1889c16c = bolt("b1889c16c", bel76553clip);
		berthier = bolt("berthier", berthierClip);
		berthier16 = bolt("berthier16", berthierClip5);
		berthier190732 = bolt("berthier190732", berthierClip);
		mann031430 = bolt("mann031430", gre6554clip);
		mannM95c3 = bolt("mannM95c3", r6553Clip, bel76553clip);
		mannM95c4 = bolt("mannM95c4", r6553Clip, bel76553clip);
		mannM95c5 = bolt("mannM95c5", r6553Clip, bel76553clip);
		mosinM38 = bolt("mosinM38", mClip);
		wz29 = bolt("wz29", kClip);
		c96Carbine = gun("c96Carbine", GunType.rifle, new int[] {4}, new FireModes[] {FireModes.semi}, ammoArray(c96Clip));
		m1carbine = gun("m1carbine", GunType.rifle, new int[] {4}, new FireModes[] {FireModes.semi}, ammoArray(m1Mag));
		m712 = gun("m712", GunType.smg, new int[] {4, 1}, new FireModes[] {FireModes.semi, FireModes.auto}, ammoArray(c96Mag, c96Clip));
		beretta38 = smg("beretta38", 2, berettaMag40, berettaMag20);
		beretta42 = smg("beretta42", 2, berettaMag40, berettaMag20);
		fnab43 = smg("fnab43", 3, berettaMag40);
		og43 = smg("og43", 3, berettaMag40);
		tz45 = smg("tz45", 2, berettaMag40);
		greasegun = smg("greasegun", 3, m3Mag);
		mp28 = smg("mp28", 3, mp28mag, suomiDrum);
		mp38 = smg("mp38", 3, mp40Mag);
		mp40 = smg("mp40", 3, mp40Mag);
		mp41 = smg("mp41", 3, mp40Mag, suomiMag);
		orita = smg("orita", 3, mp40Mag);
		ppd40 = smg("ppd40", 2, ppshDrum);
		pps42 = smg("pps42", 2, ppshMag);
		pps43 = smg("pps43", 2, ppshMag);
		ppsh = smg("ppsh", 1, ppshDrum, ppshMag);
		reising = smg("reising", 2, reiMag);
		reising55 = smg("reising55", 2, reiMag);
		sten = smg("sten", 3, stenMag);
		stenmk3 = smg("stenmk3", 3, stenMag);
		welgun = smg("welgun", 3, stenMag);
		suomi = smg("suomi", 2, suomiMag2, suomiDrum, suomiMag);
		suomitrench = smg("suomitrench", 2, suomiDrum, suomiMag2, suomiMag);
		thompsonM1928 = smg("thompsonM1928", 2, t20Mag, t30Mag);
		thompsonM1A1 = smg("thompsonM1A1", 3, t30Mag, t20Mag);
		type100 = smg("type100", 3, type100Mag);
		type10044 = smg("type10044", 2, type100Mag);
		type2 = smg("type2", 3, type2Mag);
		type2b = smg("type2b", 3, type2Mag);
		stenSupp = new ItemAttachment();

		// Grenades
		eiGranaat = new Item();
		f1Grenade = new Item();
		fragGrenade = new Item();
		frnF1Grenade = new Item();
		man39 = new Item();
		millBomb = new Item();
		no69Grenade = new Item();
		rgdGrenade = new Item();
		schokGranaat = new Item();
		srcm35 = new Item();
		stielGrenade = new Item();
		type97Grenade = new Item();

		// Register every Item field under its own name
		for(Field f : CTB.class.getDeclaredFields()) {
			if(f.getType() != Item.class || !Modifier.isStatic(f.getModifiers())) continue;
			try {
				Item item = (Item) f.get(null);
				if(item == null) throw new IllegalStateException("CTB." + f.getName() + " was not made");
				register(f.getName(), item);
			} catch(IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static void register(String name, Item item) {
		item.func_77655_b(name);
		item.setRegistryName("ctb:" + name);
		Item.field_150901_e.putObject(item.getRegistryName(), item);
	}

	/** An ammo item; registered now when it has no field of its own (a field's is registered under the field's name). */
	private static ItemAmmo ammo(String name, int maxAmmo, String modelType) {
		ItemAmmo a = new ItemAmmo(name, maxAmmo, modelType);
		try {
			CTB.class.getDeclaredField(name);
		} catch(NoSuchFieldException e) {
			register(name, a);
		}
		return a;
	}

	private static ItemGun gun(String baseName, GunType type, int[] delay, FireModes[] modes, ItemAmmo... ammo) {
		return new ItemGun(baseName, type, new GunStats(delay, modes), ammo);
	}

	private static ItemGun bolt(String baseName, Item... ammo) {
		return gun(baseName, GunType.rifle, new int[] {20}, new FireModes[] {FireModes.bolt}, ammoArray(ammo));
	}

	private static ItemGun smg(String baseName, int delay, Item... ammo) {
		return gun(baseName, GunType.smg, new int[] {delay}, new FireModes[] {FireModes.auto}, ammoArray(ammo));
	}

	private static ItemAmmo[] ammoArray(Item... items) {
		ItemAmmo[] a = new ItemAmmo[items.length];
		for(int i = 0; i < items.length; i++) a[i] = (ItemAmmo) items[i];
		return a;
	}
}
