// Stand-in for kotlin's Function0 under its shrunk name: a function of no arguments.
package D3;

public interface a_2 {
    Object a();
}
