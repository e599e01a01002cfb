package com.quavovik.home.newindex.old

/**
 * One entry of the home page's time list (HomeState.timeList), which starts empty; the page reads no field of it.
 */
class HomeTimeBean
