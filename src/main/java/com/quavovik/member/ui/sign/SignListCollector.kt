/*
 * Turns a sign-in calendar response into display lists. It checks the status, splits each entry's
 * date into numeric year, month and day, and keeps every entry in server order. It also notes
 * whether today is signed and, for type 0, picks the entries inside the current week. Any failure,
 * parsing included, ends in one onError call.
 */
package com.quavovik.member.ui.sign

import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.member.bean.MemberSignBean
import com.quavovik.member.bean.MemberSignResultBean
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import app.common.util.DateUtils

/** 获取每日签到 Collector */
class SignListCollector(
    private val type: Int,
    private val onSuccess: (Any, ArrayList<MemberSignBean>, ArrayList<MemberSignBean>, Boolean) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<AacResultBean<*>> {
    override suspend fun emit(value: AacResultBean<*>) {
        handleSignList(value)
    }

    private fun handleSignList(bean: AacResultBean<*>?) {
        try {
            // Either flag counts as success; a null bean fails both and reaches the last else.
            if (bean?.success == true || bean?.code == 20000) {
                if (bean.data != null) {
                    var todaySigned = false
                    val totalList: ArrayList<MemberSignBean> = ArrayList()
                    // A data value of another type throws ClassCastException, which the catch
                    // turns into onError.
                    val signData: MemberSignResultBean? = bean.data as MemberSignResultBean?
                    signData?.moreInfo?.run {
                        forEach {
                            // 拆分年、月、日
                            val parts: List<String>? = it.date?.split("-")
                            // Only a date with exactly three dash-separated parts is split; a
                            // non-numeric part throws NumberFormatException.
                            if (parts?.isNotEmpty() == true && parts.size == 3) {
                                it.year = parts[0].toInt()
                                it.month = parts[1].toInt()
                                it.day = parts[2].toInt()
                            }

                            totalList.add(it)

                            // The flag is set if any entry has both isToday and status equal to 1;
                            // every entry is still added.
                            if (it.isToday == 1 && it.status == 1) todaySigned = true
                        }
                    }

                    val weekList: ArrayList<MemberSignBean> = ArrayList()
                    if (type == 0) {
                        if (totalList.isNotEmpty()) {
                            val weekRange = DateUtils.getWeekRange()
                            // 本周第一天(日期)
                            val mondayDate: String = weekRange["mondayDate"] as String
                            // 本周最后一天(日期)
                            val sundayDate: String = weekRange["sundayDate"] as String
                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                            val mondayD: Date = sdf.parse(mondayDate)
                            val sundayD: Date = sdf.parse(sundayDate)

                            totalList.forEach {
                                // A null date becomes an empty string that cannot be parsed, so
                                // one such entry aborts the whole result through the catch.
                                val date: Date = sdf.parse(it.date ?: "")
                                // Both bounds are inclusive: equal times match the first and last
                                // day, and after/before match the days between.
                                if (date.time == mondayD.time || date.time == sundayD.time || (date.after(mondayD) && date.before(sundayD)))
                                    weekList.add(it)
                            }
                        }
                    }
                    // Passes the raw data, the week subset (empty unless type is 0), all entries
                    // and the today flag.
                    onSuccess(bean.data!!, weekList, totalList, todaySigned)
                } else {
                    onError(bean.msg ?: "")
                }
            } else {
                onError(bean?.msg ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.printStackTrace())
            onError(e.message.toString())
        }
    }
}
