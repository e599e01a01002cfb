package com.quavovik.special.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The market price is a double: what the setter takes, the getter gives back. */
public class SpecialMoreBeanTest {
    @Test
    public void keepsAFractionalMarketPrice() {
        SpecialMoreBean bean = new SpecialMoreBean();
        bean.setMarketPrice(399.5);
        assertEquals(399.5, bean.getMarketPrice(), 0.0);
    }
}
