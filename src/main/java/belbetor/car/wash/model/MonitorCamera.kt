/*
 * Immutable value grouping three strings: serial, code and access token, compared by value as a
 * data class.
 */
package belbetor.car.wash.model

data class MonitorCamera(
    val serial: String,
    val code: String,
    val accessToken : String
)
