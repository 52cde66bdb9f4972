/*
 * Message and code; toString returns only the message.
 */
package io.branch.referral;

/** Stand-in for Branch's io.branch.referral.BranchError (not served). */
public class BranchError {
    private final String mMessage;
    private final int mErrorCode;

    public BranchError(String failMsg, int errorCode) {
        mMessage = failMsg;
        mErrorCode = errorCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
