// Stand-in for a lazy list's scroll state under a shrunk name: the first visible item.
package k2;

public final class g_2 {
    public int firstVisibleItemIndex;

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
