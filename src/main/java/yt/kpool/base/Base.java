/*
 * Declares an empty public class with no fields or methods.
 */
package yt.kpool.base;

public class Base {
}
