/*
 * Holds two public int arrays of fixed identifiers, with two and four entries respectively.
 */
package app.graphql;

public final class ResourceIds {
    public static final int firstResourceIds[] = {
            2130969041,
            2130969419,
    };
    public static final int secondResourceIds[] = {
            2130969042,
            2130969143,
            2130969266,
            2130969275,
    };
}
