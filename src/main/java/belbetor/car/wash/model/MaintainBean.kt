/*
 * Immutable record with an integer ID and type, plus title, component, way and cycle kept as text.
 */
package belbetor.car.wash.model

data class MaintainBean(
    val ID: Int, val title: String,
    val component: String,
    val way: String, val cycle: String, val type: Int
)
