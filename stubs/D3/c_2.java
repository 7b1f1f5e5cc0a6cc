// Stand-in for kotlin's Function1 under its shrunk name: a function of one argument.
package D3;

public interface c_2 {
    Object e(Object x);
}
