// Stand-in for outside code that is not here: c.a bounds the additional parameters of the deprecated
// mediation interfaces com.google.a.a.d and f. Nothing is called on it.
package android.support.v4.content;

public final class c {
    public interface a {
    }
}
