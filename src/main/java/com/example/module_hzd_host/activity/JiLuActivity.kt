package com.example.module_hzd_host.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.FragmentChangBinding
import com.example.module_hzd_host.db.AppDatabase
import com.example.module_hzd_host.db.WeighBean2
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * The weight records in four pages (all days, this year, this month, today); the "tag" extra,
 * "0" to "3", is the page it opens on.
 */
class JiLuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jilu)
        val tabbar = findViewById<LinearLayout>(R.id.tabbar)
        val viewpager = findViewById<ViewPager2>(R.id.viewpager)
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabbar.childCount
            override fun createFragment(position: Int) = ChangFragment().apply {
                arguments = Bundle().apply { putInt("page", position) }
            }
        }
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until tabbar.childCount) tabbar.getChildAt(i).isSelected = i == position
            }
        })
        for (i in 0 until tabbar.childCount) tabbar.getChildAt(i).setOnClickListener { viewpager.currentItem = i }
        viewpager.setCurrentItem(intent.getStringExtra("tag")?.toIntOrNull() ?: 0, false)
    }
}

/** One page of records. */
class ChangFragment : BaseMvvmFragment<FragmentChangBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_chang
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        val dao = AppDatabase.getInstance(requireContext()).weighDao()
        val today = LocalDate.now()
        lifecycleScope.launch(Dispatchers.IO) {
            val list = when (requireArguments().getInt("page")) {
                1 -> dao.findRecordsWithYearFun("${today.year}-%")
                2 -> dao.findRecordsWithYearFun("${today.toString().substring(0, 8)}%")
                3 -> dao.findRecordsWithDateFun(today.toString())
                else -> dao.findRecords()
            }
            withContext(Dispatchers.Main) { binding.rvList.adapter = JiLuAdapter(list.sortedByDescending { it.date }) }
        }
    }

    override fun initBR(): Int {
        return 0
    }

    private class JiLuAdapter(val list: List<WeighBean2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_jilu, parent, false)
        ) {}

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.item_title).text = "体重"
            holder.itemView.findViewById<TextView>(R.id.item_count).text = list[position].title
            holder.itemView.findViewById<TextView>(R.id.item_date).text = list[position].date
        }
    }
}
