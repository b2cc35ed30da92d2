package com.google.a.a;

/**
 * The server parameters of the deprecated mediation interfaces c, d and f. Nothing is read from it.
 */
@Deprecated
public interface h {
}
