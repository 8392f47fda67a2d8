// Stand-in for Kotlin's Function1: a function of one argument.
package Y6;

public interface SingleArgFunction {
    Object invoke(Object value);
}
