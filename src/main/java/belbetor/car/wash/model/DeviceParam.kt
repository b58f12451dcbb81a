package belbetor.car.wash.model

// 配料参数
data class DeviceParam(
        val ID: Int,
        var preflush: String,     // 预冲洗
        var fluid: String,        // 洗车液
        var flush: String,        // 冲洗
        var bottom: String,       // 底盘
        var coating: String,      // 车蜡
        var airdry: String,       // 风干
        var brush: String,        // 软毛刷
        var model: Int            // 模式
)
