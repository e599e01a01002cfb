/*
 * Holds the binding of a group header row, which the income adapter fills and whose arrow it
 * rotates.
 */
package com.quavovik.member.ui.record.adapter

import member.binding.RecordHeaderItemBinding
import pokercc.android.expandablerecyclerview.ExpandableAdapter

class MemberIncomeHeaderViewHolder(val binding: RecordHeaderItemBinding) : ExpandableAdapter.ViewHolder(binding.root)
