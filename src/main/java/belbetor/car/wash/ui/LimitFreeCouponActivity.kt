/*
 * Lists the limited-time car-wash coupon configurations and lets the operator create one, stop an
 * active one, open its claim or usage records, and show or save its QR code. onCreate registers
 * the view-model observers and then builds the list and asks for its data. Creating and stopping
 * both call the view model, and their success observers dismiss the open dialog and reload the
 * same single page of up to 1000 items. The `dialog` field is shared by the QR, stop-confirmation
 * and create dialogs, so each dismiss acts on whichever of them was shown last.
 */
package belbetor.car.wash.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import basic.common.base.BaseActivity
import basic.common.util.hideKeyboard
import basic.common.util.QRCodeUtil
import basic.common.util.saveToAlbum
import basic.common.util.toast

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xutil.data.DateUtils

import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityLimitFreeCouponBinding
import belbetor.car.wash.model.LimitFreeConfig
import belbetor.car.wash.vm.LimitFreeCouponViewModel

import java.util.Calendar

import qiu.niorgai.StatusBarCompat

@SuppressLint("SetTextI18n")
class LimitFreeCouponActivity :
    BaseActivity<LimitFreeCouponViewModel, ActivityLimitFreeCouponBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "限时洗车券"
        // The observers use `adapter`, which initView assigns next; this works because LiveData
        // delivers values only once the activity is started, which is after onCreate returns.
        observe()
        initView()
    }

    /**
     * Assigned in initView and read by the observers and click handlers, so nothing may touch it
     * before initView runs.
     */
    private lateinit var adapter: BaseQuickAdapter<LimitFreeConfig, BaseViewHolder>

    fun initView() {
        adapter = object : BaseQuickAdapter<LimitFreeConfig, BaseViewHolder>(R.layout.inflate_limit_free),
            LoadMoreModule {
            // model 1 is shown as quick wash and any other value as fine wash; status 1 means
            // active and any other value means stopped. The progress line shows claimed and
            // remaining, e.g. all=100 and num=30 give "30/70". A price of exactly 0.0 shows as
            // free. Each date keeps its first 10 characters, and a null date prints as "null".
            override fun convert(holder: BaseViewHolder, item: LimitFreeConfig) {
                holder
                    .setText(R.id.countInfo, "${if (item.model == 1) "快洗" else "精洗"}${item.count}次")
                    .setText(R.id.expireInfo, "洗车券有效期：" + item.expire + "天")
                    .setText(R.id.statusInfo, if (item.status == 1) "进行中" else "已停止")
                    .setTextColor(
                        R.id.statusInfo,
                        resources.getColor(if (item.status == 1) R.color.main_color else R.color.color9)
                    )
                    .setText(R.id.allInfo, "发券数量：" + item.all + "张")
                    .setText(R.id.price, "单价：" + (if (item.price == 0.0) "免费" else (item.price.toString() + "元")))
                    .setText(R.id.title, "活动标题：" + item.title)
                    .setText(R.id.progress, "已领/剩余：" + item.num + "/" + (item.all - item.num) + "张")
                    .setText(
                        R.id.time,
                        "活动时间：" + item.CreatedAt?.substring(0, 10) + " ~ " + item.deadline?.substring(0, 10)
                    )
            }
        }
        // Only these child views reach the listener below. Taps on any other view in the row are
        // ignored.
        adapter.addChildClickViewIds(R.id.show, R.id.stop, R.id.get_record, R.id.use_record)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.stop -> {
                    askStop(position)
                }
                R.id.get_record -> {
                    // The claim list gets the item's ID under "cid", while the usage list below
                    // gets the same ID under "couponId".
                    startActivity(Intent(this, CouponListActivity::class.java).putExtra("cid", adapter.getItem(position).ID))
                }
                R.id.use_record -> {
                    startActivity(Intent(this, WashRecordActivity::class.java)
                        .putExtra("couponId", adapter.getItem(position).ID))
                }
                R.id.show -> {
                    // Stopped coupons (status 0) only get a toast and no QR dialog.
                    if (adapter.getItem(position).status == 0) {
                        toast("该券已停止", ctx)
                    } else {
                        showQrCode(adapter.getItem(position))
                    }
                }
                else -> {}
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The whole list is fetched in one request as page 1 with pageSize 1000. The create and
        // stop observers repeat these exact parameters, so each refresh replaces the list from the
        // start.
        vm.getCouponConfigList(
            mapOf(
                "page" to 1,
                "pageSize" to 1000
            )
        )
    }

    private fun observe() {
        vm.createResult.observe(this) {
            if (it.isSuccess) {
                toast("提交成功", ctx)
                dialog?.dismiss()
                vm.getCouponConfigList(
                    mapOf(
                        "page" to 1,
                        "pageSize" to 1000
                    )
                )
            }
        }
        vm.updateResult.observe(this) {
            if (it.isSuccess) {
                toast("已停止", ctx)
                dialog?.dismiss()
                vm.getCouponConfigList(
                    mapOf(
                        "page" to 1,
                        "pageSize" to 1000
                    )
                )
            }
        }
        // The adapter's contents are replaced only on success. The empty check below runs either
        // way, and with null data `empty` is false.
        vm.listData.observe(this) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    adapter.setNewInstance(data.list)
                }
            }
            val empty = it.data?.list?.isEmpty() == true
            if (empty) {
                binding.recyclerView.setBackgroundColor(Color.TRANSPARENT)
                adapter.setEmptyView(R.layout.inflate_empty)
                // MATCH_PARENT lets the empty view fill the screen. With items, WRAP_CONTENT sizes
                // the list to its rows.
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Holds the most recently shown dialog of any kind. Callbacks call dismiss through it, so
     * showing a new dialog changes which one they close.
     */
    var dialog: MaterialDialog? = null

    @SuppressLint("InflateParams")
    private fun showQrCode(config: LimitFreeConfig) {
        // Returns only when code is a non-null empty string; a null code does not pass this check.
        if (config.code?.isEmpty() == true) {
            return
        }
        val view = View.inflate(this, R.layout.dialog_coupon_img, null)
        // For example, price 10.0, model 1, count 5 and expire 30 give "10.0元快洗5次 有效期：30天". A
        // price of 0 or less leaves the price part out.
        view.findViewById<TextView>(R.id.tvCoupon).text =
            ((if (config.price > 0.0) (config.price.toString() + "元") else "") +
                (if (config.model == 1) "快洗" else "精洗") + config.count + "次 " +
                "有效期：" + config.expire + '天'
                    )
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        // Encodes config.code as a 300×300 bitmap and passes the lanjing drawable's bitmap as the
        // bitmap argument. The cast requires that drawable to be a BitmapDrawable.
        view.findViewById<ImageView>(R.id.img)
            .setImageBitmap(
                QRCodeUtil.createQRCode(
                    content = config.code,
                    widthPix = 300,
                    heightPix = 300,
                    bitmap = (getDrawable(R.drawable.lanjing) as BitmapDrawable).bitmap
                )
            )
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // If the permission is refused, nothing is saved and the dialog stays open.
            askForPermissions(Permission.WRITE_EXTERNAL_STORAGE) { result ->
                if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                    // The imgWrap container is captured through its drawing cache, so the saved
                    // image is whatever that container shows, not just the QR bitmap.
                    val parent = view.findViewById<ViewGroup>(R.id.imgWrap)
                    parent.isDrawingCacheEnabled = true
                    parent.buildDrawingCache()
                    // The file name joins the coupon ID with the current millisecond time, so
                    // saving the same coupon again writes a new file.
                    parent.drawingCache.saveToAlbum(ctx, "${config.ID}.${System.currentTimeMillis()}.jpg")
                    // Turning the cache off after the save releases the cached bitmap, so a later
                    // capture is built fresh.
                    parent.isDrawingCacheEnabled = false
                    toast("已保存到相册", ctx)
                    dialog?.dismiss()
                }
            }
        }
        dialog = MaterialDialog.Builder(this)
            .cancelable(true)
            .customView(view, true)
            .show()
    }

    /**
     * Uses the same status rule as the show button: status 0 only toasts. Otherwise confirming
     * sends the row's id with status 0, and updateResult's observer shows the toast and reloads
     * the list.
     */
    private fun askStop(pos: Int) {
        if (adapter.getItem(pos).status == 0) {
            toast("该券已停止", ctx)
        } else {
            dialog = MaterialDialog.Builder(this)
                .content("确认停止发券?")
                .cancelable(true)
                .positiveText("确定")
                .onPositive { _, _ ->
                    vm.updateCouponConfig(
                        mapOf(
                            "id" to adapter.getItem(pos).ID,
                            "status" to 0
                        )
                    )
                }
                .negativeText("取消")
                .show()
        }
    }

    /**
     * Builds the create form. Its confirm button checks mode, count, quantity, price, validity and
     * deadline in that order. The first failure toasts and returns, leaving the form open with its
     * input.
     */
    @SuppressLint("InflateParams")
    fun addAction(v: View) {
        val view = View.inflate(this, R.layout.dialog_discount_limit_free_input, null)
        val tvDeadline = view.findViewById<TextView>(R.id.tvDeadline)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvDeadline.setOnClickListener {
            chooseMonth(it)
        }
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // The radio choice maps to 1 for quick and 2 for fine. 0 means nothing is checked.
            val model = when (view.findViewById<RadioGroup>(R.id.modelRadio).checkedRadioButtonId) {
                R.id.fastModel -> 1
                R.id.fineModel -> 2
                else -> 0
            }
            if (model == 0) {
                toast("请选择洗车模式", this)
                return@setOnClickListener
            }
            val count = view.findViewById<EditText>(R.id.tvCount).text.toString().trim()
            if (count.isEmpty()) {
                toast("请输入洗车次数", this)
                return@setOnClickListener
            }
            // toInt throws for non-digits and for values outside Int range, e.g. "99999999999".
            // Both cases end in the same toast as a zero or negative count.
            val intCount = try {
                count.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入有效的洗车次数", this)
                return@setOnClickListener
            }
            if (intCount <= 0) {
                toast("请输入有效的洗车次数", this)
                return@setOnClickListener
            }
            val all = view.findViewById<EditText>(R.id.tvAll).text.toString().trim()
            if (all.isEmpty()) {
                toast("请输入发券数量", this)
                return@setOnClickListener
            }
            val intAll = try {
                all.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入发券数量", this)
                return@setOnClickListener
            }
            if (intAll <= 0) {
                toast("请输入发券数量", this)
                return@setOnClickListener
            }
            // A blank price becomes "0", so it defaults to free. Zero passes and only negative
            // values are rejected.
            val price = view.findViewById<EditText>(R.id.tvPrice).text.toString().trim()
                .let { if (it.isEmpty()) "0" else it }
            val doublePrice = try {
                price.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("价格格式错误", this)
                return@setOnClickListener
            }
            if (doublePrice < 0.0) {
                toast("请输入价格", this)
                return@setOnClickListener
            }
            val expire = view.findViewById<EditText>(R.id.tvExpire).text.toString().trim()
            if (expire.isEmpty()) {
                toast("请输入洗车券有效期", this)
                return@setOnClickListener
            }
            val expireInt = try {
                expire.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入洗车券有效期", this)
                return@setOnClickListener
            }
            if (expireInt <= 0) {
                toast("请输入洗车券有效期", this)
                return@setOnClickListener
            }
            // The deadline is filled only by chooseMonth, so this checks that a date was picked.
            if (tvDeadline.text.toString().trim().isEmpty()) {
                toast("请选择活动截止时间", ctx)
                return@setOnClickListener
            }
            // The title is sent without any check and may be empty. Success is handled by the
            // createResult observer.
            vm.create(
                mapOf(
                    "count" to intCount,
                    "model" to model,
                    "expire" to expireInt,
                    "all" to intAll,
                    "deadlineTime" to tvDeadline.text.toString().trim(),
                    "price" to doublePrice,
                    "title" to tvTitle.text.toString().trim()
                )
            )
        }
        // Not cancelable, so only the cancel button or a successful create closes the form.
        dialog = MaterialDialog.Builder(this)
            .cancelable(false)
            .customView(view, true)
            .show()
    }

    /**
     * Despite its name, it picks a full date (year, month and day) starting from today with no end
     * limit, and writes it formatted into the tapped view, which must be a TextView. The keyboard
     * is hidden first so it does not cover the picker.
     */
    fun chooseMonth(v: View) {
        hideKeyboard(this, v)
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis()
        val endDate: Calendar? = null
        TimePickerBuilder(this@LimitFreeCouponActivity) { date, _ ->
            if (date != null) {
                (v as TextView).text = DateUtils.date2String(date, DateUtils.yyyyMMdd.get())
            }
        }
            .setType(true, true, true, false, false, false)
            .setRangDate(startDate, endDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .isDialog(true)
            .build()
            .show()
    }
}
