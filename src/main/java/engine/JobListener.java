package engine;

/** Told when a load job completes or is cancelled (Glide's engine job listener role). */
public interface JobListener {
}
