/*
 * A final unchecked exception with the four usual RuntimeException constructors: none, a message,
 * a message with a cause, or a cause alone.
 */
package kotlin.runtime;

public final class InternalException extends RuntimeException {
   public InternalException() {
   }

   public InternalException(String message) {
      super(message);
   }

   public InternalException(String message, Throwable cause) {
      super(message, cause);
   }

   public InternalException(Throwable cause) {
      super(cause);
   }
}
