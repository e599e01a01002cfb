package com.quavovik.base.utils;

import app.common.util.PictureSelectorContract;

/** The picture selector contract under the name the wallet and message screens use. */
public class PickImageContract extends PictureSelectorContract {
}
