/*
 * One shared marker object stands for absent request data; toString returns a fixed label.
 */
package app.request2;

/**
 * Data that is null.
 */
public final class NullRequestData {

    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}
