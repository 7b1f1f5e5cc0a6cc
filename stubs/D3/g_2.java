// Stand-in for kotlin's Function4 under its shrunk name: a function of four arguments.
package D3;

public interface g_2 {
    Object f(Object a, Object b, Object c, Object d);
}
