/*
 * Wraps the msg, code and data of a server response behind IBaseResponse and treats code 0 as
 * success; BaseActivity parses error bodies into it.
 */
package basic.common.base

import basic.common.IBaseResponse

/**
 * 返回data bean基类
 */
data class BaseBean<T>(val msg: String, val code: Int, val data: T) : IBaseResponse<T> {

    override fun code(): Int {
        return code
    }

    override fun msg(): String? {
        return msg
    }

    override fun data(): T? {
        return data
    }

    override fun isSuccess(): Boolean {
        return code == 0
    }

}
