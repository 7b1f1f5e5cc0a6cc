// The settings screen's model; the language choice (SeedTask kind 0) goes through it.
package app.settings;

public final class SettingsModel {
}
