// Stand-in for Compose's State under its shrunk name (Compose stand-in).
package V;

public interface P0_2 {
    Object getValue();
}
