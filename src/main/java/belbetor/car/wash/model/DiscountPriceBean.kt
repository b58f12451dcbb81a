/*
 * Holds ID, creation time, uid and two mutable price/count pairs, prices as strings.
 */
package belbetor.car.wash.model

data class DiscountPriceBean(
	val ID: Int,
	val CreatedAt: String,
	val uid: Int,
	var fastPrice: String,
	var fastCount: Int,
	var finePrice: String,
	var fineCount: Int
)
