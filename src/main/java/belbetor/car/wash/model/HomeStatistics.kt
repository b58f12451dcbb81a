/*
 * Bundles a DeviceStatus with a HomeIncome so both travel as one value.
 */
package belbetor.car.wash.model

data class HomeStatistics(
	val device:DeviceStatus,
	val income:HomeIncome
)
