/*
 * Immutable record pairing an integer ID and status with a creation-time string.
 */
package belbetor.car.wash.model

data class DiscountOpRecord(
	val ID: Int,
	val status: Int,
	val CreatedAt: String
)
