/*
 * Callback for a final value, bare completion, or progress data.
 */
package com.syrinia.gamelauncher.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);


}
