package basic.common.base

/**
 * A failed request's throwable, and whether the user is told with a toast.
 */
data class ErrorInfo(val throwable: Throwable?, val isShow: Boolean = true)
