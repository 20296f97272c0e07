package ads;

/**
 * Where the app-config server lives. The address is a setting: the system property
 * "filego.api.base" (a URL ending in "/"), by default a server on this machine.
 */
public final class ApiConfig {
    public static final String BASE_URL_PROPERTY = "filego.api.base";

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        // The property is read on every call, so a value set later applies to the next request.
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
    }
}
