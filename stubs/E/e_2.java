// Stand-in for Compose's PagerState under a shrunk name: j() is the current page.
package E;

public final class e_2 {
    private final V.Y_2<Integer> page = new V.Y_2<>(0);
    public final int pageCount;

    public e_2(int pageCount) {
        this.pageCount = pageCount;
    }

    public int j() {
        return page.getValue();
    }

    public void scrollToPage(int index) {
        page.setValue(Math.max(0, Math.min(index, pageCount - 1)));
    }
}
