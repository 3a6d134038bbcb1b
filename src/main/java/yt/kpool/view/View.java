/*
 * Declares an empty class named View, separate from android.view.View.
 */
package yt.kpool.view;

public class View {

}
