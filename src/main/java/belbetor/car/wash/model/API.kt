/*
 * Declares the Retrofit service for the backend, which generates the implementation. Each suspend
 * method makes one HTTP call and resumes with the response decoded into a BaseBean around the
 * payload type. Most reads pass a loose Map as query parameters, and most writes pass a Map as the
 * request body, so the expected keys exist only at the call sites. Paths have no leading slash, so
 * they resolve beneath the base URL's path instead of replacing it.
 */
package belbetor.car.wash.model

import basic.common.base.BaseBean
import belbetor.car.wash.model.common.PageBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface API {
    @POST("base/login")
    suspend fun login(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<LoginWrap>

    /**
     * Each map entry becomes one query parameter, with its value converted to a string.
     */
    @GET("device/getDeviceList")
    suspend fun getDeviceList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<DeviceBean>>

    /**
     * The fixed channel=Android in the path is kept, and the map entries are appended after it, so
     * callers need not add channel.
     */
    @GET("statistics/deviceIncome?channel=Android")
    suspend fun deviceIncome(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<HomeStatistics>

    @GET("income/getIncomeList")
    suspend fun getIncomeList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<IncomeBean>>

    @GET("washRecord/getWashRecordList")
    suspend fun getWashRecordList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<WashRecordBean>>

    //会员管理
    @GET("member/getMemberList")
    suspend fun getMemberList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<MemberBean>>

    /**
     * Reuses IncomeBean as the item type, as getRechargeLogList also does, so both lists decode
     * into the same class as getIncomeList.
     */
    @GET("packageRecord/getCarPackageRecordList")
    suspend fun getCarPackageRecordList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<IncomeBean>>

    @GET("rechargeLog/getRechargeLogList")
    suspend fun getRechargeLogList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<IncomeBean>>

    @GET("recharge/getRechargeList")
    suspend fun getRechargeList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<RechargeSiteBean>>

    @POST("recharge/createRecharge")
    suspend fun createRecharge(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @HTTP(method = "DELETE", path = "recharge/deleteRecharge", hasBody = true)
    suspend fun deleteRecharge(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @HTTP(method = "DELETE", path = "carPackage/deleteCarPackage", hasBody = true)
    suspend fun deleteCarPackage(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @GET("carPackage/getCarPackageList")
    suspend fun getCarPackageList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<CarPackageBean>>

    @POST("carPackage/createCarPackage")
    suspend fun createCarPackage(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    //车牌管理
    @GET("numberplate/getNumberplateList")
    suspend fun getNumberplateList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<NumberplateBean>>

    @POST("numberplate/createNumberplate")
    suspend fun createNumberplate(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @HTTP(method = "DELETE", path = "numberplate/deleteNumberplate", hasBody = true)
    suspend fun deleteNumberplate(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    //预警管理
    @GET("warn/getWarnList")
    suspend fun getWarnList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<MessageBean>>

    @GET("coupon/couponListByCid")
    suspend fun couponListByCid(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<CouponBean>>

    /**
     * The query key is the uppercase "ID", unlike getDeviceParams' lowercase "id"; each key is
     * sent exactly as written.
     */
    @GET("member/findMember")
    suspend fun findMember(@Query("ID") id: Int): BaseBean<MemberBean>

    @GET("device/findDevice")
    suspend fun findDevice(@Query("ID") id: Int): BaseBean<DeviceBean>

    /**
     * Unlike most list calls, this returns a plain list with no page wrapper.
     */
    @GET("maintain/queryMaintain")
    suspend fun queryMaintain(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<MutableList<MaintainBean>>

    @GET("maintain/maintainLog")
    suspend fun maintainLog(): BaseBean<MutableList<MaintainLogBean>>

    @POST("user/changePassword")
    suspend fun changePassword(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @POST("message/sendMessage")
    suspend fun sendMessage(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @POST("message/sendSetting")
    suspend fun sendSetting(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @GET("couponConfig/getCouponConfigList")
    suspend fun getCouponConfigList(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<PageBean<LimitFreeConfig>>

    @POST("couponConfig/createCouponConfig")
    suspend fun createCouponConfig(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @PUT("couponConfig/updateCouponConfig")
    suspend fun updateCouponConfig(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @POST("packageRecord/changePkgStatus")
    suspend fun changePkgStatus(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    /**
     * The uuid is the only parameter and is sent URL-encoded as a query value.
     */
    @GET("device/getCameraInfo")
    suspend fun getCameraInfo(@Query("uuid") uuid: String): BaseBean<MonitorCamera>

    @POST("rechargeLog/changeRechargeStatus")
    suspend fun changeRechargeStatus(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @POST("packageRecord/presentPackageWashCount")
    suspend fun presentPackageWashCount(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @GET("discount/getDiscountPriceInfo")
    suspend fun getDiscountPriceInfo(): BaseBean<DiscountPriceBean>

    /**
     * Takes the same DiscountPriceBean type that getDiscountPriceInfo returns, so a fetched value
     * can be edited and sent back whole as the body.
     */
    @POST("discount/saveDiscountPrice")
    suspend fun saveDiscountPrice(@Body req: DiscountPriceBean): BaseBean<Any>

    @GET("discount/getDiscountOpRecordStatus")
    suspend fun getDiscountOpRecordStatus(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseBean<DiscountOpRecord>

    @POST("discount/saveDiscountOpRecordStatus")
    suspend fun saveDiscountOpRecordStatus(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @PUT("member/updateMember")
    suspend fun updateMember(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @PUT("device/updateDeviceField")
    suspend fun updateDeviceField(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    @POST("maintain/updateMaintain")
    suspend fun updateMaintain(@Body req: Map<String, @JvmSuppressWildcards Any>): BaseBean<Any>

    /**
     * Carries no parameters or body at all.
     */
    @DELETE("warn/deleteWarn")
    suspend fun deleteWarn(): BaseBean<Any>

    @GET("version/checkVersion?channel=Android&type=1")
    suspend fun checkVersion(
        @Query("versionCode") versionCode: Int,
        @Query("d") pushId: String,
        @Query("info") info: String
    ): BaseBean<VersionBean>

    @GET("device/getDeviceParams")
    suspend fun getDeviceParams(@Query("id") id: Int, @Query("model") model: Int): BaseBean<DeviceParam>

    /**
     * The Kotlin name differs from the path, which ends in getDeviceStatusInfo.
     */
    @GET("device/getDeviceStatusInfo")
    suspend fun getDeviceStatus(@Query("serial") serial: String): BaseBean<DeviceStatusBean>
}
