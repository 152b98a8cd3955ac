/*
 * Shows product details for a scanned barcode. The code is read from the launching intent and sent
 * to a barcode lookup web service with OkHttp. The JSON reply is parsed into BrainBean with Gson.
 * The reply arrives on an OkHttp worker thread, so view updates are posted to the main thread
 * through lifecycleScope. A code of 1 reveals the detail panel and fills its fields, while any
 * other code shows the not-found text. Network errors and unparsable replies both end in the same
 * check-your-network toast.
 */
package com.example.module_hzd_weigh.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.bean.BrainBean
import com.example.module_hzd_weigh.databinding.ActivityScanResultBinding
import com.example.module_hzd_weigh.utils.hide
import com.example.module_hzd_weigh.utils.show
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.BaseUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class ScanResultActivity : BaseMvvmActivity<ActivityScanResultBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.activity_scan_result
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The scanned value is looked up as read, leading zeros and letters included. A missing
        // extra skips the lookup.
        intent.getStringExtra("result")?.let {
            getData(it)
        }
    }

    private fun getData(barcode: String) {
        // The lookup host is the "lookup_host" setting (preferences "weigh_settings"), by default
        // the service's own.
        val host = getSharedPreferences("weigh_settings", MODE_PRIVATE)
            .getString("lookup_host", "https://api.yyy001.com")
        // The barcode is put into the query exactly as passed, without URL encoding.
        val url =
            "$host/api/barcode?apikey=YOUR_API_KEY&barcode=${barcode}"

        val request: Request = Request.Builder()
            .url(url)
            .build()

        // A new client is built for every lookup.
        val client = OkHttpClient()

        val call = client.newCall(request)

        // enqueue sends the request off the main thread, and both callbacks below run on OkHttp's
        // worker thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Toaster.show("获取失败，请检查网络")
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads and consumes the whole body in one go, and a missing body becomes
                // empty text.
                val body = response.body?.string() ?: ""

                val gson = Gson()
                // An empty body (null) or one that is not JSON fails like a failed request.
                val brainBean = try {
                    gson.fromJson(body, BrainBean::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: return onFailure(call, IOException("unreadable answer"))

                // Binding views may only be touched on the main thread, hence the switch away from
                // the worker thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Every code other than 1 is treated as not found, including error codes from
                    // the service.
                    if (brainBean.code == 1) {
                        binding.clHave.show()
                        binding.tvNoting.hide()

                        binding.tvNameValue.text = brainBean.data.goodsName
                        // An empty brand, price, standard or supplier each shows the not-collected
                        // text instead. The goods name is shown as returned, even when empty.
                        binding.tvBrainValue.text =
                            if (brainBean.data.brand == "") "该商品暂未收录" else brainBean.data.brand
                        binding.tvPriceValue.text =
                            if (brainBean.data.price == "") "该商品暂未收录" else brainBean.data.price
                        binding.tvStandardValue.text =
                            if (brainBean.data.standard == "") "该商品暂未收录" else brainBean.data.standard
                        binding.tvSupplierValue.text =
                            if (brainBean.data.supplier == "") "该商品暂未收录" else brainBean.data.supplier
                    } else {
                        binding.clHave.hide()
                        binding.tvNoting.show()
                        // Besides the toast, the detail panel stays hidden and only the not-found
                        // text is visible.
                        ToastUtils.showShort("该商品暂未收录")
                    }
                }
            }

        })
    }
}
