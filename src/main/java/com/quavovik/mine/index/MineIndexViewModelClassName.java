/*
 * Supplies the fully qualified class name of the index view model.
 */
package com.quavovik.mine.index;

public abstract class MineIndexViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.mine.index.MineIndexViewModel";
    }
}
