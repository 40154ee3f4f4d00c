/*
 * Declares a final class with no fields, no methods and no explicit constructor.
 */
package app.events;

public final class EmptyHolder {}
