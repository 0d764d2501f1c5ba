/*
 * A payload of the server calls declared in app.nearby.api, parsed by Gson; it holds only the
 * members that the app reads.
 */
package app.realm.model;

public class ChatUser {
}
