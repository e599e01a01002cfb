/*
 * Final, empty subclass of ResultHandler that adds no members of its own.
 */
package com.quavovik.home.support;

import com.quavovik.base.hilt.ResultHandler;

public final class SupportGuideHiltEntry extends ResultHandler {
}
