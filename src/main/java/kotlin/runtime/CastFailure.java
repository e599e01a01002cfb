/*
 * A ClassCastException subtype, constructed with or without a detail message.
 */
package kotlin.runtime;

public class CastFailure extends ClassCastException {
   public CastFailure() {
   }

   public CastFailure(String message) {
      super(message);
   }
}
