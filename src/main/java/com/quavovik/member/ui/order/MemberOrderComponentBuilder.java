/*
 * Declares an empty final subclass of ResultHandler that adds no members of its own.
 */
package com.quavovik.member.ui.order;

import com.quavovik.base.hilt.ResultHandler;

public final class MemberOrderComponentBuilder extends ResultHandler {
}
