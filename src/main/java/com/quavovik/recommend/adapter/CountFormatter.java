/*
 * Shortens large counts into rounded-down display strings ending in a plus sign.
 */
package com.quavovik.recommend.adapter;

public abstract class CountFormatter {

    public static final String format(long count) {
        return formatCount(count);
    }

    /**
     * Integer division rounds each band down: 456 gives "400+", 2500 gives "2000+", 123456 gives
     * "12万+"; values below 100, negative, or from 100,000,000 up stay plain digits.
     */
    public static final String formatCount(long count) {
        String strCount;
        if(100 <= count && count < 1000) {//百位的+号
            strCount = count / 100 + "00+";
        } else if (1000 <= count && count < 10000) {//千位的+号
            strCount = count / 1000 + "000+";
        } else if (10000 <= count && count < 10000 * 10000){
            strCount = count / 10000 + "万+";
        } else {
            strCount = String.valueOf(count);
        }
        return strCount;
    }
}
