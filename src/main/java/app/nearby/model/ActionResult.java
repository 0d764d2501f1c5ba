/*
 * The payload of a server call that only reports that an action was done.
 */
package app.nearby.model;

public class ActionResult {
}
