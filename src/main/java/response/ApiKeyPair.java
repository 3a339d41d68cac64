package response;

/**
 * The API key pair as stored: toString joins both keys with a line break, and the one-argument
 * constructor reads that form back.
 */
public final class ApiKeyPair {
    private final String publicKey;
    private final String privateKey;

    public ApiKeyPair(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    /**
     * Splits at the first line break: "a\nb" gives a and b, and later breaks stay in the private
     * key. With no break, the whole string is the public key and the private key is empty.
     */
    public ApiKeyPair(String serialized) {
        int separator = serialized.indexOf('\n');
        this.publicKey = separator < 0 ? serialized : serialized.substring(0, separator);
        this.privateKey = separator < 0 ? "" : serialized.substring(separator + 1);
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    @Override
    public String toString() {
        return publicKey + "\n" + privateKey;
    }
}
