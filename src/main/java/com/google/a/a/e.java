/*
 * Deprecated callback with one method, a(), taking a single result.
 */
package com.google.a.a;

@Deprecated
public interface e {
    void a(com.google.a.a_2.a result);
}
