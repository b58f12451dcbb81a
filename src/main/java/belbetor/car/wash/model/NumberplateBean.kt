/*
 * Immutable numberplate record; equality, hashing and copy come from the data class.
 */
package belbetor.car.wash.model

data class NumberplateBean(
    val ID: Int,
    val CreatedAt: String,
    val CreatedBy: Int,
    val brand: String,
    val model: Int,
)
