// Stand-in for the notification-channel API guard under a shrunk name: nothing to prepare here.
package B2;

public final class I_2 {
    public static void k() {
    }
}
