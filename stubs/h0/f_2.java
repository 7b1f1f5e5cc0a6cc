// Stand-in for Compose's Alignment under its shrunk name (Compose stand-in; nothing is measured).
package h0;

public final class f_2 {
}
