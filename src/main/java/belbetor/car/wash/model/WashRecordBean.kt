/*
 * Immutable wash record; price and money are strings, while payType, payStatus, discountId and mid
 * are integer codes.
 */
package belbetor.car.wash.model

data class WashRecordBean(
    val ID: Int,
    val model: Int,
    val car: String,
    val CreatedAt: String,
    val payType: Int,
    val price: String,
    val money: String,
    val deviceCode: String,
    val orderNo: String,
    val mobile: String,
    val payStatus: Int,
    val discountId: Int,
    val mid: Int,
)
