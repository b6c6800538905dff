/*
 * Empty Forge event listener; CTBVehicles registers one instance on the event bus during init.
 */
package mitavex;

public class CTBVEvents {


}
