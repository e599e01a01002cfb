/*
 * View holder that keeps the inflated item binding so the adapter can reach its views.
 */
package com.quavovik.member.ui.index.adapter

import androidx.recyclerview.widget.RecyclerView
import member.binding.MemberIndexItemBinding

class ItemViewHolder(val binding: MemberIndexItemBinding) : RecyclerView.ViewHolder(binding.root)
