/*
 * Empty abstract class that declares no members and cannot be instantiated itself.
 */
package app.vision;

public abstract class ListenerBase {
}
