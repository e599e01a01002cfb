/*
 * A final RuntimeException subtype whose constructors pass an optional message and optional cause
 * straight to the superclass.
 */
package kotlin.runtime;

public final class RuntimeFault extends RuntimeException {
   public RuntimeFault() {
   }

   public RuntimeFault(String message) {
      super(message);
   }

   public RuntimeFault(String message, Throwable cause) {
      super(message, cause);
   }

   public RuntimeFault(Throwable cause) {
      super(cause);
   }
}
