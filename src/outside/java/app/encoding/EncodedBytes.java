/*
 * Base class for values held as raw bytes that can render themselves as an encoded string through
 * ByteEncoder.
 */
package app.encoding;

public abstract class EncodedBytes {
    public final byte[] bytes;

    public EncodedBytes(byte[] bytes) {
        // The array is stored as given, not copied.
        this.bytes = bytes;
    }
    public final String toEncodedString() {
        return ByteEncoder.encode(bytes);
    }
}
