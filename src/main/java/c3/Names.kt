// The name TypedHolder uses for Glide's image header parser.
package c3

typealias f_2 = com.bumptech.glide.load.ImageHeaderParser
