/*
 * Immutable version description: url, integer force value, numeric code, name and info text.
 */
package belbetor.car.wash.model

data class VersionBean(val url: String, val force: Int, val versionCode: Int, val versionName: String, val info: String)
