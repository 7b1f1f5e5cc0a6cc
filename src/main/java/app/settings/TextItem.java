// A text the settings screen hands to the user.
package app.settings;

public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
