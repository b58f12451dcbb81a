/*
 * Stored user profile: token and names can change, uuid and ID cannot, ID defaulting to 0.
 */
package belbetor.car.wash.model

data class UserInfo(
    var token: String,
    val uuid: String,
    var userName: String,
    var nickName: String,
    val ID: Int = 0,
)
