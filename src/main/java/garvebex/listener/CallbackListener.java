/*
 * Callback that hands a Fragment back to the code that registered it.
 */
package garvebex.listener;

import androidx.fragment.app.Fragment;

public interface CallbackListener {
    void callback(Fragment fragment);
}
