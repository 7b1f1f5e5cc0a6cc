// Stand-in for the composer's empty-slot marker type (Compose stand-in).
package V;

public final class S_2 {
}
