/*
 * A final subclass of ResultHandler that adds no members, so all its behavior is inherited.
 */
package order.index.inject;

import com.quavovik.base.hilt.ResultHandler;

public final class OrderIndexHiltComponent extends ResultHandler {
}
