/*
 * Deprecated contract returning the Class objects for both type parameters.
 */
package com.google.a.a;

@Deprecated
public interface c<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends h> {
    Class<ADDITIONAL_PARAMETERS> a();

    Class<SERVER_PARAMETERS> b();
}
