/*
 * Contract for a value holder that also reports whether its value has been initialized.
 */
package kotlin.runtime;

public interface Lazy {
   Object getValue();

   boolean isInitialized();
}
