package me.onebone.toolbar;

/**
 * Has no methods and serves only as the adaptee type for d_2.
 */
public interface ProgressListener {}
