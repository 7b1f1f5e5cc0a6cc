// Stand-in for a column's measure policy (Compose stand-in; nothing is measured).
package A;

public final class A_2 {
}
