/*
 * Maps one XML resource name to its fixed int ID for Android lookup.
 */
package com.quavovik.inventory;

public final class R$xml {
   public static final int util_code_provider_paths = 2132082695;

   private R$xml() {
   }
}
