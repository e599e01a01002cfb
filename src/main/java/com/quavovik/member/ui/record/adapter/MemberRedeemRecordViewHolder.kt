/*
 * Holds the binding of one redeem record card, which MemberRedeemRecordAdapter fills when it binds
 * a row.
 */
package com.quavovik.member.ui.record.adapter

import androidx.recyclerview.widget.RecyclerView
import member.binding.RedeemRecordItemBinding

class MemberRedeemRecordViewHolder(val binding: RedeemRecordItemBinding)
    : RecyclerView.ViewHolder(binding.root)
