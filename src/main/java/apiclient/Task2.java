/*
 * Base type for a unit of work, performed through its single run method.
 */
package apiclient;

public abstract class Task2 {
    public abstract void run();
}
