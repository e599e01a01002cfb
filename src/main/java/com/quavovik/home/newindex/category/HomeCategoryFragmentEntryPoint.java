/*
 * Declares no members of its own; everything comes from ResultHandler.
 */
package com.quavovik.home.newindex.category;

import com.quavovik.base.hilt.ResultHandler;

public final class HomeCategoryFragmentEntryPoint extends ResultHandler {
}
