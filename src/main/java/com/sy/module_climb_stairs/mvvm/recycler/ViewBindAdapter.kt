/*
 * A list adapter built on view bindings, plus an extension that wires it to a RecyclerView.
 * bindAdapter finds the binding class's static inflate method by reflection and hands it to the
 * adapter as its factory. It then runs the caller's init block, which sets the bind and click
 * callbacks and an optional layout manager. Last, it installs the adapter and submits the list.
 */
package com.sy.module_climb_stairs.mvvm.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose items are view bindings made by [inflate]. */
class ViewBindAdapter<T, VB : ViewBinding>(
    diff: DiffUtil.ItemCallback<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : ListAdapter<T, ViewBindAdapter.Holder<VB>>(diff) {
    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read once by bindAdapter right after init. When left null a vertical LinearLayoutManager is
     * used, and setting it later changes nothing.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    private var bindView: (Int, VB, T) -> Unit = { _, _, _ -> }
    private var itemClick: (View, T, Int) -> Unit = { _, _, _ -> }

    fun onBindView2(block: (position: Int, binding: VB, item: T) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (view: View, item: T, position: Int) -> Unit) {
        itemClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = getItem(position)
        bindView(position, holder.binding, item)
        // The click reads the holder's current position rather than the bound one, so an item that
        // moved is still reported correctly. A removed item gives NO_POSITION and no callback.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClick(it, getItem(pos), pos)
        }
    }
}

/** Sets up a [ViewBindAdapter] on this list with [list] as its items. */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    list: List<T>,
    diff: DiffUtil.ItemCallback<T>,
    init: ViewBindAdapter<T, VB>.() -> Unit,
): ViewBindAdapter<T, VB> {
    // VB must declare a static inflate(LayoutInflater, ViewGroup, boolean), otherwise getMethod
    // throws.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val adapter = ViewBindAdapter<T, VB>(diff) { inflater, parent, attach ->
        inflate.invoke(null, inflater, parent, attach) as VB
    }
    adapter.init()
    layoutManager = adapter.layoutManger ?: androidx.recyclerview.widget.LinearLayoutManager(context)
    this.adapter = adapter
    adapter.submitList(list)
    return adapter
}
