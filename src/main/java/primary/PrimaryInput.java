package primary;

/** The first input of a composite. */
public interface PrimaryInput {
}
