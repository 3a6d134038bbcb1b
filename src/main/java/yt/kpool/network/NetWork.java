/*
 * Empty class with no fields or methods.
 */
package yt.kpool.network;

public class NetWork {
}
