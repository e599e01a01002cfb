/*
 * Supplies a raw, untyped List of items on demand.
 */
package forum.source;

import java.util.List;

public interface ItemsProvider {
    List getItems();
}
