/*
 * Reads one element of a raw long array and passes it through UnsignedLong.toLong before returning
 * it.
 */
package kotlin.runtime;

import markers.UnsignedArrayMarker;

import java.util.Collection;

public abstract class UnsignedLongArray implements Collection, UnsignedArrayMarker {
   public static final long get(long[] $this, int index) {
      return UnsignedLong.toLong($this[index]);
   }
}
