// The name TypedHolder uses for androidx.core's object pool.
package o0

typealias b_2 = androidx.core.util.Pools.Pool<Any>
