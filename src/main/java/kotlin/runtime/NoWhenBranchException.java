/*
 * An unchecked exception open to subclassing, with constructors for no arguments, a message, a
 * message with a cause, or a cause.
 */
package kotlin.runtime;

public class NoWhenBranchException extends RuntimeException {
   public NoWhenBranchException() {
   }

   public NoWhenBranchException(String message) {
      super(message);
   }

   public NoWhenBranchException(String message, Throwable cause) {
      super(message, cause);
   }

   public NoWhenBranchException(Throwable cause) {
      super(cause);
   }
}
