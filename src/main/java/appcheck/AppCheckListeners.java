/*
 * Declares only an empty nested interface, Listener, with no methods.
 */
package appcheck;

public interface AppCheckListeners
{

    interface Listener
    {
    }
}
