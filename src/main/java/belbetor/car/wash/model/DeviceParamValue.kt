package belbetor.car.wash.model

// 设置参数值
data class DeviceParamValue(
        val enable: Int,
        val runCount: Int,
        val during: Int,            // M1油门时间
        val runSpeed: Int,          // M2油门转速
        val rotateSpeed: Int,       // M3转盘转速
        val fluidRunSpeed: Int,
        val fluidRotateSpeed: Int,  // M5洗车液喷涂转盘
        val washRotateSpeed: Int,   // M6软毛刷洗车
        val preflushRunSpeed: Int,  // M7预喷涂油门转速

        val flushCount: Int,        //M8冲洗次数（次/每车）
        val flushRunSpeed: Int,
        val flushRotateSpeed: Int,
        val startTime: String,
        val endTime: String
)
