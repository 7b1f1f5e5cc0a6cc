// Stand-in for Compose's TextStyle under a shrunk name (Compose stand-in).
package O0;

public final class I_2 {
}
