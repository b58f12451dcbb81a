package belbetor.car.wash.model

/**
 * Summary counts: online, offline and exception count devices; member counts member car washes.
 */
data class DeviceStatus(
        val online: Int, //在线数
        val offline: Int, //离线
        val exception: Int, //异常数
        val member: Int //会员洗车数
)
