/*
 * Builds the mod's vehicle-spawning items, registers each with Forge, and files a crafting recipe
 * for each one under a nation. registerItems builds ItemSpawnVehicle instances in groups and sets
 * the static CURRENT_NATION before each group. It hands every item to registerItem, which derives
 * a lowercase id from the item and sets its registry and prefixed names. registerItem then
 * registers the item, stores its display name, appends it to items and sizes a one-ingredient
 * recipe from the vehicle's weight. The recipe's nation is read from shared static state at the
 * moment registerItem runs, so the order of nation assignments and registerItem calls decides
 * which nation owns each recipe.
 */
package mitavex.common;

import ctb.CTB;
import ctb.loading.ItemLoader;
import ctb.loading.SeatInfo;
import ctb.recipes.Recipes;

import mitavex.common.entity.EntityVehicle;
import mitavex.common.entity.VehicleStats;
import mitavex.common.items.ItemSpawnVehicle;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Holds only static state; every item field below is null until registerItems has run.
 */
public class CTBVItemRegistry {
    /**
     * Nation string that registerItem passes to Recipes.addRecipeFor. registerItems reassigns it
     * before each group, so it is US for the first group and stays Romania once registerItems
     * returns.
     */
    public static String CURRENT_NATION="US";

    /**
     * Every item handed to registerItem, in call order, so it lists items in the same grouped
     * order in which registerItems creates them.
     */
    public static ArrayList<Item> items=new ArrayList<>();

    /**
     * Static handles to the vehicle items; registerItems assigns them, and nothing reads them
     * before that.
     */
    public static Item
            willys_mb, willys_mb_canopy, willys_mb_mg, willys_mb_mg50, willys_mbs, willys_mbs_canopy,
            willys_mbs_mg, willys_mbs_mg50, wc51, wc51_mg50, universal_carrier, universal_carrier_at,
            cardenloyd,cardenloydfr, m3a1_scout, m3a1_scout_canopy, m3a1_scout_mg, cckw,
            cckw_canvas, m1pack, m1927reg,
            t27, ba64, tks, tks20mm, cardenloydb,
            cardenloydn, kubelwagen, kubelwagen_mg, kubelwagen_mg42, kubelwagen_canvas, opel_blitz,
            opel_blitz_canvas, opel_blitz_af, opel_blitz_canvas_af, citroen23g, citroen23g_af,
            m1897fr,m1897b,m1897n,m1897p,m1897f,m1897r, maultier, maultier_canvas,maultier_af, maultier_canvas_af, sdkfz250,sdkfz7,sdkfz7r,sdkfz250r, sdkfz250_af,
            sdkfz7_af,kubelwagen_af, kubelwagen_mg_af, kubelwagen_mg42_af, kubelwagen_canvas_af,panzer1,kugelpanzer,
            kugelpanzerj, kugelpanzers, leig18, citroen23, cardenloydf, m1927regcap,
            kurogane,type94_truck, hoha, type92bat,cardenloydj,
            l335,l335g, m4sherman,pz3f,stug3,tiger1,tiger2;

    public static ArrayList<Item> itemList = new ArrayList<Item>();

    /**
     * Maps each base German vehicle item to its Afrika variant. It is empty until the end of the
     * German group in registerItems and holds 11 pairs afterwards.
     */
    public static HashMap<Item, Item> desertMapping = new HashMap<Item, Item>();

