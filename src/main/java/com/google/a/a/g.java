/*
 * Deprecated callback shaped like e, except that its single method is named b().
 */
package com.google.a.a;

@Deprecated
public interface g {
    void b(com.google.a.a_2.a result);
}
