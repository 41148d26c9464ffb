// The name TypedHolder uses for the stream a Glide rewinder wraps.
package v3

typealias l_2 = java.io.InputStream
