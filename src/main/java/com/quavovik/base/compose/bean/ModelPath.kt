/*
 * Wraps a single route string in its own type.
 */
package com.quavovik.base.compose.bean

class ModelPath(val route: String)
