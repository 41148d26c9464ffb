package engine;

/** Told when a loaded resource is released (Glide's engine resource listener role). */
public interface ReleaseListener {
}
