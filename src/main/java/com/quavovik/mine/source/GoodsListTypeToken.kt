/*
 * Captures the generic type List<MineGoodsBean?>? so Gson can deserialize lists.
 */
package com.quavovik.mine.source

import com.google.gson.reflect.TypeToken
import com.quavovik.mine.bean.MineGoodsBean

class GoodsListTypeToken : TypeToken<List<MineGoodsBean?>?>()
