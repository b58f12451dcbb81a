/*
 * Immutable record of three plain strings: a title, a device code and a time that is kept
 * unparsed.
 */
package belbetor.car.wash.model

data class MaintainLogBean(
    val title: String,
    val deviceCode: String,
    val time: String
)
