// Stand-in for a box's measure policy (Compose stand-in).
package D0;

public final class F_2 {
}
