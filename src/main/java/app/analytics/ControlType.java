/*
 * Each constant carries the text sent for it, read through getValue; for example, NAMED_LINK is
 * sent as "Named Link".
 */
package app.analytics;

/**
 * The kind of control behind an event; its value is sent as the "Control type" property.
 */
public enum ControlType {
   BUTTON("Button"),
   NAMED_LINK("Named Link"),
   SELECTOR("Selector"),
   SEARCH("Search"),
   INFORMATION("Information"),
   NAVIGATION("Navigation");

   private final String value;

   ControlType(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
