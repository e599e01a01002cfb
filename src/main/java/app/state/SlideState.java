/*
 * Three slide states: open to the left, open to the right, or closed.
 */
package app.state;

public enum SlideState {
    LEFTOPEN, RIGHTOPEN, CLOSE;

    private SlideState() {

    }

}
