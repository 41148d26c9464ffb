// Stands in for an unidentified library marker interface that TypedHolder implements; it declares no members.
package z4;

public interface c_2 {
}
