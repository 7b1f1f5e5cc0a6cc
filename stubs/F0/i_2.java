// Stand-in for a layout node's constructor (Compose stand-in).
package F0;

public final class i_2 {
}
