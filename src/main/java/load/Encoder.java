package load;

/** Writes data of one type to a file; it serves as Glide's encoder. */
public interface Encoder<T> extends com.bumptech.glide.load.Encoder<T> {
}
