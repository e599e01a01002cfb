/*
 * Models a swipe height as one of three variants: NoHeight and UnlimitedHeight carry no data,
 * while FixedHeight carries a float. The two dataless variants expose an INSTANCE, but their
 * constructors are public. Their equality therefore goes by type rather than identity, and any new
 * instance equals INSTANCE.
 */
package com.quavovik.common.compose.common;

public interface SwipeHeight {

    final class NoHeight implements SwipeHeight {
        public static final NoHeight INSTANCE = new NoHeight();

        public NoHeight() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoHeight)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant, so every NoHeight hashes alike, as equals requires when it treats them
         * all as equal.
         */
        public int hashCode() {
            return 1178413162;
        }

        public String toString() {
            return "None";
        }
    }

    final class UnlimitedHeight implements SwipeHeight {
        public static final UnlimitedHeight INSTANCE = new UnlimitedHeight();

        public UnlimitedHeight() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnlimitedHeight)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1156815153;
        }

        public String toString() {
            return "UnLimited";
        }
    }

    final class FixedHeight implements SwipeHeight {
        public final float height;

        public FixedHeight(float height) {
            this.height = height;
        }

        public final float getHeight() {
            return this.height;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FixedHeight)) {
                return false;
            }
            // Float.compare, unlike ==, treats two NaN heights as equal and 0.0f and -0.0f as
            // different. Float.hashCode below draws the same lines, keeping equals and hashCode
            // consistent.
            return Float.compare(this.height, ((FixedHeight) other).height) == 0;
        }

        public int hashCode() {
            return Float.hashCode(this.height);
        }

        public String toString() {
            return "Fixed(height=" + this.height + ")";
        }
    }

}
