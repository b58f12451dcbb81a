package basic.common.base

/**
 * Turns a failed request's throwable into the ErrorInfo that the screens show.
 */
object ExceptionHandle {

    class Handled(val errorInfo: ErrorInfo)

    fun handleException(e: Throwable) = Handled(ErrorInfo(e))
}
