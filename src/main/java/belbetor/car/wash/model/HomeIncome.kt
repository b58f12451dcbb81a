/*
 * Carries four immutable income, recharge and wash figures, all stored as strings.
 */
package belbetor.car.wash.model

data class HomeIncome(
	val todayIncome: String,
	val todayRecharge: String,
	val allIncome: String,
	val todayWash: String
)
