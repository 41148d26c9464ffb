// The name TypedHolder uses for Glide's byte array pool.
package f3

typealias h_2 = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
