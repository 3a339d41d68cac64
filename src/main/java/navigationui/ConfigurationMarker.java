package navigationui;

// Marks the AppBarConfiguration constructor as internal; callers pass null.
final class ConfigurationMarker {
    private ConfigurationMarker() {
    }
}