    /**
     * Creates and registers the vehicle items in a fixed order. Each CURRENT_NATION assignment
     * must stay ahead of its group's registerItem calls, because registerItem reads it to choose
     * the recipe's nation. Moving an item into another group therefore also moves its recipe to
     * that nation.
     */
    public static void registerItems(){

        // Five-seat layout shared by many items. The same array and SeatInfo objects are passed to
        // each of them, so a change to one entry would be seen by every item that uses it. Only
        // the first seat carries the extra true argument.
        SeatInfo[] willys_seats=new SeatInfo[]{
                new SeatInfo(-0.45f, -0.1f, -0.5f, -145, 145f,true),
                new SeatInfo(-0.45f, -0.1f, 0.5f, -145, 145f),
                new SeatInfo(-1.4f, 0.2f, -0.7f, -55, 235f),
                new SeatInfo(-1.4f, 0.2f, 0.7f, -235f, 55),
                new SeatInfo(-1.75f,0f, 0, -145, 145f)
        };
        // Three-seat layout whose last seat has setMG(CTB.m1919a4_jeep, 0) chained on. It is also
        // one shared instance, used by items in many groups, including the German and Japanese
        // ones.
        SeatInfo[] willys_mg_seats=new SeatInfo[]{
                new SeatInfo(-0.45f, -0.1f, -0.6f, -145, 145f,true),
                new SeatInfo(-0.45f, -0.1f, 0.6f, -145, 145f),
                new SeatInfo(-1.75f,0.7f,0, -90f, 90f).setMG(CTB.m1919a4_jeep,0)
        };

        // Pattern for every item: construct with a seat array, a number, a float, a resource
        // string and sometimes a second string, then chain func_77655_b and pass the result to
        // registerItem, which derives the id.
        willys_mb=new ItemSpawnVehicle(willys_seats,65, 3.0f, "willys_mb").func_77655_b("willys_mb");
        registerItem(willys_mb, "Willys MB Jeep");
        // Variants pass the base string as the second argument; here willys_mb_mg passes willys_mb
        // and uses the three-seat layout instead of the five-seat one.
        willys_mb_mg=new ItemSpawnVehicle(willys_mg_seats,65, 2.75f, "willys_mb_mg", "willys_mb").func_77655_b("willys_mb_mg");
        registerItem(willys_mb_mg, "Willys MB Jeep(.30 Cal)");
        willys_mb_mg50=new ItemSpawnVehicle(willys_mg_seats,65, 2.75f, "willys_mb_mg.50", "willys_mb").func_77655_b("willys_mb_mg50");
        registerItem(willys_mb_mg50, "Willys MB Jeep(.50 Cal)");

        willys_mb_canopy=new ItemSpawnVehicle(willys_seats,65, 3.0f, "willys_mb_canopy", "willys_mb").func_77655_b("willys_mb_canopy");
        registerItem(willys_mb_canopy, "Willys MB Jeep (Canopy)");

        // wc51 keeps willys_seats and the willys_mb second string and differs from the jeep in the
        // number 55 and its resource string.
        wc51=new ItemSpawnVehicle(willys_seats,55, 3.0f, "wc51", "willys_mb").func_77655_b("wc51");
        registerItem(wc51, "Dodge WC-51");

        wc51_mg50=new ItemSpawnVehicle(willys_seats,55, 3.0f, "wc51_mg.50", "willys_mb").func_77655_b("wc51_mg50");
        registerItem(wc51_mg50, "Dodge WC-51 (.50 Cal)");

        // The three M3A1 items share 50 and 1.75f and differ only in resource string and name.
        m3a1_scout=new ItemSpawnVehicle(willys_seats,50, 1.75f, "m3a1_scout", "willys_mb").func_77655_b("m3a1_scout");
        registerItem(m3a1_scout, "M3A1 Scout Car");

        m3a1_scout_mg=new ItemSpawnVehicle(willys_seats,50, 1.75f, "m3a1_scout_mg", "willys_mb").func_77655_b("m3a1_scout_mg");
        registerItem(m3a1_scout_mg, "M3A1 Scout Car(Mounted MGs)");

        m3a1_scout_canopy=new ItemSpawnVehicle(willys_seats,50, 1.75f, "m3a1_scout_canopy", "willys_mb").func_77655_b("m3a1_scout_canopy");
        registerItem(m3a1_scout_canopy, "M3A1 Scout Car(Canopy)");

        // cckw uses the three-seat array, so it gets the mounted-MG seat despite having no MG in
        // its name.
        cckw=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "cckw", "willys_mb").func_77655_b("cckw");
        registerItem(cckw, "GMC CCKW 353");

