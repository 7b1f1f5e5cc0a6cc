// Stand-in for material3's ColorScheme under a shrunk name (Compose stand-in): a primary, B outline.
package S;

public final class W_2 {
    public final long a = 0xFF1E40AFL;
    public final long B = 0xFFCBD5E1L;
}
