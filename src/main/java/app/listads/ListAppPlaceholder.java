/*
 * Empty class with no members, state or behaviour of its own.
 */
package app.listads;

public class ListAppPlaceholder {}
