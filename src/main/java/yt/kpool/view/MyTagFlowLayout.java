/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package yt.kpool.view;

public class MyTagFlowLayout {

}
