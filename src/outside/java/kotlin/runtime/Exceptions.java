/*
 * Static helper that passes addSuppressed straight to the inherited ExceptionsJvm implementation.
 */
package kotlin.runtime;

public abstract class Exceptions extends ExceptionsJvm {
   public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
      ExceptionsJvm.addSuppressed($this$addSuppressed, exception);
   }
}
