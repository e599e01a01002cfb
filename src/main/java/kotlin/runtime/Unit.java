/*
 * Exposes a shared INSTANCE whose toString returns the fixed text kotlin.Unit.
 */
package kotlin.runtime;

public final class Unit {
   public static final Unit INSTANCE = new Unit();

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
