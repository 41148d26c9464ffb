package app.loaders;

/** Loads the data of a model (as Glide's model loaders do). */
public interface DataLoader {
}
