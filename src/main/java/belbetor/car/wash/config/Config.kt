/*
 * Holds server addresses, the default page size and position-indexed device status labels.
 */
package belbetor.car.wash.config

val BASE_URL = "https://wash.example/api/"

const val DEFAULT_SIZE = 20

const val RELEASE_URL = "https://wash.example"

val DEVICE_STATUS = arrayOf("未知", "在线", "离线", "故障", "禁用")
