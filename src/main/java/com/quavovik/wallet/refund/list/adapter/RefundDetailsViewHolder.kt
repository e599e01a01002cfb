/*
 * Holds one inflated refund row binding so the adapter can reach its views.
 */
package com.quavovik.wallet.refund.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.wallet.databinding.RefundDetailsItemBinding

class RefundDetailsViewHolder(val binding: RefundDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root)
