package j4;

import app.scope.a_2;

/**
 * Receives the outcome of a runtime permission request made through i4.b_2.
 */
public interface e_2 {
    void a(a_2 result);
}
