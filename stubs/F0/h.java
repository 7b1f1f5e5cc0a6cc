// Stand-in for a layout node's property setter (Compose stand-in).
package F0;

public final class h {
}
