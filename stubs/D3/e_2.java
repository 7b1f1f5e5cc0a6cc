// Stand-in for kotlin's Function2 under its shrunk name: a function of two arguments.
package D3;

public interface e_2 {
    Object d(Object x, Object y);
}
