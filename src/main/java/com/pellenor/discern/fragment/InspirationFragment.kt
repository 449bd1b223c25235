package com.pellenor.discern.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellenor.discern.R
import com.xm.module_fake.meme.bean.MemeBean
import com.xm.module_fake.meme.vm.MemeViewModel

/** The meme feed: one page at a time, the next asked for when the list is scrolled to its end. */
class InspirationFragment : Fragment(R.layout.fragment_inspiration) {

    private val viewModel: MemeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion fails at once if the layout lacks these ids.
        val list = view.findViewById<RecyclerView>(R.id.rv_meme)!!
        val empty = view.findViewById<TextView>(R.id.tv_meme_empty)!!
        val adapter = MemeAdapter()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The list is at its end when a scroll settles and it cannot move further down.
                // Each such stop asks again, so any guard against duplicate pages is left to the
                // view model.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    viewModel.requestMemeData()
                }
            }
        })
        // viewLifecycleOwner ends the observer with the view. A fragment back from the back stack
        // then does not observe twice or update dead views.
        viewModel.memeList.observe(viewLifecycleOwner) {
            adapter.items = it
            list.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // Runs each time the view is built, including after the back stack.
        viewModel.requestMemeData()
    }

    private class MemeAdapter : RecyclerView.Adapter<MemeAdapter.Holder>() {

        var items: List<MemeBean> = emptyList()
            set(value) {
                field = value
                // Rebinds every row; each value replaces the whole list.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_inspiration, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = items[position].sourceUrl
        }

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
