package common;

/**
 * The request factory a settings call is built with (see ModuleStore's url constructors).
 */
public class HttpRequestFactory {
}
