/*
 * Loads paged member lists and single members, and saves member edits. Each method hands a
 * RetrofitClient request to goFlow, whose second lambda writes the response into the LiveData that
 * observers read.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import basic.common.util.toast
import belbetor.car.wash.App
import belbetor.car.wash.model.MemberBean
import belbetor.car.wash.model.common.PageBean

class MemberViewModel : BaseViewModel() {
    val listData = MutableLiveData<BaseBean<PageBean<MemberBean>>>()
    /**
     * The caller's map goes to getMemberList unchanged, so any paging or filter keys must come
     * from the caller.
     */
    fun getList(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.getMemberList(map)
        }, {
            listData.value = it
        })
    }


    val memberDetail = MutableLiveData<BaseBean<MemberBean>>()
    /**
     * Each response replaces the previous value in memberDetail, so only the latest lookup is
     * kept.
     */
    fun findMember(id: Int) {
        goFlow({
            RetrofitClient.instance.api.findMember(id)
        }, {
            memberDetail.value = it
        })
    }


    val memberUpdate = MutableLiveData<BaseBean<Any>>()
    fun updateMember(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.updateMember(map)
        }, {
            // The toast shows only on success, but failed responses are still posted to
            // memberUpdate so observers can handle them.
            if (it.isSuccess())
                "保存成功".toast(App.app)
            memberUpdate.value = it
        })
    }
}
