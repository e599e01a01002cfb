package me.onebone.toolbar;

/**
 * Has no methods and serves only as the adaptee type for CollapsingToolbarProgressData.
 */
public interface ProgressListener {}
