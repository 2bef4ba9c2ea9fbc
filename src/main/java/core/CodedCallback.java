package core;

/**
 * Failure callback of the consent update.
 */
public final class CodedCallback {
    /**
     * The code is not kept, so every instance is alike.
     */
    public CodedCallback(int code) {
    }
}
