/*
 * Pairs a display name with a day count; the day value stays mutable.
 */
package belbetor.car.wash.model.common

data class TimeItem(val name: String,
                    var day: Int)
