/*
 * Stand-in for Realm's RealmFieldType: the kinds of column a generated proxy declares.
 */
package io.realm;

public enum RealmFieldType {
    STRING,
    LIST
}
