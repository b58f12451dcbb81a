package belbetor.car.wash.model

/**
 * 限免配置
 */
data class LimitFreeConfig(
    val CreatedAt: String, val ID: Int, val all: Int,
    val count: Int, val deadline: String, val expire: Int, val model: Int,
    val num: Int, val uid: Int, val status: Int,
    val uuid: String, val code: String,val title: String,val price: Double
)
