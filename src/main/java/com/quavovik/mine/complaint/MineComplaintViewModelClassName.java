/*
 * Supplies the fully qualified class name of the complaint view model.
 */
package com.quavovik.mine.complaint;

public abstract class MineComplaintViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.mine.complaint.MineComplaintViewModel";
    }
}
