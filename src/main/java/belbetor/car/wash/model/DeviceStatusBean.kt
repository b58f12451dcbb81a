package belbetor.car.wash.model

/**
 * One device's state: most flags are strings, but csq, alarming and version are integers.
 */
data class DeviceStatusBean(
        val canWash: String, //是否洗车
        val csq: Int, //信号值
        val emergencyStop: String, //急停
        val receiveTime: String, //时间
        val rockerArm: String, //横轴
        val runStatus: String, //运动
        val sensor: String, //传感器
        val status: String, //状态
        val temperature: String, //温度
        val licenseCamera: String, //车牌识别
        val washing: String, //洗车状态
        val alarming: Int, //报警
        val alarmingInfo: String, //报警
        val version: Int //版本
)
