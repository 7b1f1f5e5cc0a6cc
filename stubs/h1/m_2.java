// Stand-in for NotificationCompat.BigTextStyle under a shrunk name: b is the long text.
package h1;

public final class m_2 {
    public CharSequence b;
}
