// The name TypedHolder uses for Glide's GIF drawable.
package n3

typealias c_2 = com.bumptech.glide.load.resource.gif.GifDrawable
