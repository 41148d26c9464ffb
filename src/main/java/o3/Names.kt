// The name TypedHolder uses for Glide's drawable-to-bytes transcoder.
package o3

typealias a_2 = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<android.graphics.drawable.Drawable, ByteArray>
