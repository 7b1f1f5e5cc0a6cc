// Stand-in for AppCompatDelegate's night-mode value type under a shrunk name.
package j;

public final class k {
}
