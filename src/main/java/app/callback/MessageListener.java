/*
 * Callback that receives a text message along with an Android Bundle of extras.
 */
package app.callback;

import android.os.Bundle;

public interface MessageListener {
    void onMessage(String message, Bundle extras);
}
