/*
 * Holds a menu entry's display name paired with a resource id.
 */
package belbetor.car.wash.model.common

data class MenuItem(val name: String,
                    var resId: Int)
