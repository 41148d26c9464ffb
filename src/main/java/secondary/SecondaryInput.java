package secondary;

/** The second input of a composite. */
public interface SecondaryInput {
}
