package app.callback;

/**
 * ImageLoader treats a null URL as no logo and fetches nothing.
 */
public interface IconUrlProvider {

    /**
     * Returns the icon URL known for a currency code, or null.
     */
    String getIconUrl(String currency);

    void loadIconUrls();

}
