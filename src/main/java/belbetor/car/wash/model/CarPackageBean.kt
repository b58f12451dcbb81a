/*
 * Holds one package record; only id is tied to a JSON key, "ID", through the Gson annotation.
 */
package belbetor.car.wash.model

import com.google.gson.annotations.SerializedName

data class CarPackageBean(
    // 套餐ID
    @SerializedName("ID") val id: Int,
    val count: Int,
    val model: Int,
    // 价格
    var price: String,
    // 所属用户ID
    val uid: Int,
    // 有效期
    val expire: Int,
    val quantity: Int,
    val sale: Int,
    val vip: Int,
    val mini: Int
)
