// Stand-in for Kotlin's Lambda base class: remembers the arity.
package Z6;

public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
