package belbetor.car.wash.model

/**
 * runCount is val, so unlike the other two counts it cannot change after construction.
 */
data class BrushParamValue(
    var brushCount: Int, //刷洗时间
    var brushFlushCount: Int, //刷水
    val runCount: Int //前后移动时间
)
