package com.quavovik.common.compose.common;

public final class SwipeFinishingState {
    public final boolean isFinishing;
    public final boolean isRefresh;

    /**
     * Bit 1 of i keeps the current isFinishing and bit 2 keeps the current isRefresh. For example,
     * i = 2 takes z from the caller and copies isRefresh from the source. obj is not read.
     */
    public static SwipeFinishingState copy$default(SwipeFinishingState swipeFinishingState, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            z = swipeFinishingState.isFinishing;
        }
        if ((i & 2) != 0) {
            z2 = swipeFinishingState.isRefresh;
        }
        return swipeFinishingState.copy(z, z2);
    }

    public final SwipeFinishingState copy(boolean z, boolean z2) {
        return new SwipeFinishingState(z, z2);
    }

    public SwipeFinishingState(boolean z, boolean z2) {
        this.isFinishing = z;
        this.isRefresh = z2;
    }

    public final boolean isFinishing() {
        return this.isFinishing;
    }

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

    /**
     * Only four hash values are possible: 0, 1, 31 and 32.
     */
    public int hashCode() {
        return ((this.isFinishing ? 1 : 0) * 31) + (this.isRefresh ? 1 : 0);
    }

    /**
     * The printed name differs from the class name, so text matching on logs must use the printed
     * form.
     */
    public String toString() {
        return "SmartSwipeRefreshAnimateFinishing(isFinishing=" + this.isFinishing + ", isRefresh=" + this.isRefresh + ")";
    }
}
