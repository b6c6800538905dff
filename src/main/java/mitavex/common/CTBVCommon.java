/*
 * Supplies event and render registration hooks whose bodies are both empty.
 */
package mitavex.common;

public class CTBVCommon {
   public void registerEvents() {
   }

   public void registerRenders() {
   }
}
