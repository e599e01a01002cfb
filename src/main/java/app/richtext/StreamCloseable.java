/*
 * Declares a single close operation that may throw IOException.
 */
package app.richtext;

import java.io.IOException;

/**
 * 流可关闭功能
 */
public interface StreamCloseable {

    void close() throws IOException;
}
