package belbetor.car.wash.model.common

/**
 * An id and its name, as in the filter grids.
 */
data class SimpleItem(val id: Int, val name: String)
