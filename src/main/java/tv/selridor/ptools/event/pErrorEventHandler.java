package tv.selridor.ptools.event;

/**
 * Receives the errors of the object that holds it.
 */
public interface pErrorEventHandler {
}
