/*
 * Static entry points that create a Lazy from an initializer callback, with or without a lock,
 * delegating to LazyJvm.
 */
package kotlin.runtime;

import callbacks.ActionCallback;

public abstract class LazyFactory extends LazyBase {
   public static Lazy lazy(ActionCallback initializer) {
      return LazyJvm.lazy(initializer);
   }

   public static Lazy lazy(LockHolder lock, ActionCallback initializer) {
      return LazyJvm.lazy(lock, initializer);
   }
}
