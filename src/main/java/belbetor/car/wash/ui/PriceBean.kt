/*
 * Holds a price together with a start time and an end time.
 */
package belbetor.car.wash.ui

data class PriceBean(var startTime: String, var endTime: String, var price: Double)
