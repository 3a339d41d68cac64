/*
 * Three constants, Singleton, Factory and Scoped, with no fields or methods.
 */
package app.callbacks;

public enum Scope {
  Singleton,
  Factory,
  Scoped;
}
