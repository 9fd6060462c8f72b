/*
 * Empty implementation of the handler interface, adding no members itself.
 */
package tv.selridor.ptools.event;

public class pDefaultErrorEventHandler implements pErrorEventHandler {
}
