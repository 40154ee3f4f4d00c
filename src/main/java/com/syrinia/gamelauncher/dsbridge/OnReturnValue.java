/*
 * Single-method callback that receives one returned value of type T.
 */
package com.syrinia.gamelauncher.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
