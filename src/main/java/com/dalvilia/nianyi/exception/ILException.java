/*
 * Callback contract for capturing an exception and reporting a final Success, Error or None state.
 */
package com.dalvilia.nianyi.exception;

public interface ILException {

    enum LExcState {
        Success,
        Error,
        None
    }

    void captureException(Exception exc);

    void handleAccomplish(LExcState state);
}
