/*
 * Manages a type 3 promotion and its list of car-wash packages. The screen first asks the view
 * model for the promotion status, and only a non-zero status shows the add area and list and loads
 * the packages. Each request result arrives through a LiveData observer registered in onCreate.
 * Creating or deleting a package reloads the list, while saving a status re-queries the status,
 * which in turn re-renders the screen and reloads. currentStatus holds the last status record and
 * decides what changeStatus sends. The add dialog checks its inputs locally before calling create.
 */
package belbetor.car.wash.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.CommonDecoration
import basic.common.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityDiscountPackageBinding
import belbetor.car.wash.model.CarPackageBean
import belbetor.car.wash.model.DiscountOpRecord
import belbetor.car.wash.vm.CarPackageViewModel
import qiu.niorgai.StatusBarCompat

class DiscountNewUserPackageActivity : BaseActivity<CarPackageViewModel, ActivityDiscountPackageBinding>() {

    private lateinit var adapter: BaseQuickAdapter<CarPackageBean, BaseViewHolder>

    /**
     * Holds the latest add dialog so the cancel button and the createResult observer can dismiss
     * it; the delete confirmation is not stored here.
     */
    var dialog: MaterialDialog ? = null

    /**
     * Null until the first successful status result, and while null changeStatus sends status 0.
     */
    var currentStatus: DiscountOpRecord ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "新客洗车套餐"
        // initView builds the adapter that the listData observer uses and sends the first status
        // request.
        initView()

        // On a failed result the rows stay as they were, but the empty/non-empty branch below
        // still runs on whatever data the result holds.
        vm.listData.observe(this){
            if(it.isSuccess) it.data?.let { resp ->
                adapter.setNewInstance(resp.list)
            }
            if(it.data?.list?.isEmpty() == true){
                binding.recyclerView.setBackgroundColor(Color.TRANSPARENT)
                adapter.setEmptyView(R.layout.inflate_empty)
                // MATCH_PARENT lets the empty view fill the screen, and WRAP_CONTENT shrinks the
                // list to its rows. A null list takes the non-empty branch.
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }else{
                binding.recyclerView.setBackgroundResource(R.drawable.shape_fff5)
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        vm.createResult.observe(this){
            dialog?.dismiss()
            if(it.isSuccess) load()
        }

        vm.deleteResult.observe(this){
            if(it.isSuccess) load()
        }

        // Status 0 hides the add area and the list, and any other value shows them and loads the
        // packages.
        vm.discountOpRecord.observe(this){
            if(it.isSuccess) it.data?.let { data ->
                currentStatus = data
                if(data.status == 0){
                    binding.imgStatus.setImageResource(R.drawable.round)
                    binding.tvStatus.text = "已关闭"
                    binding.tvTime.text = ""
                    binding.addWrap.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }else{
                    binding.imgStatus.setImageResource(R.drawable.round_check_fill)
                    binding.tvStatus.text = "已开启"
                    binding.addWrap.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Replaces the T separator with a space and keeps the first 19 characters, the
                    // date and time down to seconds.
                    binding.tvTime.text = "活动开启时间：" + data.CreatedAt?.replace("T"," ")?.substring(0,19)
                    load()
                }
            }
        }

        // Saving does not redraw anything itself; the status is fetched again, and the
        // discountOpRecord observer then redraws the screen.
        vm.discountOpResult.observe(this){
            if(it.isSuccess) vm.getStatus(mapOf("type" to 3))
        }
    }

    fun changeStatus(v: View?){
        // Toggles the promotion: a closed one is opened, anything else is closed
        vm.saveDiscountOpRecordStatus(mapOf("type" to 3,"status" to if(currentStatus?.status == 0) 1 else 0))
    }

    private fun initView(){
        adapter = object: BaseQuickAdapter<CarPackageBean, BaseViewHolder>(R.layout.inflate_car_package,
            null
        ), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CarPackageBean) {
                // Model 1 gets one label and any other model gets the other, followed by the count
                // and a suffix character.
                holder.setText(R.id.count,  (if(item.model == 1) "快洗" else "精洗") + item.count + '次')
                    .setText(R.id.price, "金额" + item.price + "元")
                    .setGone(R.id.expire, item.expire <= 0)
                    .setText(R.id.expire, "有效天数：" + item.expire + "天")
            }
        }
        // The del id must be registered, or the child click listener never receives taps on it.
        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.del) askDel(position)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(CommonDecoration(this, false))
        binding.recyclerView.adapter = adapter

        vm.getStatus(mapOf("type" to 3))
    }


    private fun load(){
        // Fetches one page of up to 1000 rows, so every package arrives in a single call; type 1
        // matches the type that create sends.
        vm.getList(mapOf("page" to 1, "pageSize" to 1000, "vip" to 0, "type" to 1))
    }


    fun addAction(v: View){
        val customView = View.inflate(this, R.layout.dialog_discount_package_input, null)
        customView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        customView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // Maps the checked button to model 1 or 2, and 0 means neither is checked.
            val model = when(customView.findViewById<RadioGroup>(R.id.modelRadio).checkedRadioButtonId){
                R.id.fastModel -> 1
                R.id.fineModel -> 2
                else -> 0
            }
            if(model == 0){
                "请选择洗车模式".toast(this)
                return@setOnClickListener
            }
            val count = customView.findViewById<EditText>(R.id.tvCount).text.toString().trim()
            if(count.isEmpty()){
                "请输入洗车次数".toast(this)
                return@setOnClickListener
            }
            // toInt throws for non-digit text or values beyond Int range, such as "3.5" or
            // "99999999999", and both are caught below. A negative count such as "-2" passes this
            // check.
            try {
                if(count.toInt() == 0) {
                    "请输入有效的洗车次数".toast(this)
                    return@setOnClickListener
                }
            }catch (e: Exception){
                e.printStackTrace()
                "请输入有效的洗车次数".toast(this)
                return@setOnClickListener
            }
            val money = customView.findViewById<EditText>(R.id.tvMoney).text.toString().trim()
            if(money.isEmpty()) {
                "请输入套餐价格".toast(this)
                return@setOnClickListener
            }
            // The catch returns from the listener, so moneyDouble only ever holds a parsed value.
            // For example, "12.5" passes and "0" is rejected just below.
            val moneyDouble = try {
                money.toDouble()
            }catch (e: Exception){
                e.printStackTrace()
                "请输入套餐价格".toast(this)
                return@setOnClickListener
            }
            if(moneyDouble <= 0){
                "请输入套餐价格".toast(this)
                return@setOnClickListener
            }
            // count was already parsed above, so this second toInt does not throw.
            vm.create(mapOf("price" to moneyDouble, "count" to count.toInt(), "model" to model, "expire" to 0, "type" to 1))
        }
        // Not cancelable, so only the cancel button or a createResult closes it. That observer
        // dismisses the dialog even when creation fails.
        dialog = MaterialDialog.Builder(this).cancelable(false).customView(customView, true).show()
    }

    /**
     * pos is the position at tap time, and the item is looked up only once the user confirms.
     */
    private fun askDel(pos: Int) {
        MaterialDialog.Builder(this)
            .content("确认删除吗?")
            .positiveText("确定")
            .onPositive { _,  _ -> vm.delete(adapter.getItem(pos).id) }
            .negativeText("取消").show()
    }
}
