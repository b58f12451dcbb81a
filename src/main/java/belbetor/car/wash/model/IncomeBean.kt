/*
 * One income record: amounts kept as strings, type codes as ints, three fields mutable.
 */
package belbetor.car.wash.model

data class IncomeBean(
	val ID: Int,
	val payType: Int,
	val CreatedAt: String,
	val money: String,
	val deviceCode: String,
	var type: Int,
	val model: Int,
	val vip: Int,
	val all: Int,
	val expire: Int = -1,//0 已过期 1未过期 -1全部
	val expireTime: String,
	var isExpire: Boolean,
	val mobile: String,
	val memberName: String,
	val amount: String,
	var rechargeAll: String,
	val give: String,
	val mid: Int ,
	val payStatus: Int
)
