// Stand-in for the ahzy framework's list adapter: inflates its item layout through data binding, sets the item, listener and position variables, and hands row clicks to the ItemListener.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.ItemListener

/** A variable id of 0 leaves that variable unset. */
abstract class CommonAdapter<T : Any>(
    private val variableId: Int,
    private val listenerVariableId: Int = 0,
    private val positionVariableId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val listener: ItemListener<T>
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(
    // Lists here are short: each diff runs where submitList is called; its result still comes through the main looper.
    AsyncDifferConfig.Builder(itemCallback).setBackgroundThreadExecutor { it.run() }.build()
) {

    abstract fun getItemViewLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getItemViewLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        if (listenerVariableId != 0) holder.binding.setVariable(listenerVariableId, listener)
        if (positionVariableId != 0) holder.binding.setVariable(positionVariableId, position)
        holder.itemView.setOnClickListener { listener.onItemClick(it, it, item) }
        holder.binding.executePendingBindings()
    }
}
