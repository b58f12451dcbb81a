/*
 * Holds one device record: identity, location, status, prices and income counts.
 */
package belbetor.car.wash.model

/**
 * The var fields can change in place, and equals and hashCode cover them, so mutating an instance
 * used as a hash key breaks lookups.
 */
data class DeviceBean(
    // 设备ID
    val ID: Int,
    // 设备码
    val code: String,
    // 设备序列号
    val serial: String,
    // 服务到期时间
    var expire: String,
    // 位置
    var location: String,
    // 状态
    val status: Int,
    var model: Int,
    var modelExtra: String,
    // 快洗价格
    var fastPrice: String,
    var fastPriceExtra: String,
    // 精洗价格
    var finePrice: String,
    var finePriceExtra: String,
    // 类型
    val type: Int,
    // 硬件版本
    val hardware: Int,
    // 今日进帐
    val todayCount: Int,
    // 本月进帐
    val monthCount: Int,
    // 总进帐
    val allCount: Int,

    var fastio: Int,
    var fineio: Int,
    var payio: Int,

    val uuid: String,
    val nick: String,
    val version: Int,
)
