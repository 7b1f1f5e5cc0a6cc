// Stand-in for Compose's FontFamily under a shrunk name (Compose stand-in).
package T0;

public class m_2 {
}
