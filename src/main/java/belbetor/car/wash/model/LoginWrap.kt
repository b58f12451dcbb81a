/*
 * Holds a user's details together with a token string as one immutable value.
 */
package belbetor.car.wash.model

data class LoginWrap(
    val user: UserInfo,
    val token: String
)
