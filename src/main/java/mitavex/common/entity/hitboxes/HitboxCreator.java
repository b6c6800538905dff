/*
 * Builds the list of VehicleHitbox boxes for a vehicle from its resource name and copies the
 * model's front and back lengths onto the vehicle. The two-argument createHitboxFor cuts the name
 * at the first comma and then at the first dot. It maps the remaining stem to a HitboxModel
 * subclass and asks that model for its main, walking or complex list. The one-argument form passes
 * "normal", which gets the main list. Models are put in the static hitboxModels map, but the map
 * is cleared at the start of every call, so each call builds a new model.
 */
package mitavex.common.entity.hitboxes;

import mitavex.common.entity.EntityVehicle;
import mitavex.common.entity.hitboxes.germany.Kubelwagen;
import mitavex.common.entity.hitboxes.germany.Kugelpanzer;
import mitavex.common.entity.hitboxes.germany.LEIG;
import mitavex.common.entity.hitboxes.germany.OpelBlitz;
import mitavex.common.entity.hitboxes.germany.Panzer1;
import mitavex.common.entity.hitboxes.germany.Sdkfz250;
import mitavex.common.entity.hitboxes.germany.Sdkfz7;
import mitavex.common.entity.hitboxes.germany.Type92Bat;
import mitavex.common.entity.hitboxes.italy.L335;
import mitavex.common.entity.hitboxes.japan.HoHa;
import mitavex.common.entity.hitboxes.japan.Kurogane;
import mitavex.common.entity.hitboxes.poland.TKS;
import mitavex.common.entity.hitboxes.ru.BA64;
import mitavex.common.entity.hitboxes.ru.M1927Reg;
import mitavex.common.entity.hitboxes.uk.UniversalCarrier;
import mitavex.common.entity.hitboxes.us.CCKW;
import mitavex.common.entity.hitboxes.us.M1Pack;
import mitavex.common.entity.hitboxes.us.M3A1Scout;
import mitavex.common.entity.hitboxes.us.WC51;
import mitavex.common.entity.hitboxes.us.WillysMB;

import java.util.ArrayList;
import java.util.HashMap;

public class HitboxCreator {

    /**
     * Shared static map that is not synchronized; its entries last only until the next
     * createHitboxFor call clears it.
     */
    public static HashMap<String, HitboxModel> hitboxModels = new HashMap<>();

    public static ArrayList<VehicleHitbox> createHitboxFor(EntityVehicle vehicle) {
        // "normal" matches none of the named kinds below, so this always yields the main hitbox.
        return createHitboxFor(vehicle, "normal");
    }

    public static ArrayList<VehicleHitbox> createHitboxFor(EntityVehicle vehicle, String hitboxToGet) {
        HitboxModel hitboxModel = null;
        // getResourceName() must not return null, since contains below would throw
        // NullPointerException.
        String vehicleResource = vehicle.getResourceName();
        // Because the map is emptied here, containsKey never finds an entry and the else branch
        // runs on every call.
        hitboxModels.clear();
        if (hitboxModels.containsKey(vehicleResource)) {
            hitboxModel = hitboxModels.get(vehicleResource);
        } else {
            // The comma cut comes before the dot cut. Example: "kp.j,2" becomes "kp.j" and then
            // "kp", which selects Kugelpanzer.
            if (vehicleResource.contains(",")) {
                vehicleResource = vehicleResource.substring(0, vehicleResource.indexOf(","));
            }
            if (vehicleResource.contains(".")) {
                vehicleResource = vehicleResource.substring(0, vehicleResource.indexOf("."));
            }
            // A stem with no case leaves hitboxModel null, and that null still goes into the map
            // below.
            switch (vehicleResource) {
                case "panzer1":
                    hitboxModel = new Panzer1();
                    break;
                case "ba64":
                    hitboxModel = new BA64();
                    break;
                case "sdkfz7":
                    hitboxModel = new Sdkfz7();
                    break;
                case "sdkfz250":
                    hitboxModel = new Sdkfz250();
                    break;
                case "kp":
                case "kpj":
                case "kps":
                    hitboxModel = new Kugelpanzer();
                    break;
                case "cardenloyd":
                case "cardenloydf":
                case "cardenloydb":
                case "cardenloydn":
                case "cardenloydj":
                    // The cardenloyd names reuse the TKS model, as do t27, tks and tks20mm below.
                    hitboxModel = new TKS();
                    break;
                case "t27":
                case "tks":
                case "tks20mm":
                    hitboxModel = new TKS();
                    break;
                case "l335":
                case "l335g":
                    hitboxModel = new L335();
                    break;
                case "ucarrier":
                case "ucarrier_at":
                    hitboxModel = new UniversalCarrier();
                    break;
                case "type92bat":
                    hitboxModel = new Type92Bat();
                    break;
                case "leig18":
                    hitboxModel = new LEIG();
                    break;
                case "m1pack":
                    hitboxModel = new M1Pack();
                    break;
                case "m1927reg":
                case "m1927regcap":
                case "m1897":
                case "m1897b":
                case "m1897n":
                case "m1897p":
                case "m1897f":
                case "m1897r":
                case "m1897fr":
                    hitboxModel = new M1927Reg();
                    break;
                case "cckw":
                case "cckw_canvas":
                    hitboxModel = new CCKW();
                    break;
                case "wc51":
                case "wc51_mg":
                    hitboxModel = new WC51();
                    break;
                case "m3a1_scout":
                case "m3a1_scout_canopy":
                case "m3a1_scout_mg":
                    hitboxModel = new M3A1Scout();
                    break;
                case "willys_mb":
                case "willys_mb_mg":
                case "willys_mb_canopy":
                    hitboxModel = new WillysMB();
                    break;
                case "type94_truck":
                    // type94_truck shares the OpelBlitz model with the truck names further down.
                    hitboxModel = new OpelBlitz();
                    break;
                case "hoha":
                    hitboxModel = new HoHa();
                    break;
                case "citroen23":
                case "citroen23g":
                case "opel_blitz":
                case "opel_blitz_canvas":
                case "maultier":
                case "maultier_canvas":
                    hitboxModel = new OpelBlitz();
                    break;
                case "kubelwagen":
                case "kubelwagen_mg":
                case "kubelwagen_canvas":
                    hitboxModel = new Kubelwagen();
                    break;
                case "kurogane":
                    hitboxModel = new Kurogane();
                    break;
            }
            // The key is the uncut vehicle.resourceName field, not the trimmed stem.
            hitboxModels.put(vehicle.resourceName, hitboxModel);
        }
        // Unknown vehicles get a front and back length of 2 and an empty list rather than null.
        if (hitboxModel == null) {
            vehicle.frontLength = 2;
            vehicle.backLength = 2;
            return new ArrayList<>();
        }
        vehicle.frontLength = hitboxModel.getFrontLength();
        vehicle.backLength = hitboxModel.getBackLength();
        // The kind is compared ignoring case; anything other than complex, walking or turret falls
        // through to the main hitbox.
        if (hitboxToGet.equalsIgnoreCase("complex")) {
            return hitboxModel.getComplexHitbox();
        } else if (hitboxToGet.equalsIgnoreCase("walking")) {
            return hitboxModel.getWalkingHitbox();
        } else if (hitboxToGet.equalsIgnoreCase("turret")) {
            // A "turret" request gets the same walking list as "walking".
            return hitboxModel.getWalkingHitbox();
        } else {
            return hitboxModel.getMainHitbox();
        }
    }

}
