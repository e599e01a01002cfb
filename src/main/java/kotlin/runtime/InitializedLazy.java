/*
 * Wraps a value that is already known as a Lazy, so getValue returns it unchanged and
 * isInitialized always reports true.
 */
package kotlin.runtime;

import java.io.Serializable;

public final class InitializedLazy<T> implements Lazy, Serializable {
   private final T value;

   public InitializedLazy(T value) {
      this.value = value;
   }

   @Override
   public T getValue() {
      return this.value;
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public String toString() {
      return String.valueOf(this.getValue());
   }
}
