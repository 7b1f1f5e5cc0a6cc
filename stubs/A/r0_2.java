// Stand-in for a row's measure policy (Compose stand-in; nothing is measured).
package A;

public final class r0_2 {
}
