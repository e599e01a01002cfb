/*
 * A NullPointerException subtype built with or without a detail message.
 */
package kotlin.runtime;

public class NullPointerFault extends NullPointerException {
   public NullPointerFault() {
   }

   public NullPointerFault(String message) {
      super(message);
   }
}
