/*
 * Member record where balance and CreatedAt stay raw strings, so no number or date parsing happens
 * here.
 */
package belbetor.car.wash.model

data class MemberBean(
    val ID: Int, val username: String, val fast: Int, val fine: Int, val balance: String,
    val mobile: String, val nickname: String, val CreatedAt: String,
    val type: Int
)
