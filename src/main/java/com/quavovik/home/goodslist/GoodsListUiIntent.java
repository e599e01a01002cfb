/*
 * Abstract base for goods-list UI intents, typed as IUiIntent.
 */
package com.quavovik.home.goodslist;

import com.quavovik.base.mvi.IUiIntent;

public abstract class GoodsListUiIntent implements IUiIntent {
}
