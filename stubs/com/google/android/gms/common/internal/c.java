// Stand-in for outside code that is not here: the request type that the deprecated mediation
// interfaces com.google.a.a.d and f take. Nothing is called on it.
package com.google.android.gms.common.internal;

public class c {
}
