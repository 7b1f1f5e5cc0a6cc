// The backup's configuration: the name that goes into the backup file's name.
package app.settings;

public final class Config {
    public final String name;

    public Config(String name) {
        this.name = name;
    }
}
