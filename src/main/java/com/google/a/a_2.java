package com.google.a;

/**
 * Holds the result type that the deprecated mediation listeners com.google.a.a.e and
 * com.google.a.a.g are given.
 */
@Deprecated
public final class a_2 {
    /**
     * The result of a deprecated mediation request. The code names no value of it.
     */
    public enum a {
    }
}