        cckw_canvas=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "cckw_canvas", "willys_mb").func_77655_b("cckw_canvas");
        registerItem(cckw_canvas, "GMC CCKW 353 (Canvas)");

        // m1pack passes 0 as the number and willys_mbs as the second string, yet its recipe is
        // still filed under US because the nation has not changed yet.
        m1pack=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1pack", "willys_mbs").func_77655_b("m1pack");
        registerItem(m1pack, "75mm pack howitzer M1");

        // From here on, registerItem files recipes under UK until the next assignment.
        CURRENT_NATION="UK";
        universal_carrier=new ItemSpawnVehicle(willys_seats,30, 3.0f, "ucarrier", "uk").func_77655_b("ucarrier");
        registerItem(universal_carrier, "Universal Carrier");

        universal_carrier_at=new ItemSpawnVehicle(willys_seats,30, 3.0f, "ucarrier_at", "uk").func_77655_b("ucarrier_at");
        registerItem(universal_carrier_at, "Universal Carrier(AT)");

        cardenloyd=new ItemSpawnVehicle(willys_seats,29, 3.0f, "cardenloyd", "uk").func_77655_b("cardenloyd");
        registerItem(cardenloyd, "Carden-Loyd Tankette");

        CURRENT_NATION="France";
        citroen23=new ItemSpawnVehicle(willys_mg_seats,55, 2.75f, "citroen23", "france").func_77655_b("citroen23");
        registerItem(citroen23, "Citroen U23");

        // Reuses the cardenloyd resource string as a separate item with its own func_77655_b name,
        // cardenloydfr. The Belgian, Dutch, Japanese and Finnish copies follow the same scheme.
        cardenloydfr=new ItemSpawnVehicle(willys_seats,29, 3.0f, "cardenloyd", "france").func_77655_b("cardenloydfr");
        registerItem(cardenloydfr, "Carden-Loyd(French Import)");

        // The field is m1897fr, but its func_77655_b name is plain m1897. The other nations'
        // copies append a letter: m1897p, m1897b, m1897n, m1897f and m1897r.
        m1897fr=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1897", "france").func_77655_b("m1897");
        registerItem(m1897fr, "75mm Mle 1897");

        // USSR group; recipes registered from here on belong to USSR.
        CURRENT_NATION="USSR";

        // The willys_mbs items reuse the US resource strings (willys_mb, willys_mb_mg,
        // willys_mb_mg.50, willys_mb_canopy) and differ through the second string willys_mbs and
        // their func_77655_b names.
        willys_mbs=new ItemSpawnVehicle(willys_seats,65, 3.0f, "willys_mb", "willys_mbs").func_77655_b("willys_mbs");
        registerItem(willys_mbs, "Willys MB Jeep (Lend-Lease USSR)");

        willys_mbs_mg=new ItemSpawnVehicle(willys_mg_seats,65, 2.75f, "willys_mb_mg", "willys_mbs").func_77655_b("willys_mbs_mg");
        registerItem(willys_mbs_mg, "Willys MB (Lend-Lease USSR, .30 Cal)");

        willys_mbs_mg50=new ItemSpawnVehicle(willys_mg_seats,65, 2.75f, "willys_mb_mg.50", "willys_mbs").func_77655_b("willys_mbs_mg50");
        registerItem(willys_mbs_mg50, "Willys MB (Lend-Lease USSR, .50 Cal)");

        willys_mbs_canopy=new ItemSpawnVehicle(willys_seats,65, 3.0f, "willys_mb_canopy", "willys_mbs").func_77655_b("willys_mbs_canopy");
        registerItem(willys_mbs_canopy, "Willys MB Jeep (Lend-Lease USSR, Canopy)");

        m1927reg=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1927reg", "willys_mbs").func_77655_b("m1927reg");
        registerItem(m1927reg, "76mm regimental gun M1927");

        // The resource string kp.s contains a dot, but the func_77655_b name kps does not;
        // kugelpanzerj below follows the same split with kp.j and kpj.
        kugelpanzers=new ItemSpawnVehicle(willys_mg_seats,31, 2.25f, "kp.s", "willys_mbs").func_77655_b("kps");
        registerItem(kugelpanzers, "Kugelpanzer (Captured)");

        t27=new ItemSpawnVehicle(willys_seats,29, 3.0f, "t27", "willys_mbs").func_77655_b("t27");
        registerItem(t27, "T-27 Tankette");

        ba64=new ItemSpawnVehicle(willys_seats,50, 2.0f, "ba64", "willys_mbs").func_77655_b("ba64");
        registerItem(ba64, "BA-64");

        // Polish group; both tankettes share 29 and 3.0f and differ by resource string.
        CURRENT_NATION="Poland";
        tks=new ItemSpawnVehicle(willys_seats, 29, 3.0f, "tks", "poland").func_77655_b("tks");
        registerItem(tks, "TKS Tankette");

        tks20mm=new ItemSpawnVehicle(willys_seats, 29, 3.0f, "tks20mm", "poland").func_77655_b("tks20mm");
        registerItem(tks20mm, "TKS Tankette (20mm Autocannon)");

        m1897p=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1897", "poland").func_77655_b("m1897p");
        registerItem(m1897p, "75mm Mle 1897 (Polish Import)");

        // Belgian group, holding a Carden-Loyd copy and an m1897 copy like several other nations.
        CURRENT_NATION="Belgium";
        cardenloydb=new ItemSpawnVehicle(willys_seats,29, 3.0f, "cardenloyd", "belgium").func_77655_b("cardenloydb");
        registerItem(cardenloydb, "Carden-Loyd(Belgian Import)");

        m1897b=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1897", "belgium").func_77655_b("m1897b");
        registerItem(m1897b, "75mm Mle 1897 (Belgian Import)");

        // Dutch group, built the same way as the Belgian one but with netherlands as the second
        // string.
        CURRENT_NATION="Netherlands";
        cardenloydn=new ItemSpawnVehicle(willys_seats,29, 3.0f, "cardenloyd", "netherlands").func_77655_b("cardenloydn");
        registerItem(cardenloydn, "Carden-Loyd(Dutch Import)");

        m1897n=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1897", "netherlands").func_77655_b("m1897n");
        registerItem(m1897n, "75mm Mle 1897 (Dutch Import)");

        // l335g passes the same string twice, as does the Italian l335 further down.
        CURRENT_NATION="Greece";
        l335g=new ItemSpawnVehicle(willys_seats,29, 3.0f, "l335g", "l335g").func_77655_b("l335g");
        registerItem(l335g, "L3/35 Tankette (Captured)");

        // German group; desertMapping is filled at its end, once both halves of every pair exist.
        CURRENT_NATION="Germany";

        // Each Kubelwagen item builds its own fresh four-seat array with identical values. Unlike
        // the shared willys arrays, these items do not share SeatInfo objects.
        kubelwagen=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen").func_77655_b("kubelwagen");
        registerItem(kubelwagen, "VW Type 82 Kubelwagen");

        kubelwagen_mg=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen_mg", "kubelwagen").func_77655_b("kubelwagen_mg");
        registerItem(kubelwagen_mg, "VW Type 82 Kubelwagen (MG-34)");

        kubelwagen_mg42=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen_mg.42", "kubelwagen").func_77655_b("kubelwagen_mg42");
        registerItem(kubelwagen_mg42, "VW Type 82 Kubelwagen (MG-42)");

        kubelwagen_canvas=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen_canvas", "kubelwagen").func_77655_b("kubelwagen_canvas");
        registerItem(kubelwagen_canvas, "VW Type 82 Kubelwagen (Canvas Top)");

        // Afrika variants keep the base resource string and switch the second string to
        // kubelwagen_af. Their func_77655_b names gain an _af suffix so that each stays a distinct
        // item.
        kubelwagen_af=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen", "kubelwagen_af").func_77655_b("kubelwagen_af");
        registerItem(kubelwagen_af, "VW Type 82 Kubelwagen (Afrika)");

        kubelwagen_mg_af=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen_mg", "kubelwagen_af").func_77655_b("kubelwagen_mg_af");
        registerItem(kubelwagen_mg_af, "VW Type 82 Kubelwagen (Afrika, MG-34)");

        kubelwagen_mg42_af=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen_mg.42", "kubelwagen_af").func_77655_b("kubelwagen_mg42_af");
        registerItem(kubelwagen_mg42_af, "VW Type 82 Kubelwagen (Afrika, MG-42)");

        kubelwagen_canvas_af=new ItemSpawnVehicle(new SeatInfo[]{
                new SeatInfo(0.4f, -0.3f, -0.35f, -145, 145f,true),
                new SeatInfo(0.4f, -0.3f, 0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, -0.35f, -145, 145f),
                new SeatInfo(-0.7f, -0.3f, 0.35f, -145, 145f)
        },50, 2.25f, "kubelwagen_canvas", "kubelwagen_af").func_77655_b("kubelwagen_canvas_af");
        registerItem(kubelwagen_canvas_af, "VW Type 82 Kubelwagen (Afrika, Canvas)");

        // The Opel Blitz and the later German vehicles use the shared three-seat array, with
        // kubelwagen or kubelwagen_af as the second string.
        opel_blitz=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "opel_blitz", "kubelwagen").func_77655_b("opel_blitz");
        registerItem(opel_blitz, "Opel Blitz");

        opel_blitz_canvas=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "opel_blitz_canvas", "kubelwagen").func_77655_b("opel_blitz_canvas");
        registerItem(opel_blitz_canvas, "Opel Blitz (Canvas)");

        opel_blitz_af=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "opel_blitz", "kubelwagen_af").func_77655_b("opel_blitz_af");
        registerItem(opel_blitz_af, "Opel Blitz (Afrika)");

        opel_blitz_canvas_af=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "opel_blitz_canvas", "kubelwagen_af").func_77655_b("opel_blitz_canvas_af");
        registerItem(opel_blitz_canvas_af, "Opel Blitz (Afrika, Canvas)");

        maultier=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "maultier", "kubelwagen").func_77655_b("maultier");
        registerItem(maultier, "Maultier Blitz");

        maultier_canvas=new ItemSpawnVehicle(willys_mg_seats,24, 2.75f, "maultier_canvas", "kubelwagen").func_77655_b("maultier_canvas");
        registerItem(maultier_canvas, "Maultier (Canvas)");

        maultier_af=new ItemSpawnVehicle(willys_mg_seats,24, 2.75f, "maultier", "kubelwagen_af").func_77655_b("maultier_af");
        registerItem(maultier_af, "Maultier (Afrika)");

        maultier_canvas_af=new ItemSpawnVehicle(willys_mg_seats,24, 2.75f, "maultier_canvas", "kubelwagen_af").func_77655_b("maultier_canvas_af");
        registerItem(maultier_canvas_af, "Maultier (Afrika, Canvas)");

        citroen23g=new ItemSpawnVehicle(willys_mg_seats,55, 2.75f, "citroen23g", "kubelwagen").func_77655_b("citroen23g");
        registerItem(citroen23g, "Citroen U23 (Captured)");

        citroen23g_af=new ItemSpawnVehicle(willys_mg_seats,55, 2.75f, "citroen23g", "kubelwagen_af").func_77655_b("citroen23g_af");
        registerItem(citroen23g_af, "Citroen U23 (Afrika)");

        sdkfz7=new ItemSpawnVehicle(willys_mg_seats,31, 2.75f, "sdkfz7", "kubelwagen").func_77655_b("sdkfz7");
        registerItem(sdkfz7, "Sd.kfz.7");

        sdkfz7_af=new ItemSpawnVehicle(willys_mg_seats,31, 2.75f, "sdkfz7", "kubelwagen_af").func_77655_b("sdkfz7_af");
        registerItem(sdkfz7_af, "Sd.kfz.7 (Afrika)");

        sdkfz250=new ItemSpawnVehicle(willys_mg_seats,47, 2.75f, "sdkfz250", "kubelwagen").func_77655_b("sdkfz250");
        registerItem(sdkfz250, "Sd.kfz.250");

        sdkfz250_af=new ItemSpawnVehicle(willys_mg_seats,47, 2.75f, "sdkfz250", "kubelwagen_af").func_77655_b("sdkfz250_af");
        registerItem(sdkfz250_af, "Sd.kfz.250  (Afrika)");

        // panzer1 is the only item here that passes gertank as its second string.
        panzer1=new ItemSpawnVehicle(willys_mg_seats,31, 2.25f, "panzer1", "gertank").func_77655_b("panzer1");
        registerItem(panzer1, "Panzer I");

        kugelpanzer=new ItemSpawnVehicle(willys_mg_seats,31, 2.25f, "kp", "kubelwagen").func_77655_b("kp");
        registerItem(kugelpanzer, "Kugelpanzer");

        leig18=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "leig18", "kubelwagen").func_77655_b("leig18");
        registerItem(leig18, "7.5 cm le.IG 18");


        // Placed after every pair member is built; if moved earlier, the map would hold null keys
        // or values. Items without a desert twin, such as panzer1, kugelpanzer and leig18, get no
        // entry, so desertMapping.get returns null for them.
        desertMapping.put(kubelwagen, kubelwagen_af);
        desertMapping.put(kubelwagen_mg, kubelwagen_mg_af);
        desertMapping.put(kubelwagen_mg42, kubelwagen_mg42_af);
        desertMapping.put(kubelwagen_canvas, kubelwagen_canvas_af);
        desertMapping.put(opel_blitz, opel_blitz_af);
        desertMapping.put(opel_blitz_canvas, opel_blitz_canvas_af);
        desertMapping.put(maultier, maultier_af);
        desertMapping.put(maultier_canvas, maultier_canvas_af);
        desertMapping.put(citroen23g, citroen23g_af);
        desertMapping.put(sdkfz7, sdkfz7_af);
        desertMapping.put(sdkfz250, sdkfz250_af);



        // Japanese group; kurogane passes 56.5f, so the number parameter accepts fractional
        // values.
        CURRENT_NATION="Japan";
        kurogane=new ItemSpawnVehicle(willys_mg_seats,56.5f, 2.5f, "kurogane", "japan").func_77655_b("kurogane");
        registerItem(kurogane, "Kurogane Type 95");
        type94_truck=new ItemSpawnVehicle(willys_mg_seats,50, 2.75f, "type94_truck", "japan").func_77655_b("type94_truck");
        registerItem(type94_truck, "Type 94 Truck");
        hoha=new ItemSpawnVehicle(willys_mg_seats,31, 2.75f, "hoha", "japan").func_77655_b("hoha");
        registerItem(hoha, "Type 1 Ho-Ha APC");
        cardenloydj=new ItemSpawnVehicle(willys_seats,29, 3.0f, "cardenloyd", "japan").func_77655_b("cardenloydj");
        registerItem(cardenloydj, "Type Ka Machine Gun Car");

        kugelpanzerj=new ItemSpawnVehicle(willys_mg_seats,31, 2.25f, "kp.j", "japan").func_77655_b("kpj");
        registerItem(kugelpanzerj, "Kugelpanzer (Japanese Import)");

        type92bat=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "type92bat", "japan").func_77655_b("type92bat");
        registerItem(type92bat, "Type 92 Battalion Gun");

        // Italian group with a single tankette.
        CURRENT_NATION="Italy";
        l335=new ItemSpawnVehicle(willys_seats,29, 3.0f, "l335", "l335").func_77655_b("l335");
        registerItem(l335, "L3/35 Tankette");

        // Finnish items reuse kubelwagen as the second string, like the German ones, but their
        // recipes go under Finland because CURRENT_NATION has changed.
        CURRENT_NATION="Finland";
        cardenloydf=new ItemSpawnVehicle(willys_seats,29, 3.0f, "cardenloyd", "kubelwagen").func_77655_b("cardenloydf");
        registerItem(cardenloydf, "Carden-Loyd(Finnish Import)");

        m1927regcap=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1927regcap", "kubelwagen").func_77655_b("m1927regcap");
        registerItem(m1927regcap, "76mm regimental gun M1927 (Captured)");

        m1897f=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1897", "kubelwagen").func_77655_b("m1897f");
        registerItem(m1897f, "75mm Mle 1897 (Finnish Import)");

        // Final group, so CURRENT_NATION is left as Romania after registerItems returns.
        CURRENT_NATION="Romania";

        // Romanian copies of the half-tracks pass romania as the second string and keep the German
        // numbers, 31 and 47.
        sdkfz7r=new ItemSpawnVehicle(willys_mg_seats,31, 2.75f, "sdkfz7", "romania").func_77655_b("sdkfz7r");
        registerItem(sdkfz7r, "Sd.kfz.7(Romanian Import)");
        sdkfz250r=new ItemSpawnVehicle(willys_mg_seats,47, 2.75f, "sdkfz250", "romania").func_77655_b("sdkfz250r");
        registerItem(sdkfz250r, "Sd.kfz.250(Romanian Import)");

        m1897r=new ItemSpawnVehicle(willys_mg_seats,0, 1.75f, "m1897", "romania").func_77655_b("m1897r");
        registerItem(m1897r, "75mm Mle 1897 (Romanian Import)");

    }

    /**
     * Completes one item: derives its id, renames it, registers it with Forge, stores its display
     * name, appends it to items and, for vehicle spawners, files a recipe under whatever
     * CURRENT_NATION holds at that moment. The name argument is only stored through
     * ItemLoader.addName; the id comes from the item itself.
     */
    public static void registerItem(Item item, String name){
        // Takes the second dot-separated part of func_77658_a and lowercases it, so a.Willys_MB
        // yields willys_mb and a.b.c yields b. A value with no dot makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        String id=item.func_77658_a().split("\\.")[1].toLowerCase();
        // Must come before ForgeRegistries.ITEMS.register, which needs the registry name set.
        item.setRegistryName(id);
        // Prefixes the id with the mitavex namespace, e.g. mitavex.willys_mb for the id willys_mb.
        String unlocalname="mitavex."+id;
        // Calls func_77655_b again with the prefixed value after the id has already been taken
        // from the item.
        item.func_77655_b(unlocalname);
        ForgeRegistries.ITEMS.register(item);
        // Stores the caller's display name under the mitavex namespace and the derived id.
        ItemLoader.addName("mitavex", id, name);
        // Runs after registration, so an item whose register call throws never reaches items and
        // gets no recipe.
        items.add(item);
        //apply crafting output
        if(item instanceof ItemSpawnVehicle) {
            // Only ItemSpawnVehicle items get a recipe; registerItem is public, so any other Item
            // passed in stops after being added to items. The 0 start value is always overwritten
            // below.
            int iron_count = 0;
            ItemSpawnVehicle vehicle = (ItemSpawnVehicle) item;
            // A throwaway EntityVehicle, built with a null argument only to read the stats
            // VehicleStats assigns; it is not kept after this method.
            EntityVehicle dummy = new EntityVehicle(null);
            // resourceName gets the derived id, not the resource string given to the constructor,
            // before setStatsFor runs.
            dummy.resourceName = id;
            VehicleStats.setStatsFor(dummy);
            // The count is the weight times 100, truncated toward zero by the int cast: a weight
            // of 1.234 gives 123, and any weight below 0.01 gives 0.
            iron_count = (int) (dummy.getVehicleWeight() * 100);
            // Adds a single-ingredient recipe under the current CURRENT_NATION: one stack of
            // Items.field_151042_j holding iron_count items, so a weight of 2.5 asks for 250.
            Recipes.addRecipeFor(CURRENT_NATION, item, new ItemStack[]{new ItemStack(Items.field_151042_j, iron_count)});
        }
    }

}
