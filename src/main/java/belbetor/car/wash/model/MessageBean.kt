/*
 * Immutable record pairing integer ID and type with info text, a creation time string and a code.
 */
package belbetor.car.wash.model

data class MessageBean(
    val ID: Int, val type: Int, val info: String, val CreatedAt: String,
    val code: String
)
