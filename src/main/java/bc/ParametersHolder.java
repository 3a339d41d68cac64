package bc;

/**
 * Parameters handed to a definition when it builds an instance. Lookups in this app pass none, so
 * the container gives each definition an empty holder rather than null.
 */
public class ParametersHolder {
}
