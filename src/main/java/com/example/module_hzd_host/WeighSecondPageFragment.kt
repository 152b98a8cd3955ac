/*
 * Shows the weight stored for the day picked in a calendar, lets the user record that weight, and
 * shows a daily calorie summary. A calendar change stores the date in date, updates the month and
 * year header, and restarts a flow collection from WeighModel2 that writes the first row's title
 * into tvJin. The record dialog saves the entered text under the current date, replacing the first
 * existing row for that date. onResume clears the SpUtils counter "number" on a new calendar day
 * and works out progress and remaining kcal from "number" and "sport" against a fixed target of
 * 500. The four text tabs open JiLuActivity with a page index.
 */
package com.example.module_hzd_host

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.activity.JiLuActivity
import com.example.module_hzd_host.databinding.FragmentWeighSecondpageBinding
import com.example.module_hzd_host.db.WeighBean2
import com.example.module_hzd_host.db.WeighModel2
import com.example.module_hzd_host.utlis.SpUtils
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class WeighSecondPageFragment : BaseMvvmFragment<FragmentWeighSecondpageBinding, BaseViewModel>() {

    /**
     * Holds the last picked day as LocalDate.toString(), the key used both for lookups and for
     * saving; it is empty until the calendar listener first fires.
     */
    var date = ""

    private var weighJob: Job? = null

    override fun initLayout(): Int {
        return R.layout.fragment_weigh_secondpage
    }

    /**
     * Lazy, so requireContext is called at first use, after the fragment is attached, and not
     * while the fragment is being built.
     */
    private val model: WeighModel2 by lazy {
        WeighModel2(requireContext())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.Calendar.setOnCalendarChangedListener { year, month, localDate, dateChangeBehavior ->
            date = localDate.toString()
            // monthValue is 1 to 12 for a LocalDate, so the else branch is there only because the
            // when must be exhaustive.
            val monthName = when (localDate.monthValue) {
                1 -> "一月"
                2 -> "二月"
                3 -> "三月"
                4 -> "四月"
                5 -> "五月"
                6 -> "六月"
                7 -> "七月"
                8 -> "八月"
                9 -> "九月"
                10 -> "十月"
                11 -> "十一月"
                12 -> "十二月"
                else -> ""
            }
            //显示月份和年份
            binding.tvToday.text = monthName + "  " + localDate.year
            // The flow is collected on IO and each emission switches to Main, because tvJin is a
            // view and may only be changed there. The previous day's collection stops, or its
            // weight would overwrite this day's at the next change of the table.
            weighJob?.cancel()
            weighJob = lifecycleScope.launch(Dispatchers.IO) {
                //查找对应的体重    进行修改赋值
                model.FindWithRiqiFowFun(localDate.toString())?.collect {
                    withContext(Dispatchers.Main) {
                        if (it.size > 0) {
                            // When several rows share a date, only the first one's title is shown.
                            binding.tvJin.text = it[0].title
                        } else {
                            binding.tvJin.text = "0"
                        }
                    }
                }
            }
        }

        binding.ivRecord.setOnClickListener {
            //弹出弹窗来显示自己输入体重
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_custom_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val ivCancel: ImageView = v.findViewById(R.id.ivCancel)
                    val ivSure: ImageView = v.findViewById(R.id.ivSure)
                    val etContent: EditText = v.findViewById(R.id.etContent)
                    ivCancel.setOnClickListener { dialog.dismiss() }
                    ivSure.setOnClickListener {
                        // The weight is kept as trimmed text and never parsed, so any non-blank
                        // input is accepted and saved as it is.
                        var weight = etContent.text.toString().trim()
                        if (weight != "") {
                            //添加数据
                            lifecycleScope.launch(Dispatchers.IO) {
                                // With an existing row, the first match is deleted and a new row
                                // with id 0 is inserted, in that order, and only inside the
                                // checkFunction callback; with no row, the insert runs directly. A
                                // null result does nothing and leaves the dialog open.
                                model.FindWithRiqiFun(date)?.let {
                                    if (it.size > 0) {
                                        AdUtils.checkFunction(requireContext()) {
                                            //删除当前
                                            model.delete(it[0])
                                            //更新后添加当前选择的时间  体重
                                            model.InsertFun(WeighBean2(0,date,weight))
                                            ToastUtils.showShort("更新成功~")
                                            dialog.dismiss()
                                        }
                                    } else {
                                        //添加当前选择的时间  体重
                                        model.InsertFun(WeighBean2(0,date,weight))
                                        ToastUtils.showShort("添加成功~")
                                        dialog.dismiss()
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort("请输入体重~")
                        }
                    }
                }

            }).setMaskColor(Color.parseColor("#90000000"))
        }

        binding.tvTab1.setOnClickListener {
            goToPage("0")
        }
        binding.tvTab2.setOnClickListener {
            goToPage("1")
        }
        binding.tvTab3.setOnClickListener {
            goToPage("2")
        }
        binding.tvTab4.setOnClickListener {
            goToPage("3")
        }
    }

    /**
     * 跳转到记录页面
     *
     * @param tag 记录页的页签序号
     */
    private fun goToPage(tag: String) {
        // The index reaches JiLuActivity as a string extra "tag" ("0" to "3"), and the page opens
        // only if checkFunction calls back.
        AdUtils.checkFunction(requireContext()) {
            val intent = Intent(activity, JiLuActivity::class.java)
            intent.putExtra("tag", tag)
            startActivity(intent)
        }
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * Today's value of the "number" counter, reloaded on each resume.
     */
    private var calories = 0

    // 每日目标消耗量固定为 500
    override fun onResume() {
        super.onResume()
        // isNewDay also stores today's key, so the reset runs only on the first resume of each
        // day; a second call on the same day returns false.
        if (isNewDay()) {
            //如果是新的一天   则清空之前的数据
            SpUtils.saveInt("number", 0)
        }

        //当前已经运动量  当前应该运动量
        val sport = SpUtils.getInt("sport", 0)
        calories = SpUtils.getInt("number", 0)
        binding.tvSeRu.text = calories.toString()
        binding.tvSumXiaoHao.text = calories.toString()
        //假设当前已经消耗卡路里假设为0
        var progress = 0f
        if (calories != 0) {
            // Example: calories 300 and sport 100 give (300 − 100) / 500 × 100 = 40 percent.
            progress = (calories - sport).toFloat() / 500f * 100f
        }
        if (calories == 0) {
            progress = 0f
        }

        binding.circularProgressView.setProgress(progress)
        binding.circularProgressView.setMaxProgress(100f)
        // Remaining kcal is 500 minus calories, e.g. 300 gives 200; above 500 the text becomes
        // negative.
        binding.tvKcal.text = (500 - calories).toString()
    }

    /**
     * The year and the day of the year are compared and stored as one number (year * 1000 + day).
     * The stored default 0 never matches, so the first call returns true.
     */
    private fun isNewDay(): Boolean {
        var isChanged = false
        //读取本地保存的日期
        val date = SpUtils.getInt("today_number3", 0)
        //先获取一个新数  查看当前时间是几号
        val calendars: Calendar = Calendar.getInstance()
        // DAY_OF_YEAR is at most 366, so the day never reaches the thousands place and two dates
        // never share a key; day 45 of a year Y gives Y × 1000 + 45.
        val today = calendars.get(Calendar.YEAR) * 1000 + calendars.get(Calendar.DAY_OF_YEAR)
        //如果和保存的数字一致  则不重置
        if (today != date) {
            isChanged = true
            SpUtils.saveInt("today_number3", today)
        }
        return isChanged

    }
}
