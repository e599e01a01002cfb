/*
 * Pairs two values through to, creating a new Pair on each call.
 */
package kotlin.runtime;

public abstract class Tuples {
   public static final Pair to(Object $this$to, Object that) {
      return new Pair($this$to, that);
   }
}
