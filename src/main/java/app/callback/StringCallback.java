package app.callback;

public interface StringCallback {

    /**
     * Called with an input string and returns the replacement string.
     */
    String transform(String string);

    void onComplete();

}
