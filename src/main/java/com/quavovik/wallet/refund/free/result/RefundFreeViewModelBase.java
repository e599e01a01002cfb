/*
 * An empty final subclass of ResponseHandler that adds no members of its own.
 */
package com.quavovik.wallet.refund.free.result;

import com.quavovik.base.aac.ResponseHandler;

public final class RefundFreeViewModelBase extends ResponseHandler {
}
