/*
 * Holds the binding of a child row in the income list, which onBindChildViewHolder fills.
 */
package com.quavovik.member.ui.record.adapter

import member.binding.MemberRecordContentItemBinding
import pokercc.android.expandablerecyclerview.ExpandableAdapter

class MemberIncomeRecordViewHolder(val binding: MemberRecordContentItemBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
