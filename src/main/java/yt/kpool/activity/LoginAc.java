/*
 * Declares an empty public class with no fields, methods or superclass.
 */
package yt.kpool.activity;

public class LoginAc {
}
