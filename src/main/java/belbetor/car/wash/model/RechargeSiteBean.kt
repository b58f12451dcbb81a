/*
 * Immutable recharge option; Gson fills id from the JSON key "ID".
 */
package belbetor.car.wash.model

import com.google.gson.annotations.SerializedName

data class RechargeSiteBean(@SerializedName("ID") val id: Int, val money: String, val give: String)
