/*
 * Drives the weighing screens end to end under Robolectric against a real Room database. Rows are
 * seeded and read back through WeightModel on a worker thread, screens are built with Robolectric
 * and driven by clicks and listener calls, and asynchronous results are awaited with waitUntil.
 * After each test the database singleton is closed and cleared, so the next test's fresh
 * application opens its own. The scan test also starts a local barcode lookup server and points
 * the result page at it through shared preferences.
 */
package com.example.module_hzd_weigh

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import barcodelookup.BarcodeLookupServer
import com.example.module_hzd_host.toastText
import com.example.module_hzd_weigh.activity.QRCodeScanActivity
import com.example.module_hzd_weigh.activity.ScanResultActivity
import com.example.module_hzd_weigh.activity.zdy.AllRecordActvitiy
import com.example.module_hzd_weigh.activity.zdy.SelectResultPageActivity
import com.example.module_hzd_weigh.activity.zdy.ZdyWeighAddPageActivity
import com.example.module_hzd_weigh.activity.zdy.ZdyWeighUpdatePageActivity
import com.example.module_hzd_weigh.adapter.WeighAdapter
import com.example.module_hzd_weigh.db.AppDatabase
import com.example.module_hzd_weigh.db.WeightBean
import com.example.module_hzd_weigh.db.WeightModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class WeighTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val model = WeightModel(app)

    @After
    fun closeDatabase() {
        // the database keeps the first context it gets; each test has its own application
        AppDatabase.getInstance(app).close()
        // Clears the private static instance field by reflection after closing, so the next
        // getInstance call builds a new database instead of returning the closed one; clearing
        // first would make getInstance build and close a new one, leaving this test's database
        // open.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Reads the titles straight from the adapter's data, so it reflects what was handed to the
     * list whether or not any rows are laid out.
     */
    private fun titles(list: RecyclerView) = (list.adapter as WeighAdapter).data.map { it.title }

    // Room refuses the main thread
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /**
     * A null result is turned into an empty list, so callers can test emptiness or call single()
     * directly.
     */
    private fun named(title: String) = io { model.findGoodsWithTitle(title).orEmpty() }

    /**
     * Inserts one row per title, all with the same fixed other values, on the worker thread like
     * named.
     */
    private fun add(vararg titles: String) = io { titles.forEach { model.insertFun(WeightBean(0, it, "2", "9.9", byteArrayOf(1, 2, 3))) } }

    @Test
    fun searchListsTheItemsWhoseNameHoldsTheWord() {
        add("green apple", "red apple", "pear")
        val intent = Intent(app, SelectResultPageActivity::class.java).putExtra("title", "apple")
        val page = Robolectric.buildActivity(SelectResultPageActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvList)
        // The list fills asynchronously, so the test waits for both matching rows before comparing
        // order; pear does not hold the word and is left out.
        waitUntil { titles(list).size == 2 }
        assertEquals(listOf("green apple", "red apple"), titles(list))
        assertEquals(View.GONE, page.findViewById<View>(R.id.ivNoting).visibility)

        val none = Intent(app, SelectResultPageActivity::class.java).putExtra("title", "melon")
        val empty = Robolectric.buildActivity(SelectResultPageActivity::class.java, none).setup().get()
        // A word matching nothing leaves the list empty and shows the ivNoting placeholder
        // instead.
        waitUntil { empty.findViewById<View>(R.id.ivNoting).visibility == View.VISIBLE }
    }

    @Test
    fun addSavesNameWeightPriceAndPickedPhoto() {
        val page = Robolectric.buildActivity(ZdyWeighAddPageActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.tvGoodsValues).setText(" rice ")
        page.findViewById<EditText>(R.id.tvWeightValues).setText("5")
        page.findViewById<EditText>(R.id.tvPriceValues).setText("12.8")
        // no photo yet: refused
        page.findViewById<View>(R.id.ivFinish).performClick()
        // Gives any background work time to finish and drains the main looper, so the checks below
        // see the outcome of the refused click rather than a race.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(named("rice").isEmpty())
        assertFalse(page.isFinishing)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // PictureSelector drops clicks within 600 ms of boot time; Robolectric's clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.ivPic).performClick()
        // a pick with no readable picture behind it is refused
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = File(app.cacheDir, "gone.jpg").path }))
        assertEquals("图片无法读取，请重新选择", toastText())
        val photo = File(app.cacheDir, "rice.jpg")
        // A real 40 by 30 JPEG is written so the second pick decodes and the saved row gets
        // non-empty image bytes.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // the gallery answers through the listener the page handed to PictureSelector
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        page.findViewById<View>(R.id.ivFinish).performClick()
        // Saving is asynchronous: the row is awaited before it is read, and afterwards the page is
        // expected to finish.
        waitUntil { named("rice").isNotEmpty() }
        val saved = named("rice").single()
        assertEquals(listOf("5", "12.8"), listOf(saved.weight, saved.price))
        assertTrue(saved.weightimg!!.isNotEmpty())
        waitUntil { page.isFinishing }
    }

    @Test
    fun allRecordsListsEveryItemAndAnItemIsEdited() {
        val empty = Robolectric.buildActivity(AllRecordActvitiy::class.java).setup().get()
        waitUntil { empty.findViewById<View>(R.id.ivNoting).visibility == View.VISIBLE }

        add("tea", "coffee")
        val page = Robolectric.buildActivity(AllRecordActvitiy::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvList)
        waitUntil { titles(list).size == 2 }
        // Without measure and layout no view holders exist and findViewHolderForAdapterPosition
        // returns null; measure(0, 0) passes UNSPECIFIED specs of size 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Position 1 is coffee, the second title inserted; clicking it is expected to start the
        // update page.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val edit = shadowOf(page).nextStartedActivity
        assertEquals(ZdyWeighUpdatePageActivity::class.java.name, edit.component!!.className)

        // The recorded intent is reused as is, so the editor receives whatever extras the list put
        // into it.
        val editor = Robolectric.buildActivity(ZdyWeighUpdatePageActivity::class.java, edit).setup().get()
        val name = editor.findViewById<EditText>(R.id.tvGoodsValues)
        assertEquals("coffee", name.text.toString())
        name.setText("espresso")
        editor.findViewById<EditText>(R.id.tvPriceValues).setText("3")
        editor.findViewById<View>(R.id.ivFinish).performClick()
        // The list page is still alive and is expected to refresh itself after the edit, keeping
        // the row in place at position 1.
        waitUntil { titles(list).contains("espresso") }
        assertEquals(listOf("tea", "espresso"), titles(list))
        assertEquals("3", named("espresso").single().price)
    }

    @Test
    fun scanLooksTheDecodedCodeUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
        // Only the decoded text and format carry meaning here; the frame bytes and metadata are
        // empty. The scanner is expected to hand the code on to ScanResultActivity and close.
        scanner.onScanResultCallback(AnalyzeResult(ByteArray(0), 0, FrameMetadata(0, 0, 0), Result("6901234567892", null, null, BarcodeFormat.EAN_13)))
        val next = shadowOf(scanner).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, next.component!!.className)
        assertTrue(scanner.isFinishing)

        // Serves lookups from the stub table in products.tsv; port 0 leaves the port open, so the
        // page is pointed at whatever url() reports.
        val server = BarcodeLookupServer("127.0.0.1", 0, Paths.get("stubs/barcodelookup/products.tsv")).start()
        try {
            // commit() writes synchronously, so the setting is stored before the result page reads
            // it.
            app.getSharedPreferences("weigh_settings", 0).edit().putString("lookup_host", server.url()).commit()
            // The scanner's own intent is reused, so the scanned code reaches the result page
            // through it.
            val found = Robolectric.buildActivity(ScanResultActivity::class.java, next).setup().get()
            waitUntil { found.findViewById<View>(R.id.clHave).visibility == View.VISIBLE }
            assertEquals(listOf("Whole milk", "Greenfield", "3.50", "1 L", "Greenfield Dairy Co."),
                listOf(R.id.tvNameValue, R.id.tvBrainValue, R.id.tvPriceValue, R.id.tvStandardValue, R.id.tvSupplierValue)
                    .map { found.findViewById<android.widget.TextView>(it).text.toString() })
            // a field the service leaves empty reads as not recorded
            val noBrand = Intent(app, ScanResultActivity::class.java).putExtra("result", "6934567890127")
            val water = Robolectric.buildActivity(ScanResultActivity::class.java, noBrand).setup().get()
            waitUntil { water.findViewById<View>(R.id.clHave).visibility == View.VISIBLE }
            assertEquals("该商品暂未收录", water.findViewById<android.widget.TextView>(R.id.tvBrainValue).text.toString())

            val unknown = Intent(app, ScanResultActivity::class.java).putExtra("result", "123")
            val none = Robolectric.buildActivity(ScanResultActivity::class.java, unknown).setup().get()
            waitUntil { none.findViewById<View>(R.id.tvNoting).visibility == View.VISIBLE }
            assertEquals(View.GONE, none.findViewById<View>(R.id.clHave).visibility)

            // a code is looked up as read, leading zeros kept
            val zeros = Intent(app, ScanResultActivity::class.java).putExtra("result", "0012345678905")
            val oats = Robolectric.buildActivity(ScanResultActivity::class.java, zeros).setup().get()
            waitUntil { oats.findViewById<View>(R.id.clHave).visibility == View.VISIBLE }
            assertEquals("Oat biscuits", oats.findViewById<android.widget.TextView>(R.id.tvNameValue).text.toString())

            // an answer that is no JSON (here an error page) reads as a failed lookup
            app.getSharedPreferences("weigh_settings", 0).edit().putString("lookup_host", server.url() + "/nowhere").commit()
            // The known scanned code is reused, so the failure can only come from the broken path.
            Robolectric.buildActivity(ScanResultActivity::class.java, next).setup()
            waitUntil { ShadowToast.getTextOfLatestToast() == "获取失败，请检查网络" }
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running into the
            // next test.
            server.stop()
        }
    }
}
