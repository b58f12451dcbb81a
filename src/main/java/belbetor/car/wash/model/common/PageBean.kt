/*
 * Wraps one page of list results together with its paging counts and an extra string.
 */
package belbetor.car.wash.model.common

data class PageBean<T>(
        val list: MutableList<T>,
        val total: Int,
        val page: Int,
        val pageSize: Int,
        val extra: String
)
