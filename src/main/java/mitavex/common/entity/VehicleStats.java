/*
 * Assigns a max health and a weight to a vehicle by its resource name. setStatsFor returns at once
 * when the resourceName field is null; otherwise it switches on getResourceName() and applies one
 * pair of values with setMaxHealth and then setWeight. Most cases return straight from the switch.
 * One group of names breaks out instead and gets the shared values set after the switch. Any name
 * not listed gets health 120 and weight 1.
 */
package mitavex.common.entity;

public class VehicleStats {

    /**
     * vehicle must be non-null. The null check reads the resourceName field, while the switch
     * reads getResourceName(); a switch on a null String throws NullPointerException.
     */
    public static void setStatsFor(EntityVehicle vehicle) {
        if (vehicle.resourceName == null) {
            return;
        }
        // Cases that break out of the switch end up with these values
        float oldWS = 2.87f;
        // Example: "tks" breaks out and ends with 250 health and 2.87 weight, the same health as
        // "panzer1" but a much lower weight.
        float oldHP = 250;
        // Matching is exact and case-sensitive, and dotted names such as "kp.j" are matched whole
        // here, unlike HitboxCreator, which cuts the name at the first dot.
        switch (vehicle.getResourceName()) {
            case "ba64":
                vehicle.setMaxHealth(180);
                vehicle.setWeight(2.6f);
                return;
            case "panzer1":
                vehicle.setMaxHealth(250);
                vehicle.setWeight(5.4f);
                return;
            case "hoha":
                vehicle.setMaxHealth(300);
                vehicle.setWeight(6.0f);
                return;
            case "sdkfz250":
                vehicle.setMaxHealth(200);
                vehicle.setWeight(5.8f);
                return;
            case "kp":
            case "kp.j":
            case "kp.s":
                vehicle.setMaxHealth(150);
                vehicle.setWeight(2f);
                return;
            case "cardenloyd":
            case "cardenloydf":
            case "cardenloydb":
            case "cardenloydn":
            case "cardenloydj":
            case "tks":
            case "tks20mm":
            case "t27":
            case "l335":
                break;
            case "ucarrier":
                vehicle.setMaxHealth(250);
                vehicle.setWeight(3.86f);
                return;
            // These names share the lowest values in the table: 50 health and weight 1.5.
            case "type92bat":
            case "leig18":
            case "m1927reg":
            case "m1927regcap":
            case "m1pack":
            case "m1897":
            case "m1897fr":
            case "m1897b":
            case "m1897n":
            case "m1897p":
            case "m1897f":
            case "m1897r":
                vehicle.setMaxHealth(50);
                vehicle.setWeight(1.5f);
                return;
            case "cckw":
            case "cckw_canvas":
                vehicle.setMaxHealth(200);
                vehicle.setWeight(4.f);
                return;
            case "type94_truck":
                vehicle.setMaxHealth(200);
                vehicle.setWeight(4.8f);
                return;
            case "maultier":
            case "maultier_canvas":
                vehicle.setMaxHealth(250);
                vehicle.setWeight(5.5f);
                return;
            case "opel_blitz":
            case "opel_blitz_canvas":
            case "citroen23":
            case "citroen23g":
                vehicle.setMaxHealth(200);
                vehicle.setWeight(4.6f);
                return;
            case "m3a1_scout":
            case "m3a1_scout_mg":
            case "m3a1_scout_canopy":
                vehicle.setMaxHealth(300);
                vehicle.setWeight(3.5f);
                return;
            case "wc51":
            case "wc51_mg":
                vehicle.setMaxHealth(150);
                vehicle.setWeight(2.3f);
                return;
            case "willys_mb":
            case "willys_mb_mg":
            case "willys_mb_canopy":
                vehicle.setMaxHealth(120);
                vehicle.setWeight(1.2f);
                return;
            case "kubelwagen":
            case "kubelwagen_mg":
            case "kubelwagen_canvas":
                vehicle.setMaxHealth(120);
                vehicle.setWeight(.8f);
                return;
            // Any name without its own case lands here and gets 120 health and weight 1.
            default:
                vehicle.setMaxHealth(120);
                vehicle.setWeight(1.f);
                return;
        }
        // Reached only from the break group above, because every other case returns before this
        // point.
        vehicle.setMaxHealth(oldHP);
        vehicle.setWeight(oldWS);
    }
}
