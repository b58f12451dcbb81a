package belbetor.car.wash.model

/**
 * Expiry and creation times stay strings; this class never parses them.
 */
data class CouponBean(
    // 优惠券ID
    val ID: Int,
    val model: Int,
    val all: Int,
    // 手机号
    val mobile: String,
    // 过期时间
    val expire: String,
    val expireDay: String,
    // 来源
    val source: Int,
    // 创建时间
    val CreatedAt: String,
    // 昵称
    val nickname: String,
)
