/*
 * Pairs opening an InputStream with the inherited close, both throwing IOException.
 */
package app.richtext;

import java.io.IOException;
import java.io.InputStream;

public interface StreamDataSource extends StreamCloseable {

    InputStream openStream() throws IOException;

}
