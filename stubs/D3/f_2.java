// Stand-in for kotlin's Function3 under its shrunk name: a function of three arguments.
package D3;

public interface f_2 {
    Object c(Object x, Object y, Object z);
}
