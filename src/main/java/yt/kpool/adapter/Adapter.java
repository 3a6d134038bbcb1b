/*
 * Declares an empty public class with no fields or methods.
 */
package yt.kpool.adapter;

public class Adapter {

}
