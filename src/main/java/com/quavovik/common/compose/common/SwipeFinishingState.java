/*
 * Holds an immutable pair of flags, isFinishing and isRefresh, compared by value. copy always
 * builds a new instance from both flags. copy$default takes each flag its mask selects from an
 * existing instance, then hands the result to copy.
 */
package com.quavovik.common.compose.common;

public final class SwipeFinishingState {
    public final boolean isFinishing;
    public final boolean isRefresh;

    /**
     * Bit 1 of mask keeps the current isFinishing and bit 2 keeps the current isRefresh. For example,
     * mask = 2 takes isFinishing from the caller and copies isRefresh from the source. obj is not read.
     */
    public static SwipeFinishingState copy$default(SwipeFinishingState swipeFinishingState, boolean isFinishing, boolean isRefresh, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isFinishing = swipeFinishingState.isFinishing;
        }
        if ((mask & 2) != 0) {
            isRefresh = swipeFinishingState.isRefresh;
        }
        return swipeFinishingState.copy(isFinishing, isRefresh);
    }

    public final SwipeFinishingState copy(boolean isFinishing, boolean isRefresh) {
        return new SwipeFinishingState(isFinishing, isRefresh);
    }

    public SwipeFinishingState(boolean isFinishing, boolean isRefresh) {
        this.isFinishing = isFinishing;
        this.isRefresh = isRefresh;
    }

    public final boolean isFinishing() {
        return this.isFinishing;
    }

    /**
     * Two states are equal only when both flags match. The class is final, so the instanceof test
     * cannot admit a subclass with other rules.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeFinishingState)) {
            return false;
        }
        SwipeFinishingState swipeFinishingState = (SwipeFinishingState) other;
        return this.isFinishing == swipeFinishingState.isFinishing && this.isRefresh == swipeFinishingState.isRefresh;
    }

    public int hashCode() {
        // Gives 31 times isFinishing plus isRefresh, so the four possible states hash to 0, 1, 31
        // and 32. For example, (true, false) gives 31, and equal states always get the same hash.
        return ((this.isFinishing ? 1 : 0) * 31) + (this.isRefresh ? 1 : 0);
    }

    public String toString() {
        return "SmartSwipeRefreshAnimateFinishing(isFinishing=" + this.isFinishing + ", isRefresh=" + this.isRefresh + ")";
    }
}
