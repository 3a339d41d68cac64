package metadata;

// Supplies the installation id (library internals).
public interface InstallationIdProvider {
    String getInstallationId();
}
