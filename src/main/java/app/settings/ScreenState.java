// Whether the settings screen is busy with a backup; a busy screen ignores a new request.
package app.settings;

public final class ScreenState {
    public final boolean busy;

    public ScreenState(boolean busy) {
        this.busy = busy;
    }
}
